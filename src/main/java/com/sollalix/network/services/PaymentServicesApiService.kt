/*
 * Collects the Retrofit POST endpoints for bill and service payments: service groups and single
 * services, bill inquiries, denomination and price lookups, favourites, and the pay call for each
 * provider. Every method returns LiveData of NetworkResponse around BaseResponse. Lookups take
 * typed request classes, but most pay calls take a raw Gson JsonObject, so the caller builds the
 * field names each endpoint expects with no compile-time check. mapfrePay is the only method
 * without a fixed path and takes its full address at call time, such as one of the three constants
 * declared here.
 */
package com.sollalix.network.services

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
import com.sollalix.dto.request.GigGetCustomerRenewalRequest
import com.sollalix.dto.request.GigPayRequest
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.request.PaymentServicesPayRequestBody
import com.sollalix.dto.request.PaymentServicesShowBillRequestBody
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.BahrainBusGoCardRequestBody
import com.sollalix.dto.response.BahrainBusGoCardResponseBody
import com.sollalix.dto.response.DenominationDescriptionResponse
import com.sollalix.dto.response.DingTopUpDenominationsResponseBody
import com.sollalix.dto.response.EstimatePriceResponse
import com.sollalix.dto.response.EwaShowBillResponse
import com.sollalix.dto.response.GetFavoriteResponse
import com.sollalix.dto.response.GigGetCustomerRenewalResponse
import com.sollalix.dto.response.GigPayResponse
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.dto.response.MenaPostpaidShowBillResponse
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.PaymentServicesShowBillResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.ShowAllMyContactsResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

const val MAPFRE_HOME_URL = "https://api.walletapp.example/api/mobile/v1/customer/Mapfre/home-assistance"
const val MAPFRE_PICKUP_DELIVERY_URL = "https://api.walletapp.example/api/mobile/v1/customer/Mapfre/pickup-delivery"
const val MAPFRE_ROADSIDE_URL = "https://api.walletapp.example/api/mobile/v1/customer/Mapfre/roadside-assistance"

interface PaymentServicesApiService {

    @POST("v1/customer/dashboard/group")
    fun paymentGroupServiceApi(
        @Body groupListingRequestBody: GroupListingRequestBody,
    ): LiveData<NetworkResponse<BaseResponse<GroupServicesResponseBody>>>

    /**
     * Despite the parameter name, the body type is PaymentServicesPayRequestBody, which is typed,
     * unlike most pay calls here that take a JsonObject.
     */
    @POST("v1/customer/marketplaceapi/gift-card-pay")
    fun marketplaceServicePayApi(@Body dingPayRequestBody: PaymentServicesPayRequestBody): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/dashboard/service")
    fun paymentServicesCurrentService(
        @Body serviceRequestBody: ServiceRequestBody,
    ): LiveData<NetworkResponse<BaseResponse<Service>>>

    /**
     * menaPayShowBill sends the same PaymentServicesShowBillRequestBody type but gets a different
     * response class back.
     */
    @POST("v1/customer/payment/bill-inquiry")
    fun paymentServicesShowBill(@Body showBillRequestBody: PaymentServicesShowBillRequestBody): LiveData<NetworkResponse<BaseResponse<PaymentServicesShowBillResponseBody>>>

    @POST("v1/customer/ewa/bill-inquiry")
    fun ewaBillInquiry(@Body showBillRequestBody: EwaShowBillRequestBody): LiveData<NetworkResponse<BaseResponse<EwaShowBillResponse>>>

