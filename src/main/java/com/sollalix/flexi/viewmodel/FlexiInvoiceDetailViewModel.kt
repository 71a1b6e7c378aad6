/*
 * Turns a posted invoice-detail request body into a LiveData of the repository's response. Each
 * call to the setter replaces the body, and switchMap drops the previous repository source and
 * follows the new one. A null body maps to an AbsentLiveData instead of a request. The repository
 * is only reached once the response is observed.
 */
package com.sollalix.flexi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.flexi.repository.FlexiInvoiceRepository
import com.sollalix.flexi.rest.dto.request.InvoiceDetailRequestJSONBody
import com.sollalix.flexi.rest.dto.response.FlexiInvoiceDetailResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import javax.inject.Inject

class FlexiInvoiceDetailViewModel @Inject constructor(
    repository: FlexiInvoiceRepository
) : ViewModel() {

    private val requestInvoiceDetailJSONBody = MutableLiveData<InvoiceDetailRequestJSONBody>()
    val flexiFlexiInvoiceDetailResponse: LiveData<Resource<FlexiInvoiceDetailResponse>>
    fun setRequestFlexiInvoiceDetailJSONBody(invoiceDetailRequestJSONBody: InvoiceDetailRequestJSONBody?) {
        requestInvoiceDetailJSONBody.value = invoiceDetailRequestJSONBody
    }

    init {
        flexiFlexiInvoiceDetailResponse = requestInvoiceDetailJSONBody.switchMap { jsonBody ->
            switchToInvoiceDetail(
                repository,
                jsonBody
            )
        }
    }

    companion object {
        private fun switchToInvoiceDetail(
            repository: FlexiInvoiceRepository,
            jsonBody: InvoiceDetailRequestJSONBody?
        ): LiveData<Resource<FlexiInvoiceDetailResponse>>? {
            // A null body can arrive because the setter accepts a nullable argument.
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestFlexiInvoiceDetail(jsonBody.getGson())
            }
        }
    }
}
