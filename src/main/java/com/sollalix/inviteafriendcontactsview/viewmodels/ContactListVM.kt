/*
 * Loads the phone's contacts, asks the server which of their numbers belong to registered users,
 * and caches the answer through the DAO. getAllContacts reads the cache first and falls back to
 * fetchContacts when the cache is empty or a reset is asked for. fetchContacts sets a request body
 * on the LiveData, and the collector started in init turns it into a repository call. The
 * collector then merges names back in by position, sorts the list and saves it. contactListing
 * must therefore keep its order until that response arrives, and refresh stays true from the start
 * of a fetch until the results are saved.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.CheckPhonesResponseBody.Phone
import com.sollalix.inviteafriendcontactsview.database.ContactsDAO
import com.sollalix.inviteafriendcontactsview.database.ContactsEntity
import com.sollalix.navigator.ContactListFrom
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.contact.ContactRepository
import com.sollalix.util.LocalContactRequestBody
import com.sollalix.util.asFlow
import com.sollalix.util.getBahrainiContacts
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ContactListVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val contactRepository: ContactRepository,
    private val mApplication: Application,
    internal val contactsDao: ContactsDAO,
) : AndroidViewModel(mApplication) {
    /**
     * Read once from the saved-state key "fromWhere"; it is null when the screen was opened
     * without that argument.
     */
    private val fromWhereState = mutableStateOf(savedStateHandle.get<ContactListFrom?>("fromWhere"))
    val fromWhere: ContactListFrom?
        get() = fromWhereState.value
    var refresh: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var phonesListApiResponse: MutableStateFlow<NetworkResponse<CheckPhonesResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _phonesListRequestBody: MutableLiveData<CheckPhonesRequestBody> =
        MutableLiveData()

    internal var contactListing: SnapshotStateList<LocalContactRequestBody> = mutableStateListOf()
    var checkPhonesListing: ArrayList<Phone> = arrayListOf()
    var filteredItems: ArrayList<Phone> = arrayListOf()
    val currentSelectedItem: MutableState<Phone?> = mutableStateOf(null)
    var isItemSelected = mutableStateOf(false)

    private val isLoadingState = mutableStateOf(false)
    var isLoading: Boolean
        get() = isLoadingState.value
        set(value) {
            isLoadingState.value = value
        }

    init {
        viewModelScope.launch {
            // Each new body that checkPhonesData sets switches to a fresh checkPhonesList call, so
            // only the latest request's responses reach the collector.
            _phonesListRequestBody.switchMap { requestBody ->
                contactRepository.checkPhonesList(
                    checkPhonesRequestBody = requestBody
                )
            }
                .asFlow()
                .collect {
                    // Every state is published, not just Success, so the UI can react to failures;
                    // resetCheckPhonesResponse puts it back to Empty.
                    phonesListApiResponse.value = it
                    when (it) {
                        is NetworkResponse.Success -> {
                            val phones = it.body?.phones
                            if (phones != null) {
                                checkPhonesListing.clear()
                                val listForDatabase: ArrayList<ContactsEntity> = arrayListOf()
                                // Response phones are matched to contacts by position, so the
                                // server must return them in request order; a response longer than
                                // contactListing would throw on the index lookup.
                                phones.forEachIndexed { index, phone ->
                                    phone.fullName = contactListing[index].name
                                    checkPhonesListing.add(phone)
                                    listForDatabase.add(
                                        ContactsEntity(
                                            fullName = contactListing[index].name,
                                            isExist = phone.isExist,
                                            number = contactListing[index].contactNumber,
                                        )
                                    )
                                }
                                // Booleans sort true above false, and the sort is stable. For
                                // example, [A false, B true, C false] becomes [B, A, C]. The field
                                // is replaced with a new list, so earlier references keep the
                                // unsorted one.
                                checkPhonesListing = ArrayList(checkPhonesListing.sortedByDescending { it.isExist })
                                saveContacts(ArrayList(listForDatabase.sortedByDescending { it.isExist }))
                            }
                        }

                        else -> {
                        }
                    }
                }
        }
    }

    private fun checkPhonesData() {
        // Numbers are sent with the Bahrain country code and at most 8 local digits
        _phonesListRequestBody.value =
            CheckPhonesRequestBody(
                phones = contactListing.map {
                    ("973" + it.contactNumber.take(8)).toLong()
                }
            )
    }

    fun resetCheckPhonesResponse() {
        phonesListApiResponse.value = NetworkResponse.Empty
    }

    internal fun saveContacts(contactList: List<ContactsEntity>) {
        viewModelScope.launch {
            // Delete then insert replaces the whole cache, and refresh is cleared only after both
            // writes finish.
            contactsDao.deleteAllContacts()
            contactsDao.addAllContacts(contactList)
            refresh.value = false
        }
    }

    fun getAllContacts(shouldReset: Boolean = false) {
        updateIsLoadingState(true)
        viewModelScope.launch {
            // A reset skips the cache and always refetches from the device and server.
            if (shouldReset) {
                refresh.value = true
                checkPhonesListing.clear()
                contactsDao.deleteAllContacts()
                fetchContacts()
                // Loading ends once the request is posted, not when the server answers; refresh
                // remains true until saveContacts runs.
                updateIsLoadingState(false)
                return@launch
            }
            val contactList = contactsDao.getContacts()
            // A null or empty cache is treated alike and triggers a fresh fetch.
            if (contactList.isNullOrEmpty()) {
                refresh.value = true
                fetchContacts()
            } else {
                checkPhonesListing.clear()
                contactList.forEach {
                    checkPhonesListing.add(
                        Phone(
                            fullName = it.fullName,
                            isExist = it.isExist,
                            number = it.number
                        )
                    )
                }
                refresh.value = false
            }
            updateIsLoadingState(false)
        }
    }

    internal fun fetchContacts() {
        contactListing.clear()
        contactListing.addAll(
            mApplication.getBahrainiContacts()
        )
        // With no contacts, no request is sent, so refresh is cleared here instead of in
        // saveContacts.
        if (contactListing.size > 0) {
            checkPhonesData()
        } else {
            checkPhonesListing.clear()
            refresh.value = false
        }
    }

    internal fun updateIsLoadingState(isLoading: Boolean) {
        // When opened from PAYMENT_SERVICES, isLoading is never changed by this method.
        if (fromWhere != ContactListFrom.PAYMENT_SERVICES) {
            this.isLoading = isLoading
        }
    }
}
