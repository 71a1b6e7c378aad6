package com.sollalix.sendmoney.viewmodels

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.FAWRI_FAWRI_PLUS_MIN_AMOUNT
import com.sollalix.dto.FAWRI_PLUS_REMAINING_LIMIT
import com.sollalix.dto.FAWRI_REMAINING_LIMIT
import com.sollalix.dto.request.SendMoneyRequest
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.SendMoneyResponse
import com.sollalix.eventlogging.EventTransferLocallyType
import com.sollalix.eventlogging.EventTransferP2P
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.sendmoney.SendMoneyRepository
import com.sollalix.sendmoney.data.ReviewFundTransfer
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.asFlow
import com.sollalix.util.getDateTimeFormatFromServer
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View Model
 *
 * @param sendMoneyRepository : SendMoneyRepository
 *
 */
class FundTransferReviewVM @Inject constructor(
    private val sendMoneyRepository: SendMoneyRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var isButtonEnabled by mutableStateOf(true)

    /**
     * Review Fund Transfer data model
     */
    val reviewFundTransfer: ReviewFundTransfer =
        Gson().fromJson(savedStateHandle.get<String>("reviewFundTransfer"), ReviewFundTransfer::class.java)

    private val _sendMoneyRequest = MutableLiveData<SendMoneyRequest>()

    /**
     * This starts as Empty so that collectors can tell "no request yet" apart from a real result.
     */
    var sendMoneyResponse: MutableStateFlow<NetworkResponse<SendMoneyResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    var sendMoneyResponseBody = mutableStateOf<SendMoneyResponse?>(null)
    var fundTransferredSuccessfully = mutableStateOf(false)

    init {
        viewModelScope.launch {
            // Each new value posted to _sendMoneyRequest starts a fresh repository call through
            // switchMap. Every emission is then copied into sendMoneyResponse, so posting the same
            // request twice sends it twice.
            _sendMoneyRequest.switchMap { value ->
                sendMoneyRepository.sendMoney(value)
            }.asFlow().collect {
                sendMoneyResponse.value = it
            }
        }
    }

    /**
     * Method serves the purpose of sending money to Fawri or Fawri plus with the data collected from the review fund transfer page
     *
     */
    fun sendMoney(otp: String? = null) {
        // Checks whether the user has added an IBAN or an phone number and executes relevant code block
        if (reviewFundTransfer.phoneOrIban.isNotEmpty()) {
            // A phone number must be exactly 8 digits. It is sent as a number with "973" in front,
            // so "33445566" becomes 97333445566. If the input is neither this nor a 22-character
            // value with a non-digit, no request is posted and the call does nothing.
            if (TextUtils.isDigitsOnly(reviewFundTransfer.phoneOrIban) && reviewFundTransfer.phoneOrIban.length == 8) {
                /**
                 * Data model that contains all the information required in the API to send money to a phone number
                 */
                _sendMoneyRequest.value = SendMoneyRequest(
                    amount = reviewFundTransfer.amount,
                    desc = reviewFundTransfer.description,
                    iban = null,
                    phone = ("973" + reviewFundTransfer.phoneOrIban).toLong(),
                    serviceId = reviewFundTransfer.serviceId,
                    gateway = Gateway.Companion.Identifiers.Wallet.identifier,
                    otp = otp,
                    category = reviewFundTransfer.category
                )
            } else if (!TextUtils.isDigitsOnly(reviewFundTransfer.phoneOrIban) && reviewFundTransfer.phoneOrIban.length == 22) {
                /**
                 * Data model that contains all the information required in the API to send money to an IBAN
                 */
                _sendMoneyRequest.value = SendMoneyRequest(
                    amount = reviewFundTransfer.amount,
                    desc = reviewFundTransfer.description,
                    iban = reviewFundTransfer.phoneOrIban,
                    phone = null,
                    serviceId = reviewFundTransfer.serviceId,
                    gateway = Gateway.Companion.Identifiers.Wallet.identifier,
                    otp = otp,
                    category = reviewFundTransfer.category
                )
            }
        }
    }

    /**
     * Resets the value of the sendMoneyResponse variable to NetworkResponse.Empty
     *
     */
    fun resetSendMoneyResponse() {
        // A StateFlow does not re-emit a value equal to its current one. Going back to Empty lets
        // a later response that equals the last one still reach collectors.
        sendMoneyResponse.value = NetworkResponse.Empty
    }

    /**
     * Method serves the purpose of logging success events and altering user data upon a successful transfer
     *
     */
    fun logSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            "transferred_locally",
            Bundle().apply {
                // If no response body has been stored, order_id is null.
                putString("order_id", sendMoneyResponseBody.value?.referenceId)
                // amountSent?.toString() on a missing body gives the text "null", not an empty
                // value.
                putString("revenue", sendMoneyResponseBody.value?.amountSent.toString())
                putString("fee", reviewFundTransfer.fee.toString())
                putString("tax", reviewFundTransfer.vat.toString())
                putString(
                    "type",
                    if (reviewFundTransfer.serviceIdentifier == ServiceIdentifiers.Fawri.value) {
                        // Any identifier other than Fawri is logged as FawriPlus.
                        EventTransferLocallyType.Fawri.value
                    } else {
                        EventTransferLocallyType.FawriPlus.value
                    }
                )
            },
            "tpxgso"
        )

        // Only a SHA-256 hash of the stored phone number is sent, and the property is left
        // unchanged when the number is null or empty.
        PreferencesUtil.getStringValue("USER_MSISDN").let {
            if (!it.isNullOrEmpty())
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(it)
                )
        }
        // The email follows the same rule: it is hashed, and skipped when null or empty.
        PreferencesUtil.getStringValue("USER_EMAIL").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
            }
        }
        // Both date properties get the current time in the server date format.
        StcEvents.setUserProperty(
            UserProperties.last_transaction_date,
            getDateTimeFormatFromServer().format(Date())
        )
        StcEvents.setUserProperty(
            UserProperties.last_local_transfer_date,
            getDateTimeFormatFromServer().format(Date())
        )
    }

    /**
     * Method serves the purpose of logging a success event and altering user data upon the completion of a successful peer to peer transfer
     *
     */
    fun logPeerToPeerSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            "transferred_peer_to_peer",
            Bundle().apply {
                putString("order_id", sendMoneyResponseBody.value?.referenceId)
                putString("revenue", sendMoneyResponseBody.value?.amountSent.toString())
                putString("fee", reviewFundTransfer.fee.toString())
                putString("tax", reviewFundTransfer.vat.toString())
                putString("type", EventTransferP2P.Number.value)
            },
            "oqczwj"
        )
        PreferencesUtil.getStringValue("USER_MSISDN").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(it)
                )
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
            }
        }
        StcEvents.setUserProperty(
            UserProperties.last_transaction_date,
            getDateTimeFormatFromServer().format(Date())
        )
        // A peer-to-peer transfer also updates last_local_transfer_date, the same as a local
        // transfer.
        StcEvents.setUserProperty(
            UserProperties.last_local_transfer_date,
            getDateTimeFormatFromServer().format(Date())
        )
    }

    /**
     * Method serves the purpose of logging failure events and altering user data upon a failed transfer
     *
     */
    fun logFailedEventsAndUserProperties() {
        StcEvents.logEvent(
            "failed_local_money_transfer",
            Bundle().apply {
                // On failure there is no response body, so the revenue is the amount the user
                // entered rather than the amount sent.
                putString("revenue", reviewFundTransfer.amount.toString())
                putString("fee", reviewFundTransfer.fee.toString())
                putString("tax", reviewFundTransfer.vat.toString())
                // This uses the same type rule as the success event, so failures and successes are
                // grouped alike.
                putString(
                    "type",
                    if (reviewFundTransfer.serviceIdentifier == ServiceIdentifiers.Fawri.value) {
                        EventTransferLocallyType.Fawri.value
                    } else {
                        EventTransferLocallyType.FawriPlus.value
                    }
                )
            },
            "dc7el8"
        )

        // Failure paths refresh only the hashed identity properties. The transaction dates stay as
        // they were.
        PreferencesUtil.getStringValue("USER_MSISDN").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(it)
                )
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
            }
        }
    }

    /**
     * Method serves the purpose of logging a failure event and altering user data upon a failed peer to peer transfer
     *
     */
    fun logPeerToPeerFailedEventsAndUserProperties() {
        StcEvents.logEvent(
            "failed_peer_to_peer_transfer",
            Bundle().apply {
                // The peer-to-peer failure event carries no type field, unlike the local failure
                // event.
                putString("revenue", reviewFundTransfer.amount.toString())
                putString("fee", reviewFundTransfer.fee.toString())
                putString("tax", reviewFundTransfer.vat.toString())
            },
            "nuq14n"
        )
        PreferencesUtil.getStringValue("USER_MSISDN").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number,
                    HashUtils.sha256(it)
                )
            }
        }
        PreferencesUtil.getStringValue("USER_EMAIL").let {
            if (!it.isNullOrEmpty()) {
                StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(it))
            }
        }
    }

    /**
     * Decides whether an OTP is required for the transfer, based on the amount, the user's remaining daily limit and the service in question
     *
     * @return shouldTakeOtp : Boolean  -> true when the amount exceeds the minimum amount or the remaining daily limit after the transfer falls below the service's threshold
     *
     */
    fun shouldTakeOtp(): Boolean {
        return when {
            reviewFundTransfer.serviceIdentifier == ServiceIdentifiers.FawriPlus.value -> {
                // Both services use the same amount threshold but different remaining-limit
                // floors. For example, with a remaining limit of 100 and an amount of 30, 70 is
                // left. An OTP is needed if 70 is below the service's floor, or if 30 exceeds the
                // minimum amount.
                reviewFundTransfer.amount > FAWRI_FAWRI_PLUS_MIN_AMOUNT || (reviewFundTransfer.dailyRemainingLimit - reviewFundTransfer.amount < FAWRI_PLUS_REMAINING_LIMIT)
            }
            reviewFundTransfer.serviceIdentifier == ServiceIdentifiers.Fawri.value -> {
                reviewFundTransfer.amount > FAWRI_FAWRI_PLUS_MIN_AMOUNT || (reviewFundTransfer.dailyRemainingLimit - reviewFundTransfer.amount < FAWRI_REMAINING_LIMIT)
            }
            else -> {
                // Any service other than Fawri or FawriPlus never asks for an OTP.
                false
            }
        }
    }
}
