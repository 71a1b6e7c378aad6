/*
 * Holds two independent request-to-response pipelines, one for the invoice list and one for
 * payment info, both from the same repository. Each setter writes a request into its own
 * MutableLiveData, and switchMap swaps in a fresh repository LiveData for every new value. The two
 * setters differ: the invoice setter skips a request equal to the current one, so repeating it
 * does not refetch. The payment-info setter always reassigns, so every call starts a new request,
 * even with the same body.
 */
package com.sollalix.flexi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.flexi.repository.FlexiInvoiceRepository
import com.sollalix.flexi.rest.dto.response.FlexiInvoicesResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

class FlexiInvoicesViewModel @Inject constructor(
    repository: FlexiInvoiceRepository
) : ViewModel() {
    private val _requestInvoicesJSONBody = MutableLiveData<BaseRequest>()

    private val requestInfoPaymentJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody>()

    val flexiInvoicesResponse: LiveData<Resource<FlexiInvoicesResponse>>

    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>>

    fun setRequestFlexiInvoicesJSONBody(baseRequest: BaseRequest) {
        // Equality here is BaseRequest.equals, so an equal request leaves the current response
        // source in place and no second fetch happens.
        if (_requestInvoicesJSONBody.value != baseRequest) {
            _requestInvoicesJSONBody.value = baseRequest
        }
    }

    fun setRequestInfoPaymentsJSONBody(paymentsInfoRequestJSONBody: PaymentsInfoRequestJSONBody?) {
        requestInfoPaymentJSONBody.value = paymentsInfoRequestJSONBody
    }

    init {
        // The initializer runs after the property declarations, so both responses exist before any
        // setter can be called.
        flexiInvoicesResponse = _requestInvoicesJSONBody.switchMap { baseRequest -> switchToInvoices(repository, baseRequest) }
        requestInfoPaymentsMvvm = requestInfoPaymentJSONBody.switchMap { jsonBody ->
            switchToPaymentsInfo(
                repository,
                jsonBody
            )
        }
    }

    companion object {
        private fun switchToInvoices(
            repository: FlexiInvoiceRepository,
            baseRequest: BaseRequest?
        ): LiveData<Resource<FlexiInvoicesResponse>>? {
            // Produces an AbsentLiveData instead of calling the repository when no request is
            // present.
            return if (baseRequest == null) {
                AbsentLiveData.create()
            } else {
                repository.requestFlexiInvoices(baseRequest.getGson())
            }
        }

        private fun switchToPaymentsInfo(
            repository: FlexiInvoiceRepository,
            jsonBody: PaymentsInfoRequestJSONBody?
        ): LiveData<Resource<RequestInfoPaymentsResponse>> {
            // A null body from the nullable setter maps to AbsentLiveData, so no payment-info call
            // is made.
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestInfoPaymentsMvvm(jsonBody.getGson())
            }
        }
    }
}
