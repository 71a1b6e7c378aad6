/*
 * Declares Retrofit calls for GoCard cards: creating one, listing cards and their passes, and
 * updating and removing cards. It also redeclares the payment calls from StcPaymentApiService.
 * Creation and the pass list return Simple, while list, update and remove return LiveData of
 * ApiResponse, so callers receive results through two different wrappers.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.bahrainbus.rest.dto.response.AddGoCardResponse
import com.sollalix.bahrainbus.rest.dto.response.GoCardListResponse
import com.sollalix.bahrainbus.rest.dto.response.GoCardPassListResponse
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.BenefitPayProcessOrderResponse
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponseForJsonString

import retrofit2.http.Body
import retrofit2.http.POST

interface StcGoCardApiService : StcPaymentApiService {
    /**
     * Paths under gocard/ have no leading slash, so Retrofit appends them to the base URL's path,
     * which must end in a slash.
     */
    @POST("gocard/create")
    fun addGoCard(@Body jsonObject: JsonObject?): Simple<AddGoCardResponse>

    /**
     * Removal and update return only BaseResponse rather than a card type.
     */
    @POST("gocard/remove")
    fun deleteGoCardMVVM(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    @POST("gocard/list")
    fun getGoCardsListMVVM(@Body jsonObject: JsonObject?): LiveData<ApiResponse<GoCardListResponse>>

    @POST("gocard/passes")
    fun getGoCardPassList(@Body jsonObject: JsonObject?): Simple<GoCardPassListResponse>

    @POST("gocard/update")
    fun updateGoCardMVVM(@Body jsonObject: JsonObject?): LiveData<ApiResponse<BaseResponse>>

    /**
     * The payment overrides repeat the StcPaymentApiService signatures with their paths. pay and
     * payMvvm share payments/pay and differ only in their return wrapper.
     */
    @POST("payments/pay")
    override fun pay(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/pay")
    override fun payMvvm(@Body jsonObject: JsonObject?): LiveData<ApiResponse<PayResponse>>

    @POST("payments/request-info")
    override fun requestInfoPayments(@Body jsonObject: JsonObject?): Simple<RequestInfoPaymentsResponse>

    @POST("payments/request-info")
    override fun requestInfoPaymentsForJsonString(
        @Body
        jsonObject: JsonObject?,
    ): Simple<RequestInfoPaymentsResponseForJsonString>

    @POST("payments/request-info")
    override fun requestInfoPaymentsMvvm(
        @Body
        jsonObject: JsonObject?,
    ): LiveData<ApiResponse<RequestInfoPaymentsResponse>>

    @POST("payments/cash-withdrawal-pay")
    override fun payCashWithdrawal(@Body jsonObject: JsonObject?): Simple<PayResponse>

    @POST("payments/process-order")
    override fun processOrderBenefitPay(@Body jsonObject: JsonObject?): Simple<BenefitPayProcessOrderResponse>
}
