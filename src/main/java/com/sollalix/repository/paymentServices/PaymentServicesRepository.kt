package com.sollalix.repository.paymentServices

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.dto.BaseRequest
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
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body

/**
 * Interface defining payment services related Repository APIs.
 */
interface PaymentServicesRepository {
    /**
     * Get groupListing API.
     */
    fun paymentGroupServiceApi(groupListingRequestBody: GroupListingRequestBody):
            LiveData<NetworkResponse<GroupServicesResponseBody>>

    /**
     * Get processBenefitPayOrder API.
     */
    fun processBenefitPayOrder(processBenefitPayOrderRequestBody: ProcessBenefitPayOrderRequestBody):
            LiveData<NetworkResponse<ProcessBenefitPayOrderResponse>>

    /**
     * Get paymentServicesPostpaidShowBill API.
     */
    fun paymentServicesPostpaidShowBill(
        @Body paymentServicesShowBillRequestBody:
        PaymentServicesShowBillRequestBody
    ):
            LiveData<NetworkResponse<PaymentServicesShowBillResponseBody>>

    /**
     * Get ewaPay API.
     */
    fun ewaPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get ewaShowBill API.
     */
    fun ewaShowBill(@Body requestBody: EwaShowBillRequestBody):
            LiveData<NetworkResponse<EwaShowBillResponse>>

    /**
     * Get bahrainBusGoCardPay API.
     */
    fun bahrainBusGoCardPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get paymentServicesCurrentService API.
     */
    fun paymentServicesCurrentService(@Body serviceRequestBody: ServiceRequestBody):
            LiveData<NetworkResponse<Service>>

    /**
     * Get rhfPay API.
     */
    fun rhfPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get dingPay API.
     */
    fun dingPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get menaPay API.
     */
    fun menaPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get postpaidPay API.
     */
    fun postpaidPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get postpaidPayAllNumber API.
     */
    fun postpaidPayAllNumber(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get prepaidPay API.
     */
    fun prepaidPay(@Body paymentServicesPayRequestBody: JsonObject):
            LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Get menaShowBill API.
     */
    fun menaShowBill(@Body requestBody: PaymentServicesShowBillRequestBody):
            LiveData<NetworkResponse<MenaPostpaidShowBillResponse>>

    /**
     * Get fetchDingTopUpDenominations API.
     */
    fun fetchDingTopUpDenominations(@Body dingTopUpDenominationsRequestBody: DingTopUpDenominationsRequestBody):
            LiveData<NetworkResponse<DingTopUpDenominationsResponseBody>>

    /**
     * Get estimatePrice API.
     */
    fun estimatePrice(@Body estimatePriceRequest: EstimatePriceRequest):
            LiveData<NetworkResponse<EstimatePriceResponse>>

    /**
     * Get denominationDescription API.
     */
    fun denominationDescription(
        @Body
        denominationDescriptionRequest: DenominationDescriptionRequest
    ):
            LiveData<NetworkResponse<DenominationDescriptionResponse>>

    /**
     * Get getFavorite API.
     */
    fun getFavorite(getFavoriteRequestBody: GetFavoriteRequestBody):
            LiveData<NetworkResponse<GetFavoriteResponse>>

    /**
     * Get addFavorite API.
     */
    fun addFavorite(addFavoriteRequestBody: AddFavoriteRequestBody):
            LiveData<NetworkResponse<Any>>

    /**
     * Get deleteFavorite API.
     */
    fun deleteFavorite(deleteFavoriteRequestBody: DeleteFavoriteRequestBody):
            LiveData<NetworkResponse<Any>>

    /**
     * Get showAllMyContacts API.
     */
    fun showAllMyContacts(
        baseRequest: BaseRequest
    ): LiveData<NetworkResponse<ShowAllMyContactsResponseBody>>
}
