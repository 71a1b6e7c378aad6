/*
 * Declares the marketplace and payment requests that screens can make. Each takes one request
 * object and returns LiveData of a NetworkResponse wrapping the typed reply; mapfrePay is the
 * exception and takes a URL and a raw JSON body. Implementations choose which remote service
 * handles each call. Callers observe the returned LiveData to get the outcome.
 */
package com.sollalix.repository.marketplace

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.dto.request.GigGetCustomerRenewalRequest
import com.sollalix.dto.request.GigPayRequest
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.request.PaymentServicesPayRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.BahrainBusGoCardRequestBody
import com.sollalix.dto.response.BahrainBusGoCardResponseBody
import com.sollalix.dto.response.GigGetCustomerRenewalResponse
import com.sollalix.dto.response.GigPayResponse
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body

interface MarketPlaceRepository {
    /**
     * Unlike the other methods, the caller supplies the endpoint URL, and the body is an untyped
     * Gson JsonObject, so no request class constrains its fields.
     */
    fun mapfrePay(
        mapfrePayUrl: String,
        mapfrePay: JsonObject
    ): LiveData<NetworkResponse<PaymentResponseBody>>

    fun marketPlaceGroupingApi(groupListingRequestBody: GroupListingRequestBody): LiveData<NetworkResponse<GroupServicesResponseBody>>

    fun serviceApiForPayments(serviceRequestBody: ServiceRequestBody): LiveData<NetworkResponse<Service>>

    fun marketplaceServicePayApi(paymentServicesPayRequestBody: PaymentServicesPayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>>

    fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>>

    fun gigGetCustomerRenewal( gigGetCustomerRenewalRequest: GigGetCustomerRenewalRequest): LiveData<NetworkResponse<GigGetCustomerRenewalResponse>>

    fun gigPay(gigPayRequest: GigPayRequest): LiveData<NetworkResponse<GigPayResponse>>

    fun fetchBahrainBusGoCardDenominations(@Body bahrainBusGoCardRequestBody: BahrainBusGoCardRequestBody): LiveData<NetworkResponse<BahrainBusGoCardResponseBody>>
}
