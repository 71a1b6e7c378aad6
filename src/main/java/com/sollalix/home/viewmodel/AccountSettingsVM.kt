/*
 * Drives an account settings screen through four request pipelines: user account fetch, IBAN
 * consent, account closure and CPR update. Each public trigger method sets a LiveData request
 * body. That body is switchMapped into a repository call, and the result stream is collected in
 * viewModelScope into a matching StateFlow that the screen reads. Each reset method puts its
 * StateFlow back to Empty after a result has been handled. A successful user fetch also copies
 * non-empty profile fields to OneSignal, and two logging methods send analytics events with
 * SHA-256 hashed phone and email taken from preferences.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.IbanConsentRequestBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountSettingsVM @Inject constructor(
    application: Application,
    private val dashboardRepository: DashboardRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Seeded once from UserResponseBody.getUser() at construction; nothing in this class writes it
     * afterwards, so a later fetch shows up only in userResponse.
     */
    val userResponseBody = MutableStateFlow(UserResponseBody.getUser())

    /**
     * Starts as Empty and then holds the latest emission of dashboardRepository.userAccount,
     * including any intermediate states the repository emits.
     */
    var userResponse = MutableStateFlow<NetworkResponse<UserResponseBody>>(NetworkResponse.Empty)
    /**
     * Has no value until fetchUserAccount runs, so switchMap makes no repository call before the
     * first trigger.
     */
    private val _userAccountRequestBody = MutableLiveData<BaseRequest>()

    var ibanConsentResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _ibanConsentRequestBody = MutableLiveData<IbanConsentRequestBody>()

    var deleteAccountResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _deleteAccountRequestBody = MutableLiveData<BaseRequest>()

    /**
     * Compose state that this class never sets; it stays false unless something outside changes
     * it.
     */
    var isCprExpire: MutableState<Boolean> = mutableStateOf(false)

    var updateCprResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _updateCprRequestBody = MutableLiveData<BaseRequest>()

    val shouldShowChangeLanguageDialog = mutableStateOf(false)

    init {
        // switchMap only emits while observed, and collecting asFlow inside viewModelScope keeps
        // that observation active until the ViewModel is cleared. Each new request value swaps in
        // a fresh repository LiveData and drops the previous one.
        viewModelScope.launch {
            _userAccountRequestBody
                .switchMap(dashboardRepository::userAccount)
                .asFlow()
                .collect { response ->
                    userResponse.value = response

                    // Sync the fetched user details to OneSignal
                    if (response is NetworkResponse.Success) {
                        // The body can be null even on Success, so every field below is read
                        // through safe calls.
                        val userDetails: UserResponseBody? = response.body
                        // Only non-null, non-empty strings are forwarded; for example, a blank
                        // email sends nothing for the email but still lets the later fields sync.
                        userDetails?.email?.let {
                            if (it.isNotEmpty()) {
                                OneSignalUtil.setEmail(email = it)
                            }
                        }
                        userDetails?.name?.let {
                            if (it.isNotEmpty()) {
                                OneSignalUtil.setName(name = it)
                            }
                        }
                        userDetails?.cpr?.let {
                            if (it.isNotEmpty()) {
                                OneSignalUtil.setCpr(cpr = it)
                            }
                        }
                        userDetails?.cprExpiry?.let {
                            if (it.isNotEmpty()) {
                                OneSignalUtil.setCprExpiry(cprExpiry = it)
                            }
                        }
                        userDetails?.nationality?.let {
                            if (it.isNotEmpty()) {
                                OneSignalUtil.setNationality(nationality = it)
                            }
                        }
                        userDetails?.accountSubStatus?.let {
                            // A status object whose id is null is skipped by returning from the
                            // let rather than passing null.
                            OneSignalUtil.setUserSubStatus(it.id ?: return@let)
                        }
                        userDetails?.accountStatus?.let {
                            OneSignalUtil.setUserStatus(it.id ?: return@let)
                        }
                        // The phone is pushed on every success, whatever the response body
                        // contains.
                        OneSignalUtil.setPhone(getPhoneNumberWithCode(false))
                        // Unlike the fields above, the stored MSISDN is not checked for emptiness
                        // before it becomes the external id.
                        PreferencesUtil.getStringValue("USER_MSISDN")?.let {
                            OneSignalUtil.setExternalId(externalId = it)
                        }
                    }
                }
        }

        viewModelScope.launch {
            // Same pattern as the user fetch: each consent request body triggers one
            // takeIbanConsent call, and its results land in ibanConsentResponse.
            _ibanConsentRequestBody
                .switchMap(userRepository::takeIbanConsent)
                .asFlow()
                .collect { response ->
                    ibanConsentResponse.value = response
                }
        }

        viewModelScope.launch {
            _deleteAccountRequestBody
                .switchMap(userRepository::closeAccount)
                .asFlow()
                .collect { response ->
                    deleteAccountResponse.value = response
                }
        }
        viewModelScope.launch {
            _updateCprRequestBody
                .switchMap(dashboardRepository::updateCpr)
                .asFlow()
                .collect { response ->
                    updateCprResponse.value = response
                }
        }
    }

    fun fetchUserAccount() {
        // setValue dispatches even for an equal value, so every call starts a new fetch; like any
        // LiveData setValue, it must run on the main thread.
        _userAccountRequestBody.value = BaseRequest()
    }

    fun resetUserAccountResponse() {
        userResponse.value = NetworkResponse.Empty
    }

    fun takeIbanConsent() {
        // The request always asks for an IBAN; this class has no path that sends wantIban = false.
        _ibanConsentRequestBody.value = IbanConsentRequestBody(wantIban = true)
    }

    fun resetTakeIbanConsentResponse() {
        ibanConsentResponse.value = NetworkResponse.Empty
    }

    fun closeAccount() {
        // Triggers closeAccount on the user repository; the result arrives in
        // deleteAccountResponse.
        _deleteAccountRequestBody.value = BaseRequest()
    }

    fun resetCloseAccountResponse() {
        deleteAccountResponse.value = NetworkResponse.Empty
    }

    fun updateCpr() {
        _updateCprRequestBody.value = BaseRequest()
    }

    fun resetUpdateCprApiResponse() {
        updateCprResponse.value = NetworkResponse.Empty
    }

    /**
     * Logs the event first, then sets hashed phone and email properties only when the stored
     * values are non-empty.
     */
    fun logCprUpdateSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            eventName = "updated_cpr_details",
            eventToken = "cehhh4"
        )
        PreferencesUtil.getStringValue("USER_MSISDN")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(it)
                )
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_email,
                    HashUtils.sha256(it)
                )
            }
        }
    }

    /**
     * Shares its hashing steps with the CPR logger, but also marks the user property
     * cancelled_account.
     */
    fun logDeleteUserSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            eventName = "deleted_account",
            eventToken = "duvmfs"
        )
        PreferencesUtil.getStringValue("USER_MSISDN")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(it)
                )
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL")?.let {
            if (it.isNotEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_email,
                    HashUtils.sha256(it)
                )
            }
        }
        // Set whether or not the phone or email properties were written above.
        StcEvents.setUserProperty(
            UserProperties.cancelled_account,
            PropertyBoolean.True.value
        )
    }
}