    /**
     * The body is a free-form JsonObject, and nothing in the types ties it to the
     * EwaShowBillResponse returned by ewaBillInquiry.
     */
    @POST("v1/customer/ewa/pay")
    fun ewaPay(@Body jsonObject: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    /**
     * BahrainBusGoCardRequestBody is imported from the response package, yet it is sent here as
     * the request body.
     */
    @POST("v1/customer/bptc/get-denominations")
    fun fetchBahrainBusGoCardDenominations(@Body bahrainBusGoCardRequestBody: BahrainBusGoCardRequestBody): LiveData<NetworkResponse<BaseResponse<BahrainBusGoCardResponseBody>>>

    @POST("v1/customer/marketplaceapi/top-up-denominations")
    fun fetchDingTopUpDenominations(@Body dingTopUpDenominationsRequestBody: DingTopUpDenominationsRequestBody): LiveData<NetworkResponse<BaseResponse<DingTopUpDenominationsResponseBody>>>

    /**
     * Every JsonObject pay call in this interface returns PaymentResponseBody, so one result
     * handler can serve all of them.
     */
    @POST("v1/customer/bptc/pay")
    fun bahrainBusGoCardPay(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/payment/prepaid-pay")
    fun prepaidPayApiService(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/marketplaceapi/top-up-pay")
    fun dingPaymentServicesPay(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/payment/postpaid-pay")
    fun postpaidPayApiService(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    /**
     * Posts to a different path group than postpaidPayApiService. showAllMyContactsApi below is in
     * that same group and takes only a BaseRequest.
     */
    @POST("v1/customer/stcpostpaid/pay")
    fun postpaidPayAllNumberApiService(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/stcpostpaid/get-all-number")
    fun showAllMyContactsApi(@Body baseRequest: BaseRequest): LiveData<NetworkResponse<BaseResponse<ShowAllMyContactsResponseBody>>>

    /**
     * gigGetCustomerRenewal and gigPay use their own typed request and response classes, not the
     * PaymentResponseBody shared by most pay calls.
     */
    @POST("v1/customer/gig/get-customer-renewal")
    fun gigGetCustomerRenewal(@Body gigGetCustomerRenewalRequest: GigGetCustomerRenewalRequest): LiveData<NetworkResponse<BaseResponse<GigGetCustomerRenewalResponse>>>

    @POST("v1/customer/gig/pay")
    fun gigPay(@Body gigPayRequest: GigPayRequest): LiveData<NetworkResponse<BaseResponse<GigPayResponse>>>

    /**
     * addFavorites and deleteFavorites return Any, so only the envelope signals success, while
     * getFavorites returns the typed GetFavoriteResponse.
     */
    @POST("v1/customer/user/save-favourite-service")
    fun addFavorites(@Body addFavoriteRequestBody: AddFavoriteRequestBody): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/marketplaceapi/estimate-price")
    fun estimatePrice(@Body estimatePriceRequest: EstimatePriceRequest): LiveData<NetworkResponse<BaseResponse<EstimatePriceResponse>>>

    @POST("v1/customer/user/get-favourite-service")
    fun getFavorites(@Body getFavouriteRequest: GetFavoriteRequestBody): LiveData<NetworkResponse<BaseResponse<GetFavoriteResponse>>>

    @POST("v1/customer/user/delete-favourite-service")
    fun deleteFavorites(@Body deleteFavoriteRequestBody: DeleteFavoriteRequestBody): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/menatelecom/pay")
    fun menaPay(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    /**
     * Sends the same request type as paymentServicesShowBill but expects
     * MenaPostpaidShowBillResponse, so one request class yields differently shaped bill replies
     * depending on the endpoint.
     */
    @POST("v1/customer/menatelecom/show-bill")
    fun menaPayShowBill(@Body paymentServicesPayRequestBody: PaymentServicesShowBillRequestBody):
        LiveData<NetworkResponse<BaseResponse<MenaPostpaidShowBillResponse>>>

    @POST("v1/customer/charity/rhf-pay")
    fun rhfPay(@Body paymentServicesPayRequestBody: JsonObject): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/marketplaceapi/denomination-description")
    fun denominationDescription(@Body denominationDescriptionRequest: DenominationDescriptionRequest):
        LiveData<NetworkResponse<BaseResponse<DenominationDescriptionResponse>>>

    @POST
    fun mapfrePay(@Url url: String, @Body mapfrePay: JsonObject):
        LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>
}
