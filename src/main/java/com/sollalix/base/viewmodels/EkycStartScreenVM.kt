/*
 * Holds the state behind the eKYC start screen and sends the IBAN consent request. The checkbox
 * and dialog flags are Compose state that the screen reads and writes directly. takeIbanConsent
 * posts a request body into a LiveData that init maps through UserRepository.takeIbanConsent and
 * collects into ibanConsentResponse, which the screen observes and resets to Empty after handling.
 * Two logging methods record analytics events and user properties at the start and at the
 * completion of ID verification.
 */
package com.sollalix.base.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.request.IbanConsentRequestBody
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.dateTimeFormatFromServer
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EkycStartScreenVM
    @Inject
    constructor(
        mApplication: Application,
        userRepository: UserRepository,
    ) : AndroidViewModel(mApplication) {
        // Both boxes start ticked; isIbanChecked is forced false in init when IS_KHCB_ENABLED is
        // off.
        var isIbanChecked by mutableStateOf(true)
        var isWathiqChecked by mutableStateOf(true)

        var showIbanNotCheckedDialog by mutableStateOf(false)

        // Computed on each read from Compose state, so the continue button's enabled state follows
        // the Wathiq checkbox.
        val isVerified: Boolean
            get() = isWathiqChecked

        // Starts as Empty and goes back to Empty through resetTakeIbanConsentResponse once the
        // screen has handled a response.
        var ibanConsentResponse: MutableStateFlow<NetworkResponse<Any>> =
            MutableStateFlow(NetworkResponse.Empty)
        // Acts as the trigger: each value assigned here starts a new takeIbanConsent call through
        // the switchMap in init.
        private val _ibanConsentRequestBody: MutableLiveData<IbanConsentRequestBody> = MutableLiveData()

        init {
            if (!IS_KHCB_ENABLED) {
                isIbanChecked = false
            }
            // Collection starts in init, so responses to any later request are caught, and runs in
            // viewModelScope, so it ends when the view model is cleared.
            viewModelScope.launch {
                // switchMap drops the previous request's source when a new body arrives, so only
                // the latest request's responses reach ibanConsentResponse.
                _ibanConsentRequestBody.switchMap {
                    userRepository.takeIbanConsent(it)
                }.asFlow().collect {
                    ibanConsentResponse.value = it
                }
            }
        }

        fun takeIbanConsent() {
            // wantIban copies the checkbox at the moment continue is pressed; assigning again with
            // the same value still triggers a new request.
            _ibanConsentRequestBody.value =
                IbanConsentRequestBody(
                    wantIban = isIbanChecked,
                )
        }

        fun resetTakeIbanConsentResponse() {
            ibanConsentResponse.value = NetworkResponse.Empty
        }

        // Called after the SDK reports success; it sets the same properties as
        // logSuccessEventsAndUserProperties but logs a different event and marks verified_ID true.
        fun logCompletedSuccessEventsAndUserProperties() {
            StcEvents.logEvent(
                "completed_id_verification",
                eventToken = "5lfovp",
            )
            // The sign-up date is the current device time in the server's date format.
            StcEvents.setUserProperty(UserProperties.sign_up_date, dateTimeFormatFromServer.format(Date()))

            val mobileNumber =
                PreferencesUtil.getStringValue(
                    "USER_MSISDN",
                )
            // The phone number is hashed with SHA-256 before being sent; when it is missing or
            // empty, both the hash and verified_number are skipped.
            if (!mobileNumber.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(mobileNumber),
                )
                StcEvents.setUserProperty(UserProperties.verified_number, PropertyBoolean.True.value)
            }

            val pinKey =
                PreferencesUtil.getStringValue(
                    "USER_PIN_KEY",
                )
            // Unlike phone and email, the PIN property is always set, true when a PIN key is
            // stored and false otherwise.
            if (!pinKey.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.created_4_digit_pin,
                    PropertyBoolean.True.value,
                )
            } else {
                StcEvents.setUserProperty(
                    UserProperties.created_4_digit_pin,
                    PropertyBoolean.False.value,
                )
            }

            val emailId =
                PreferencesUtil.getStringValue(
                    "USER_EMAIL",
                )
            if (!emailId.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_email,
                    HashUtils.sha256(emailId),
                )
                StcEvents.setUserProperty(UserProperties.verified_email, PropertyBoolean.True.value)
            }
            StcEvents.setUserProperty(UserProperties.verified_ID, PropertyBoolean.True.value)
        }

        // Called when an access token arrives, before the SDK runs, so verified_ID is set false
        // here and set true later only on completion.
        fun logSuccessEventsAndUserProperties() {
            StcEvents.logEvent(
                "started_id_verification",
                eventToken = "tiznzj",
            )
            StcEvents.setUserProperty(UserProperties.sign_up_date, dateTimeFormatFromServer.format(Date()))

            val mobileNumber =
                PreferencesUtil.getStringValue(
                    "USER_MSISDN",
                )
            if (!mobileNumber.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(mobileNumber),
                )
                StcEvents.setUserProperty(UserProperties.verified_number, PropertyBoolean.True.value)
            }

            val pinKey =
                PreferencesUtil.getStringValue(
                    "USER_PIN_KEY",
                )
            if (!pinKey.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.created_4_digit_pin,
                    PropertyBoolean.True.value,
                )
            } else {
                StcEvents.setUserProperty(
                    UserProperties.created_4_digit_pin,
                    PropertyBoolean.False.value,
                )
            }

            val emailId =
                PreferencesUtil.getStringValue(
                    "USER_EMAIL",
                )
            if (!emailId.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_email,
                    HashUtils.sha256(emailId),
                )
                StcEvents.setUserProperty(UserProperties.verified_email, PropertyBoolean.True.value)
            }
            StcEvents.setUserProperty(UserProperties.verified_ID, PropertyBoolean.False.value)
        }
    }
