/*
 * Exposes each payment-services backend call as a LiveData stream, with one repository method per
 * endpoint. Each method builds a fresh anonymous NetworkBoundResource and returns the result of
 * its asLiveData(). The resource's createCall hands the caller's request, captured from the method
 * parameter, to an injected API service and returns that service's LiveData. The second type
 * argument is the BaseResponse envelope that the service emits, while the first is the payload
 * type callers receive, as the declared return types of processBenefitPayOrder and
 * fetchDingTopUpDenominations show. The class keeps no state beyond its two injected services, so
 * it imposes no order on calls.
 */
package com.sollalix.repository.paymentServices

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddFavoriteRequestBody
import com.sollalix.dto.request.DeleteFavoriteRequestBody
import com.sollalix.dto.request.DenominationDescriptionRequest
import com.sollalix.dto.request.DingTopUpDenominationsRequestBody
import com.sollalix.dto.request.EstimatePriceRequest
import com.sollalix.dto.request.EwaShowBillRequestBody
import com.sollalix.dto.request.GetFavoriteRequestBody
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.request.PaymentServicesShowBillRequestBody
import com.sollalix.dto.request.ProcessBenefitPayOrderRequestBody
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.DenominationDescriptionResponse
import com.sollalix.dto.response.DingTopUpDenominationsResponseBody
import com.sollalix.dto.response.EstimatePriceResponse
import com.sollalix.dto.response.EwaShowBillResponse
import com.sollalix.dto.response.GetFavoriteResponse
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.dto.response.MenaPostpaidShowBillResponse
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.PaymentServicesShowBillResponseBody
import com.sollalix.dto.response.ProcessBenefitPayOrderResponse
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.ShowAllMyContactsResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.PaymentApiService
import com.sollalix.network.services.PaymentServicesApiService

import javax.inject.Inject

/**
 * Both services arrive through constructor injection. Only processBenefitPayOrder uses
 * paymentApiService; every other method goes through paymentServicesApiService.
 */
