/*
 * Runs the checkout steps for a payment screen, validation then payment. Preference values are
 * read when the view model is created, and the init block then posts a validation request. Each
 * request body is put into a LiveData that is switch-mapped to a repository call. The collected
 * results are copied into a StateFlow for the UI. Payment needs
 * `stcPayCheckoutValidationResponseBody` to be set from outside this class first, and `sendResult`
 * hands the outcome back to the calling activity.
 */
package com.sollalix.stc_pay_checkout.viewmodels

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.StcPayCheckoutPayRequestBody
import com.sollalix.dto.request.StcPayCheckoutValidationRequestBody
import com.sollalix.dto.response.StcPayCheckoutPayResponse
import com.sollalix.dto.response.StcPayCheckoutValidationResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.stcPayCheckout.StcPayCheckoutRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class StcPayCheckoutVM @Inject constructor(
    private val stcPayCheckoutRepository: StcPayCheckoutRepository,
) : ViewModel() {
    /*stc params*/
    var amount: String =
        getFormattedPrice(PreferencesUtil.getFloatValue("AMOUNT", 0F).toDouble())
    /**
     * Property initializers run before the init block, so these values are read before
     * `clearCheckoutPreferences` removes the keys. A missing key gives an empty string, and a
     * missing amount formats 0.0.
     */
    var externalRefId: String = PreferencesUtil.getStringValue("EXTERNAL_REF_ID").orEmpty()
    private var merchantId: String = PreferencesUtil.getStringValue("MERCHANT_ID").orEmpty()
    private var hashedData: String = PreferencesUtil.getStringValue("HASHED_DATA").orEmpty()
    var otp: String? = null

    /*stc params end*/

    var isButtonEnabled: Boolean = true

    /*Stc validation api*/
    private val _stcPayCheckoutValidationRequest = MutableLiveData<StcPayCheckoutValidationRequestBody>()
    var stcPayCheckoutValidationResponse = MutableStateFlow<NetworkResponse<StcPayCheckoutValidationResponse>>(
        NetworkResponse.Empty
    )
    var stcPayCheckoutValidationResponseBody = mutableStateOf<StcPayCheckoutValidationResponse?>(null)

    /*Stc pay api*/
    private val _stcPayCheckoutPayRequest = MutableLiveData<StcPayCheckoutPayRequestBody>()
    var stcPayCheckoutPayResponse = MutableStateFlow<NetworkResponse<StcPayCheckoutPayResponse>>(
        NetworkResponse.Empty
    )
    var stcPayCheckoutPayResponseBody = mutableStateOf<StcPayCheckoutPayResponse?>(null)

    /*STC validation call*/
    init {
        // Clearing here, after the reads above, means a later instance starts empty unless the
        // keys are written again.
        clearCheckoutPreferences()
        viewModelScope.launch {
            // `switchMap` follows only the repository LiveData for the latest request. A new
            // request value replaces the source that is being observed.
            _stcPayCheckoutValidationRequest.switchMap {
                stcPayCheckoutRepository.stcPayCheckoutValidate(it)
            }.asFlow().collect {
                stcPayCheckoutValidationResponse.value = it
            }
        }

        viewModelScope.launch {
            _stcPayCheckoutPayRequest.switchMap {
                stcPayCheckoutRepository.stcPayCheckoutPay(it)
            }.asFlow().collect {
                stcPayCheckoutPayResponse.value = it
            }
        }
        // This sends the single validation request for this instance. It reuses the fields read
        // above.
        stcPayCheckoutValidate()
    }

    /*Method to set sdk result on activity result*/
    fun sendResult(
        activity: Activity,
        resultCode: Int,
        message: String,
        transactionId: Long? = null
    ) {
        Timber.tag("STCResult").d("Result Code: $resultCode,  Message: $message, Transaction Id: $transactionId")
        val intent = Intent()
        intent.putExtra("CODE", resultCode)
        intent.putExtra("MESSAGE", message)
        intent.putExtra("TRANSACTION_ID", transactionId)
        // The activity result is always `RESULT_OK`. The real outcome travels in the `CODE` and
        // `MESSAGE` extras.
        activity.setResult(Activity.RESULT_OK, intent)
        // This clears the keys again, in case they were written while the screen was open.
        clearCheckoutPreferences()
        activity.finish()
    }

    /*Validate api call*/
    private fun stcPayCheckoutValidate() {
        _stcPayCheckoutValidationRequest.value = StcPayCheckoutValidationRequestBody(
            amount = amount,
            merchantId = merchantId,
            externalRefId = externalRefId,
            hash = hashedData,
        )
    }

    /*clear validation api*/
    fun resetStcPayCheckoutValidationResponse() {
        // Resetting to `Empty` lets a consumer tell an already handled result apart from the next
        // one, because a StateFlow does not re-emit an equal value.
        stcPayCheckoutValidationResponse.value = NetworkResponse.Empty
    }

    /*Pay api call*/
    fun stcPayCheckoutPay() {
        // If validation has not produced a body, the call does nothing and no request is made. A
        // null `otp` is passed through unchanged.
        if (stcPayCheckoutValidationResponseBody.value != null) {
            _stcPayCheckoutPayRequest.value = StcPayCheckoutPayRequestBody(
                tentativeTransactionId = stcPayCheckoutValidationResponseBody.value!!.tentativeTransactionId,
                hash = hashedData,
                otp = otp,
            )
        }
    }

    /*clear api*/
    fun resetStcPayCheckoutPayResponse() {
        // This has the same role as the validation reset, but for the pay result.
        stcPayCheckoutPayResponse.value = NetworkResponse.Empty
    }

    /*clear checkout preferences*/
    private fun clearCheckoutPreferences() {
        PreferencesUtil.clearPreference("HASHED_DATA")
        PreferencesUtil.clearPreference("AMOUNT")
        PreferencesUtil.clearPreference("MERCHANT_ID")
        PreferencesUtil.clearPreference("EXTERNAL_REF_ID")
    }

}
