package com.sollalix.digitalgiftcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.digitalgiftcards.repository.DigitalGiftCardPaymentRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

/**
 * View-Model for digital gift card payment info
 *
 */
class DigitalGiftCardPaymentViewModel @Inject constructor(repository: DigitalGiftCardPaymentRepository) :
    ViewModel() {

    /**
     * Request body that triggers the requestInfoPayments call
     */
    private val _requestInfoPaymentsJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody?>()

    /** Live data source for requestInfoPayments call
     */
    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>> =
        _requestInfoPaymentsJSONBody.switchMap {
            // A null body gives AbsentLiveData, so observers get no payment info.
            if (it == null) {
                AbsentLiveData.create()
            } else {
                // The body is turned into its Gson JSON object here, each time a new value is set.
                repository.requestInfoPaymentsMvvm(
                    it.getGson()
                )
            }
        }

    /** Method to set the JSON Body for requestInfoPayments call
     */
    fun setRequestInfoPaymentsJSONBody(paymentsInfoRequestJSONBody: PaymentsInfoRequestJSONBody?) {
        // There is no equality check here. Every call, even with the same body, runs the switchMap
        // again and starts a new request.
        _requestInfoPaymentsJSONBody.value = paymentsInfoRequestJSONBody
    }
}