class PaymentServicesRepositoryImpl @Inject constructor(
    private val paymentServicesApiService: PaymentServicesApiService,
    private val paymentApiService: PaymentApiService
) : PaymentServicesRepository {

    /**
     * Each method here passes the KClass of its first type argument to the NetworkBoundResource
     * constructor, for example GroupServicesResponseBody::class for GroupServicesResponseBody.
     * Keep the two in step when adding or changing a method.
     */
    override fun paymentGroupServiceApi(groupListingRequestBody: GroupListingRequestBody) =
        object :
            NetworkBoundResource<GroupServicesResponseBody, BaseResponse<GroupServicesResponseBody>>(
                GroupServicesResponseBody::class
            ) {
            // Every createCall in this class forwards to exactly one service method and does no
            // mapping, filtering or error handling of its own. The LiveData handed to the base
            // resource is therefore exactly what the service produced.
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<GroupServicesResponseBody>>> {
                return paymentServicesApiService.paymentGroupServiceApi(groupListingRequestBody)
            }
        }.asLiveData()

    /**
     * Takes a plain BaseRequest rather than a dedicated body. It forwards to showAllMyContactsApi,
     * whose name differs from this method's, so search by the service name when tracing the
     * endpoint.
     */
    override fun showAllMyContacts(baseRequest: BaseRequest) =

        object :
            NetworkBoundResource<ShowAllMyContactsResponseBody, BaseResponse<ShowAllMyContactsResponseBody>>(
                ShowAllMyContactsResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<ShowAllMyContactsResponseBody>>> {
                return paymentServicesApiService.showAllMyContactsApi(
                    baseRequest
                )
            }
        }.asLiveData()

    /**
     * Shares its request type with menaShowBill, but it calls paymentServicesShowBill and yields
     * PaymentServicesShowBillResponseBody. The two are not interchangeable even though callers
     * build the same kind of body.
     */
    override fun paymentServicesPostpaidShowBill(paymentServicesShowBillRequestBody: PaymentServicesShowBillRequestBody) =
        object :
            NetworkBoundResource<PaymentServicesShowBillResponseBody, BaseResponse<PaymentServicesShowBillResponseBody>>(
                PaymentServicesShowBillResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentServicesShowBillResponseBody>>> {
                return paymentServicesApiService.paymentServicesShowBill(
                    paymentServicesShowBillRequestBody
                )
            }
        }.asLiveData()

    /**
     * The pay methods in this class take a raw Gson JsonObject rather than a typed request, so the
     * compiler checks none of its fields and the caller alone decides the body's keys. This method
     * and postpaidPay share body and result types but call different service methods:
     * postpaidPayAllNumberApiService here, postpaidPayApiService there.
     */
    override fun postpaidPayAllNumber(paymentServicesPayRequestBody: JsonObject) =

        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.postpaidPayAllNumberApiService(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()

    /**
     * Same shape as postpaidPayAllNumber; only the service method, postpaidPayApiService, differs.
     */
    override fun postpaidPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.postpaidPayApiService(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()

    /**
     * Uses prepaidPayApiService. Like the other pay methods here, it exposes PaymentResponseBody
     * as the payload type rather than the BaseResponse envelope.
     */
    override fun prepaidPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.prepaidPayApiService(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()

    /**
     * Forwards to ewaBillInquiry, whose name differs from this method's. The request is a typed
     * EwaShowBillRequestBody, unlike ewaPay, which takes a JsonObject.
     */
    override fun  ewaShowBill(requestBody: EwaShowBillRequestBody) =
        object :
            NetworkBoundResource<EwaShowBillResponse, BaseResponse<EwaShowBillResponse>>(
                EwaShowBillResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<EwaShowBillResponse>>> {
                return paymentServicesApiService.ewaBillInquiry(
                    requestBody
                )
            }
        }.asLiveData()

    /**
     * Calls menaPayShowBill and yields MenaPostpaidShowBillResponse. See
     * paymentServicesPostpaidShowBill for the other use of the same request type.
     */
    override fun menaShowBill(requestBody:  PaymentServicesShowBillRequestBody) =
        object :
            NetworkBoundResource<MenaPostpaidShowBillResponse, BaseResponse<MenaPostpaidShowBillResponse>>(
                MenaPostpaidShowBillResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<MenaPostpaidShowBillResponse>>> {
                return paymentServicesApiService.menaPayShowBill(
                    requestBody
                )
            }
        }.asLiveData()

    /**
     * ewaPay and menaPay repeat the JsonObject pay pattern. Each one's service method carries the
     * same name as the repository method, and both expose PaymentResponseBody.
     */
    override fun ewaPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.ewaPay(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()

    override fun menaPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.menaPay(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()

    /**
     * Service itself is the payload type, so the envelope's data is typed as a single Service
     * object rather than a list or wrapper.
     */
    override fun paymentServicesCurrentService(serviceRequestBody: ServiceRequestBody) =
        object : NetworkBoundResource<Service, BaseResponse<Service>>(Service::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Service>>> {
                return paymentServicesApiService.paymentServicesCurrentService(serviceRequestBody)
            }
        }.asLiveData()

    /**
     * This is the only method backed by paymentApiService. Its explicit return type traces the
     * unwrapping: createCall returns
     * LiveData<NetworkResponse<BaseResponse<ProcessBenefitPayOrderResponse>>>, while the method
     * returns LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>>. The base resource
     * therefore removes exactly one BaseResponse layer.
     */
    override fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody): LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>> =
        object :
            NetworkBoundResource<ProcessBenefitPayOrderResponse, BaseResponse<ProcessBenefitPayOrderResponse>>(
                ProcessBenefitPayOrderResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<ProcessBenefitPayOrderResponse>>> {
                return paymentApiService.processBenefitPayOrder(processBenefitPayOrderRequestBody)
            }
        }.asLiveData()

    /**
     * Explicitly typed in the same way as processBenefitPayOrder:
     * BaseResponse<DingTopUpDenominationsResponseBody> from the service becomes
     * DingTopUpDenominationsResponseBody in the returned NetworkResponse.
     */
    override fun fetchDingTopUpDenominations(dingTopUpDenominationsRequestBody: DingTopUpDenominationsRequestBody): LiveData<NetworkResponse<DingTopUpDenominationsResponseBody>> =
        object : NetworkBoundResource<DingTopUpDenominationsResponseBody, BaseResponse<DingTopUpDenominationsResponseBody>>(
            DingTopUpDenominationsResponseBody::class
        ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<DingTopUpDenominationsResponseBody>>> {
                return paymentServicesApiService.fetchDingTopUpDenominations(dingTopUpDenominationsRequestBody)
            }
        }.asLiveData()

    /**
     * Forwards the JsonObject to dingPaymentServicesPay, which is the service-side name for this
     * payment.
     */
    override fun dingPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return  paymentServicesApiService.dingPaymentServicesPay(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()
    /**
     * estimatePrice and denominationDescription take typed requests. Each yields its own response
     * type through the same envelope-to-payload wrapper.
     */
    override fun estimatePrice(estimatePriceRequest: EstimatePriceRequest) =
        object :
            NetworkBoundResource<EstimatePriceResponse, BaseResponse<EstimatePriceResponse>>(
                EstimatePriceResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<EstimatePriceResponse>>> {
                return  paymentServicesApiService.estimatePrice(
                    estimatePriceRequest
                )
            }
        }.asLiveData()
    /**
     * Forwards to the service method of the same name and returns DenominationDescriptionResponse
     * as the payload type.
     */
    override fun denominationDescription(denominationDescriptionRequest: DenominationDescriptionRequest) =
        object :
            NetworkBoundResource<DenominationDescriptionResponse, BaseResponse<DenominationDescriptionResponse>>(
                DenominationDescriptionResponse::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<DenominationDescriptionResponse>>> {
                return  paymentServicesApiService.denominationDescription(
                    denominationDescriptionRequest
                )
            }
        }.asLiveData()

    /**
     * bahrainBusGoCardPay and rhfPay repeat the JsonObject pay pattern against service methods of
     * the same names, both yielding PaymentResponseBody.
     */
    override fun bahrainBusGoCardPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.bahrainBusGoCardPay(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()
    /**
     * As with every JsonObject pay method, any missing or misnamed key is not caught at compile
     * time; it reaches the service as built by the caller.
     */
    override fun rhfPay(paymentServicesPayRequestBody: JsonObject) =
        object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return paymentServicesApiService.rhfPay(
                    paymentServicesPayRequestBody
                )
            }
        }.asLiveData()
    /**
     * Forwards to getFavorites, which is plural on the service side, and yields
     * GetFavoriteResponse.
     */
    override fun getFavorite(getFavoriteRequestBody: GetFavoriteRequestBody) =
        object :
                NetworkBoundResource<GetFavoriteResponse, BaseResponse<GetFavoriteResponse>>(
                    GetFavoriteResponse::class
                ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<GetFavoriteResponse>>> {
                return paymentServicesApiService.getFavorites(
                    getFavoriteRequestBody
                )
            }

        }.asLiveData()

    /**
     * Uses Any both as the payload type and as the class literal. The returned payload therefore
     * has no static type, and any use of its data needs a cast.
     */
    override fun addFavorite(addFavoriteRequestBody: AddFavoriteRequestBody)=
        object :
            NetworkBoundResource<Any, BaseResponse<Any>>(
                Any::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return paymentServicesApiService.addFavorites(addFavoriteRequestBody)
            }

        }.asLiveData()

    /**
     * Mirrors addFavorite but forwards to deleteFavorites, and the same Any payload typing
     * applies.
     */
    override fun deleteFavorite(deleteFavoriteRequestBody: DeleteFavoriteRequestBody)=
        object :
            NetworkBoundResource<Any, BaseResponse<Any>>(
                Any::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return paymentServicesApiService.deleteFavorites(deleteFavoriteRequestBody)
            }

        }.asLiveData()

}
