/*
 * Implements MarketPlaceRepository by wrapping one service call per method in an anonymous
 * NetworkBoundResource and returning that object's LiveData. Each resource is typed with the reply
 * payload and a BaseResponse of that payload, and it also receives the payload's KClass. Its
 * createCall override captures the method's arguments and forwards them unchanged to an injected
 * service. Every method except processBenefitPayOrder goes to PaymentServicesApiService. The
 * repository keeps no state beyond the two injected services, and each call builds a new resource.
 */
package com.sollalix.repository.marketplace

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.dto.BaseResponse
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
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.PaymentApiService
import com.sollalix.network.services.PaymentServicesApiService
import javax.inject.Inject

/**
 * Both services arrive through javax.inject constructor injection, and nothing else is held.
 */
class MarketPlaceRepositoryImpl @Inject constructor(private val paymentServicesApiService: PaymentServicesApiService,
private val paymentApiService: PaymentApiService,) : MarketPlaceRepository {
    /**
     * The caller-chosen URL and the JsonObject are passed through as they are, so the caller alone
     * decides the endpoint and the body's shape.
     */
    override fun mapfrePay(
        mapfrePayUrl: String,
        mapfrePay: JsonObject
    ): LiveData<NetworkResponse<PaymentResponseBody>> =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(PaymentResponseBody::class) {
            // createCall supplies the call, but NetworkBoundResource decides when it runs and how
            // its BaseResponse reply becomes a NetworkResponse.
            override fun createCall() = paymentServicesApiService.mapfrePay(mapfrePayUrl, mapfrePay)
        }.asLiveData()

    /**
     * This maps to paymentGroupServiceApi. It and serviceApiForPayments are the only methods whose
     * service method has a different name, so trace those two by the service name.
     */
    override fun marketPlaceGroupingApi(groupListingRequestBody: GroupListingRequestBody): LiveData<NetworkResponse<GroupServicesResponseBody>> =
        object :
            NetworkBoundResource<GroupServicesResponseBody, BaseResponse<GroupServicesResponseBody>>(GroupServicesResponseBody::class) {
            override fun createCall() =
                paymentServicesApiService.paymentGroupServiceApi(groupListingRequestBody)
        }.asLiveData()

    /**
     * In every method the payload type, the BaseResponse type argument and the KClass passed to
     * the constructor name the same class (Service here), and a change to one must be matched in
     * the others.
     */
    override fun serviceApiForPayments(serviceRequestBody: ServiceRequestBody): LiveData<NetworkResponse<Service>> =
        object :
            NetworkBoundResource<Service, BaseResponse<Service>>(Service::class) {
            override fun createCall() =
                paymentServicesApiService.paymentServicesCurrentService(serviceRequestBody)
        }.asLiveData()

    override fun marketplaceServicePayApi(paymentServicesPayRequestBody: PaymentServicesPayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>> =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall() =
                paymentServicesApiService.marketplaceServicePayApi(paymentServicesPayRequestBody)
        }.asLiveData()

    /**
     * This is the only method routed to PaymentApiService rather than PaymentServicesApiService.
     * Moving this endpoint to another service means changing which injected field is used here.
     */
    override fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>> =
        object :
            NetworkBoundResource<ProcessBenefitPayOrderResponse, BaseResponse<ProcessBenefitPayOrderResponse>>(
                ProcessBenefitPayOrderResponse::class
            ) {
            override fun createCall() =
                paymentApiService.processBenefitPayOrder(processBenefitPayOrderRequestBody)
        }.asLiveData()

    override fun gigGetCustomerRenewal(gigGetCustomerRenewalRequest: GigGetCustomerRenewalRequest): LiveData<NetworkResponse<GigGetCustomerRenewalResponse>> =
        object :
            NetworkBoundResource<GigGetCustomerRenewalResponse, BaseResponse<GigGetCustomerRenewalResponse>>(
                GigGetCustomerRenewalResponse::class
            ) {
            override fun createCall() =
                paymentServicesApiService.gigGetCustomerRenewal(gigGetCustomerRenewalRequest)
        }.asLiveData()

    override fun gigPay(gigPayRequest: GigPayRequest): LiveData<NetworkResponse<GigPayResponse>> =
        object :
            NetworkBoundResource<GigPayResponse, BaseResponse<GigPayResponse>>(
                GigPayResponse::class
            ) {
            override fun createCall() =
                paymentServicesApiService.gigPay(gigPayRequest)
        }.asLiveData()

    override fun fetchBahrainBusGoCardDenominations(bahrainBusGoCardRequestBody: BahrainBusGoCardRequestBody): LiveData<NetworkResponse<BahrainBusGoCardResponseBody>> =
        object :
            NetworkBoundResource<BahrainBusGoCardResponseBody, BaseResponse<BahrainBusGoCardResponseBody>>(
                BahrainBusGoCardResponseBody::class
            ) {
            override fun createCall() =
                paymentServicesApiService.fetchBahrainBusGoCardDenominations(bahrainBusGoCardRequestBody)
        }.asLiveData()
}
