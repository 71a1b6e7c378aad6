/*
 * Backs the invite-a-friend contacts screen by checking the device's Bahraini contacts against one
 * of two phone-check endpoints, picked by the invite type read from the SavedStateHandle.
 * getAllContacts loads the contacts and posts a request body to a LiveData. switchMap turns each
 * posted body into a repository call, and init collects the result as a flow. Each response is
 * copied into a StateFlow, and on success its phones are copied into checkPhonesListing with names
 * taken from contactListing by position. refresh is set back to false once a non-loading response
 * arrives, or at once when no contacts are found.
 */
package com.sollalix.inviteafriendcontactsview.viewmodels

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.CheckPhonesResponseBody.Phone
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.contact.ContactRepository
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.LocalContactRequestBody
import com.sollalix.util.asFlow
import com.sollalix.util.getBahrainiContacts
import com.sollalix.util.urlDecoderReplacer

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class InviteAFriendContactsScreenVM @Inject constructor(
    private val contactRepository: ContactRepository,
    private val remittanceRepository: RemittanceRepository,
    savedStateHandle: SavedStateHandle,
    private val mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Only ever set to false here, when a check finishes or when there are no contacts to check.
     */
    var refresh = MutableStateFlow(false)
    val currentSelectedItem = MutableStateFlow<Phone?>(null)
    val textState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    var selectedContactListing: SnapshotStateList<Phone> = mutableStateListOf<Phone>()
    /**
     * When the "inviteFriend" argument is absent, the remittance path is used.
     */
    val inviteAFriendType =
        savedStateHandle.get<InviteAFriendType>("inviteFriend")
            ?: InviteAFriendType.REMITTANCE

    /**
     * Parsed once, at construction, from a URL-encoded JSON navigation argument.
     */
    val inviteFriendData: InviteFriendDataResponseBody = Gson().fromJson(
        savedStateHandle.get<String>("inviteFriendStatusResponse").urlDecoderReplacer(),
        InviteFriendDataResponseBody::class.java
    )

    /**
     * Its id goes into the remittance check request; a null offer sends a null id.
     */
    val offerObject = mutableStateOf<Fee?>(
        Gson().fromJson(
            savedStateHandle.get<String>("remittanceRateOfferdObject").urlDecoderReplacer(),
            Fee::class.java
        )
    )
    val corridorName = mutableStateOf<String?>(
        savedStateHandle.get<String>("corridorName")
    )
    val offeredRate = mutableStateOf<String?>(
        savedStateHandle.get<String>("offeredRate")
    )

    /**
     * Kept in the same order as the numbers sent, because the success handlers look up names by
     * the index of each returned phone.
     */
    private val contactListing = mutableStateListOf<LocalContactRequestBody>()
    var checkPhonesListing = mutableStateListOf<Phone>()
    var filteredItems = mutableStateListOf<Phone>()
    /**
     * Once true, later getAllContacts calls reload contactListing but send no new check.
     */
    var isApiCalled = mutableStateOf(false)

    var stcContactNumberApiResponse =
        MutableStateFlow<NetworkResponse<CheckPhonesResponseBody>>(NetworkResponse.Empty)
    /**
     * Each value assigned here starts a new remittance check through the switchMap in init.
     */
    private val _stcContactNumberRequestBody = MutableLiveData<CheckPhonesRequestBody>()

    var stcInviteFriendNumberApiResponse =
        MutableStateFlow<NetworkResponse<CheckPhonesResponseBody>>(NetworkResponse.Empty)
    private val _stcInviteFriendNumberRequestBody = MutableLiveData<CheckPhonesRequestBody>()

    init {
        Timber.tag("offerObject").d(offerObject.value.toString())
        // Only the branch matching inviteAFriendType collects, and checkStcContactNumbers posts
        // only to that branch's LiveData, so the other response flow stays Empty.
        when (inviteAFriendType) {
            InviteAFriendType.REMITTANCE -> {
                viewModelScope.launch {
                    // switchMap drops the previous repository source when a newer request body is
                    // posted.
                    _stcContactNumberRequestBody.switchMap {
                        remittanceRepository.remittanceCheckOfferApi(it)
                    }.asFlow().collect {
                        stcContactNumberApiResponse.value = it
                        if (it is NetworkResponse.Success) {
                            viewModelScope.launch {
                                it.body?.phones?.let { phones ->
                                    checkPhonesListing.clear()
                                    // Response phones are matched to contacts by position
                                    phones.forEachIndexed { index, phone ->
                                        phone.fullName = contactListing[index].name
                                        checkPhonesListing.add(phone)
                                    }
                                }
                                // Cleared even when the body or its phone list is null, so a
                                // refresh never stays pending after a success.
                                refresh.value = false
                            }
                        } else if (it !is NetworkResponse.Loading) {
                            // A failed check ends the refresh as well, so the list can be pulled
                            // again.
                            refresh.value = false
                        }
                    }
                }
            }
            InviteAFriendType.INVITE_A_FRIEND -> {
                viewModelScope.launch {
                    // Same flow as the remittance branch, but it calls the invite-friends check
                    // and writes to stcInviteFriendNumberApiResponse.
                    _stcInviteFriendNumberRequestBody.switchMap {
                        contactRepository.checkInviteFriends(it)
                    }.asFlow().collect {
                        stcInviteFriendNumberApiResponse.value = it
                        if (it is NetworkResponse.Success) {
                            viewModelScope.launch {
                                it.body?.phones?.let { phones ->
                                    checkPhonesListing.clear()
                                    // Response phones are matched to contacts by position
                                    phones.forEachIndexed { index, phone ->
                                        phone.fullName = contactListing[index].name
                                        checkPhonesListing.add(phone)
                                    }
                                }
                                refresh.value = false
                            }
                        } else if (it !is NetworkResponse.Loading) {
                            refresh.value = false
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Example: a contact number "33123456" becomes 97333123456L; any non-digit character makes
     * toLong throw NumberFormatException.
     */
    private fun checkStcContactNumbers() {
        // Prefix each local number with the Bahrain country code
        val phones = contactListing.map { "973${it.contactNumber}".toLong() }
        when (inviteAFriendType) {
            InviteAFriendType.REMITTANCE -> _stcContactNumberRequestBody.value =
                CheckPhonesRequestBody(offerObject.value?.id, phones)
            InviteAFriendType.INVITE_A_FRIEND -> _stcInviteFriendNumberRequestBody.value =
                CheckPhonesRequestBody(phones = phones)
            else -> {}
        }
    }

    /**
     * Resets only the remittance response, not stcInviteFriendNumberApiResponse.
     */
    fun resetCheckPhonesResponse() {
        stcContactNumberApiResponse.value = NetworkResponse.Empty
    }

    /**
     * fetchContacts is not a suspend function, so it runs on the viewModelScope dispatcher.
     */
    fun getAllContacts() {
        viewModelScope.launch {
            fetchContacts()
        }
    }

    private fun fetchContacts() {
        // Cleared first so repeated calls replace the list instead of appending duplicates.
        contactListing.clear()
        contactListing.addAll(mApplication.getBahrainiContacts())
        if (contactListing.size > 0) {
            if (!isApiCalled.value) {
                // Posted before isApiCalled is set, so this check goes out only on the first load
                // that finds contacts.
                checkStcContactNumbers()
                isApiCalled.value = true
            }
        } else {
            // With no contacts nothing is sent, so old results are dropped here and the refresh is
            // ended directly.
            checkPhonesListing.clear()
            refresh.value = false
            isApiCalled.value = true
        }
    }
}

/**
 * Lets the nullable SavedStateHandle strings call the imported urlDecoderReplacer in receiver
 * form.
 */
private fun String?.urlDecoderReplacer(): String? = urlDecoderReplacer(this)
