/*
 * Turns a request body for the user's own number into a repository call and exposes the result as
 * LiveData. Setting the body through setMyNumberRequestInfoJSONBody drives
 * myNumberRequestInfoResponse. Because of switchMap, no request runs until that result has an
 * active observer. getUserNumber shortens the stored phone number.
 */
package com.sollalix.billpayments.stcpostpaid

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.SadadSettings
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

open class StcPostpaidMainViewModel @Inject constructor(
    application: Application,
    private val stcPostpaidRepository: StcPostpaidRepository
) : AndroidViewModel(application) {
    companion object {
        const val REQUEST_CONTEXT_TYPE_MY_NUMBER_REQUEST_INFO: String = "postpaid-summary"
        const val REQUEST_CONTEXT_TYPE_ALL_NUMBER_REQUEST_INFO: String = "bulk-stcpostpaid"
        const val REQUEST_CONTEXT_TYPE_ALL_NUMBER: String = "bulk-stcpostpaid-info"
    }

    val service: MutableLiveData<Service?> = MutableLiveData<Service?>()

    private val _myNumberRequestInfoPaymentsJSONBody: MutableLiveData<PaymentsInfoRequestJSONBody?> =
        MutableLiveData<PaymentsInfoRequestJSONBody?>()
    /**
     * switchMap drops the previous body's LiveData when a new body arrives, so only the latest
     * request's result is delivered. A null body maps to AbsentLiveData and makes no repository
     * call.
     */
    val myNumberRequestInfoResponse: LiveData<Resource<RequestInfoPaymentsResponse>> =
        _myNumberRequestInfoPaymentsJSONBody.switchMap { input: PaymentsInfoRequestJSONBody? ->
            if (input == null) {
                return@switchMap AbsentLiveData.create()
            } else {
                // The repository receives the body in its Gson form, not the object itself.
                return@switchMap stcPostpaidRepository.requestInfo(input.getGson())
            }
        }

    fun setMyNumberRequestInfoJSONBody(requestInfoPaymentsJSONBody: PaymentsInfoRequestJSONBody?) {
        _myNumberRequestInfoPaymentsJSONBody.value = requestInfoPaymentsJSONBody
    }

    // Returns the last 8 digits of the stored phone number, or an empty string if none is stored
    fun getUserNumber(): String {
        var userNumber = SadadSettings.getPhoneNumber()
        if (userNumber.isNullOrEmpty().not()) {
            // Example: a 12-character stored value keeps characters 5 to 12; a value of 8 or fewer
            // characters is returned unchanged.
            if (userNumber!!.length > 8) {
                userNumber = userNumber.substring(userNumber.length - 8)
            }
        } else {
            userNumber = ""
        }

        // Both branches leave userNumber non-null at this point, so this assertion cannot throw.
        return userNumber!!
    }
}
