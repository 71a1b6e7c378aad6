/*
 * ViewModel for a screen that lists, adds, edits and deletes money receivers, holding the Compose
 * state for the name and phone-or-IBAN inputs and checking them before a request is sent. Each
 * network call follows one pattern: setting a value on a private request LiveData makes a
 * switchMap start the matching repository call, and a coroutine started in init copies every
 * result into a public StateFlow. The UI reads those flows and puts them back to Empty through the
 * reset methods. validateReceiver reports problems by setting flags on beneficiaryErrorState, and
 * a successful add of a new receiver logs an analytics event.
 */
package com.sollalix.sendmoney.viewmodels

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.AddReceiversRequestBody
import com.sollalix.dto.request.BeneficiaryDeleteRequestBody
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.BeneficiaryType
import com.sollalix.eventlogging.StcEvents
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.sendmoney.SendMoneyRepository
import com.sollalix.sendmoney.data.BeneficiaryErrorState
import org.apache.commons.validator.routines.checkdigit.IBANCheckDigit
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.removeWhitespaces
import com.sollalix.util.urlDecoderReplacer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReceiversScreenVM @Inject constructor(
    private val sendMoneyRepository: SendMoneyRepository,
    private val savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(mApplication) {
    /**
     * Built once, from the "beneficiary" navigation argument decoded into a Receiver; itemID below
     * takes its id only at construction and does not follow later changes to this property.
     */
    var beneficiary: BeneficiaryListResponseBody.Receiver? =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle["beneficiary"]),
            BeneficiaryListResponseBody.Receiver::class.java,
        )
    var showShimmer by mutableStateOf(false)
    var deleteReceiver by mutableStateOf(false)
    /**
     * Sent as beneficiaryId by addReceiverData and as the id by deleteReceiverData, so it must be
     * set before either is called; resetSheetData sets it back to 0.
     */
    var id by mutableStateOf(0)
    var isDeleted = mutableStateOf(false)
    var nameState = mutableStateOf("")
    var numberState = mutableStateOf("")
    var isIbanValid by mutableStateOf(false)

    var name = mutableStateOf("")
    var iban = mutableStateOf("")
    var phone = mutableStateOf("")
    var isPhoneOrIban = mutableStateOf(-1)
    var receiverAdded = mutableStateOf(false)
    var itemID = mutableStateOf(beneficiary?.id)
    var beneficiaryUpdated = mutableStateOf(false)

    /**
     * Starts at -1 and resetSheetData sets it to 0; the add collector logs its event only while it
     * is 0.
     */
    val isEdit = mutableStateOf(-1)

    var isLoading by mutableStateOf(false)

    var receiverListApiResponse =
        MutableStateFlow<NetworkResponse<BeneficiaryListResponseBody>>(NetworkResponse.Empty)
    var getReceiverListResponseBody = mutableStateOf<BeneficiaryListResponseBody?>(null)
    /**
     * Each assigned value makes the switchMap in init start a new getReceiversList call.
     */
    private val _receiverListRequestBody = MutableLiveData<BaseRequest>()
    var currentSelectedBeneficiary = mutableStateOf<BeneficiaryListResponseBody.Receiver?>(null)
    var ibanList = mutableStateOf<List<BeneficiaryListResponseBody.Receiver>>(emptyList())

    var deleteReceiverApiResponse =
        MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _deleteReceiverRequestBody = MutableLiveData<BeneficiaryDeleteRequestBody>()

    var addReceiverApiResponse =
        MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _addReceiverRequestBody = MutableLiveData<AddReceiversRequestBody>()

    private val _beneficiaryErrorState = mutableStateOf(BeneficiaryErrorState())
    /**
     * Backed by Compose state so the UI recomposes on change; validateReceiver only ever sets
     * flags through copy and never clears them, so any reset has to assign a fresh
     * BeneficiaryErrorState.
     */
    var beneficiaryErrorState: BeneficiaryErrorState
        get() = _beneficiaryErrorState.value
        set(value) {
            _beneficiaryErrorState.value = value
        }

    init {
        viewModelScope.launch {
            // The request LiveData is given a value before the switchMap is built, so the list is
            // fetched as soon as asFlow starts observing, with no call needed from the UI.
            receiverListData()
            val switchMap =
                _receiverListRequestBody.switchMap {
                    sendMoneyRepository.getReceiversList(it)
                }
            // collect suspends for the life of viewModelScope, which is why each of the three
            // pipelines needs its own launch.
            switchMap.asFlow().collect { apiResult ->
                receiverListApiResponse.value = apiResult
            }
        }

        viewModelScope.launch {
            val switchMap =
                _deleteReceiverRequestBody.switchMap {
                    sendMoneyRepository.deleteReceiver(it)
                }
            switchMap.asFlow().collect { apiResult ->
                deleteReceiverApiResponse.value = apiResult
            }
        }

        viewModelScope.launch {
            val switchMap =
                _addReceiverRequestBody.switchMap {
                    sendMoneyRepository.addReceiver(it)
                }
            switchMap.asFlow().collect { apiResult ->
                addReceiverApiResponse.value = apiResult
                // The event is logged only for a new receiver (isEdit 0), not an edit. It reads
                // numberState, so the type matches the number that was entered. The name and
                // number stay for the success dialogs, which read them; the sheets set their
                // fields again as they open.
                if (apiResult is NetworkResponse.Success) {
                    if (isEdit.value == 0) {
                        logSuccessEventsAndUserProperties()
                    }
                }
            }
        }
    }

    /**
     * Input that is over 20 characters or holds anything but ASCII letters and spaces is dropped
     * whole, so the previous value stays; for example "Ali1" leaves nameState unchanged.
     */
    fun onNameChange(name: String) {
        val specialChar = """^[a-zA-Z ]*$""".toRegex()
        if (name.length <= 20) {
            if (name.matches(specialChar)) {
                nameState.value = name.uppercase(Locale.US)
            }
        }
    }

    /**
     * The length limits are checked on the raw input, but the stored value is trimmed, has its
     * whitespace removed and is uppercased. An all-digit entry may be at most 8 long; anything
     * else at most 22, so "sa03 80" is stored as "SA0380".
     */
    fun onPhoneOrIbanEnter(phoneOrIban: String) {
        val trimPhoneOrIban = phoneOrIban.trim()
        if (TextUtils.isDigitsOnly(phoneOrIban)) {
            if (phoneOrIban.length <= 8) {
                numberState.value = trimPhoneOrIban.removeWhitespaces().uppercase(Locale.US)
            }
        } else {
            if (phoneOrIban.length <= 22) {
                numberState.value = trimPhoneOrIban.removeWhitespaces().uppercase(Locale.US)
            }
        }
    }

    /**
     * Filters rather than rejects: "ab1 c" becomes "AB C". It cuts to 20 characters before
     * uppercasing, and uses the default locale, unlike onNameChange.
     */
    fun validateReceiverName(name: String): String {
        val regex = """[a-zA-Z ]""".toRegex()
        var result = ""
        name.forEach {
            if (regex.matches(it.toString())) {
                result += it
            }
        }
        return result.take(20).uppercase()
    }

    /**
     * Checks only shape, 8 digits or 22 characters that are not all digits, with a non-empty name;
     * the IBAN checksum is left to isPhoneOrIbanValid.
     */
    fun shouldBeneficiaryEnable(): Boolean {
        return (
            (
                nameState.value.isNotEmpty() &&
                    TextUtils.isDigitsOnly(numberState.value) &&
                    numberState.value.length == 8
                ) ||
                (
                    nameState.value.isNotEmpty() &&
                        !TextUtils.isDigitsOnly(numberState.value) &&
                        numberState.value.length == 22
                    )
            )
    }

    private fun isIBANValid(): Boolean {
        // Runs the ISO 13616 mod-97 check over the whole of numberState.
        return IBANCheckDigit.IBAN_CHECK_DIGIT.isValid(numberState.value)
    }

    /**
     * Because && binds tighter than ||, the isNotEmpty test only guards the phone branch; the IBAN
     * branch needs 22 characters that pass the checksum. For example "12345678" passes, while 22
     * characters with a wrong checksum fail.
     */
    fun isPhoneOrIbanValid(): Boolean {
        return (
            numberState.value.isNotEmpty() && (
                TextUtils.isDigitsOnly(numberState.value) &&
                    numberState.value.length == 8
                ) ||
                (
                    !TextUtils.isDigitsOnly(numberState.value) &&
                        numberState.value.length == 22 &&
                        isIBANValid()
                    )
            )
    }

    // 0 for a phone number, 1 for a valid 22 character IBAN
    fun phoneOrIbanType(): Int {
        // The 8-length clause is covered by the plain digits-only test, so any non-empty all-digit
        // value, such as "123", gives 0. An empty value, or 22 characters that fail the checksum,
        // also falls through to 0.
        return if (numberState.value.isNotEmpty() && (
                (
                    TextUtils.isDigitsOnly(numberState.value) &&
                        numberState.value.length == 8
                    ) || TextUtils.isDigitsOnly(numberState.value)
                )
        ) {
            0
        } else if (numberState.value.length == 22 && isIBANValid()) {
            1
        } else {
            0
        }
    }

    /**
     * Returns true when a problem was found, not when the receiver is valid. id is the receiver
     * being edited, so it is left out of the duplicate search and does not match itself; the
     * default -1 keeps every entry in the search.
     */
    fun validateReceiver(id: Int = -1): Boolean {
        var validate = false
        val userResponse = Gson().fromJson(
            PreferencesUtil.getStringValue("USER_RESPONSE"),
            UserResponseBody::class.java,
        )
        val beneficiaryByPhone = ibanList.value.filter {
            (
                it?.stcPay?.msisdn == numberState.value &&
                    it?.id != id
                )
        }

        val beneficiaryByIban = ibanList.value.filter {
            (
                it.beneficiary?.iban == numberState.value &&
                    it?.id != id
                )
        }

        // Only the first matching rule sets a flag: for a phone, own number, then a leading "0",
        // then a duplicate.
        if (phoneOrIbanType() == 0) {
            if (PreferencesUtil.getStringValue("USER_MSISDN") == numberState.value) {
                beneficiaryErrorState = beneficiaryErrorState.copy(ownMsisdn = true)
                validate = true
            } else if (numberState.value.startsWith("0")) {
                beneficiaryErrorState = beneficiaryErrorState.copy(invalidMsisdn = true)
                validate = true
            } else if (beneficiaryByPhone.isNotEmpty()) {
                beneficiaryErrorState = beneficiaryErrorState.copy(alreadyExist = true)
                validate = true
            }
        } else {
            // The own-IBAN check compares against the iban in the user response stored in
            // preferences under "USER_RESPONSE".
            if (userResponse.iban == numberState.value) {
                beneficiaryErrorState = beneficiaryErrorState.copy(ownIban = true)
                validate = true
            } else if (beneficiaryByIban.isNotEmpty()) {
                beneficiaryErrorState = beneficiaryErrorState.copy(alreadyExist = true)
                validate = true
            }
        }
        return validate
    }

    fun receiverListData() {
        // A fresh BaseRequest is set on each call, and setValue dispatches even when the content
        // is the same, so every call fetches the list again.
        _receiverListRequestBody.value = BaseRequest()
    }

    fun resetReceiverListResponse() {
        // Replaces the last result with Empty, so the UI does not act on an old result a second
        // time.
        receiverListApiResponse.value = NetworkResponse.Empty
    }

    fun deleteReceiverData() {
        _deleteReceiverRequestBody.value = BeneficiaryDeleteRequestBody(id = id)
    }

    fun resetDeleteReceiverResponse() {
        deleteReceiverApiResponse.value = NetworkResponse.Empty
    }

    fun addReceiverData(isPhoneOrIban: Int) {
        // Reads the name, iban and phone states, not the nameState and numberState written by the
        // input handlers. A type of 1 sends only the IBAN and 0 sends only the phone; any other
        // value sends neither.
        _addReceiverRequestBody.value =
            AddReceiversRequestBody(
                beneficiaryId = id,
                iban = if (isPhoneOrIban == 1) iban.value else null,
                name = name.value,
                phone = if (isPhoneOrIban == 0) phone.value else null,
            )
    }

    fun resetAddReceiverResponse() {
        addReceiverApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Leaves phone untouched. Setting isEdit to 0 marks the next add as a new receiver, which the
     * add collector logs.
     */
    fun resetSheetData() {
        name.value = ""
        iban.value = ""
        id = 0
        nameState.value = ""
        numberState.value = ""
        isEdit.value = 0
    }

    fun logSuccessEventsAndUserProperties() {
        val bundle = Bundle()
        // The type is worked out from numberState at the moment the success arrives, giving Pay
        // for a phone and Bank for a valid IBAN.
        bundle.putString(
            "Beneficiary Type",
            if (phoneOrIbanType() == 0) BeneficiaryType.Pay.value else BeneficiaryType.Bank.value,
        )
        StcEvents.logEvent("added_beneficiary", bundle, "mxd8rc")
    }
}
