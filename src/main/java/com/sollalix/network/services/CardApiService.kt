/*
 * Maps card operations onto Retrofit POST endpoints: reading details, freeze status, limits,
 * cashback, rules and PIN, and creating, replacing or activating a card. Every method except
 * getTransactions returns LiveData of NetworkResponse around BaseResponse, so results arrive
 * through the client's call adapter. getTransactions is a suspend call that returns the body
 * itself and throws on failure. Seven methods send CardTypeRequestBody and the rest use their own
 * request types. Nothing here links an OTP request to the call that verifies it; each is an
 * independent POST, so this layer enforces no order between them.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.ActivateCardOTPRequestBody
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.request.ChangeCardPinRequestBody
import com.sollalix.dto.request.FreezeCardRequestBody
import com.sollalix.dto.request.ReportStolenRequestBody
import com.sollalix.dto.request.SetCardRuleRequestBody
import com.sollalix.dto.request.TransactionRequestBody
import com.sollalix.dto.request.VerifyCardOTPRequestBody
import com.sollalix.dto.response.CardLimitResponseBody
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.CardRulesResponse
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.dto.response.FreezeCardResponseBody
import com.sollalix.dto.response.GetPinResponseBody
import com.sollalix.dto.response.TransactionResponseBody
import com.sollalix.dto.response.VerifyCardOTPResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CardApiService {

    @POST("v1/customer/card/get-card-details")
    fun card(@Body baseRequest: BaseRequest): LiveData<NetworkResponse<BaseResponse<CardResponseBody>>>

    @POST("v1/customer/card/get-set-status")
    fun cardFreezeUnFreezeStatus(
        @Body freezeCardRequestBody: FreezeCardRequestBody
    ): LiveData<NetworkResponse<BaseResponse<FreezeCardResponseBody>>>

    /**
     * Uses a ReportStolenRequestBody as its body, and the payload is typed Any, so callers get no
     * typed result beyond the envelope.
     */
    @POST("v1/customer/card/replace-card")
    fun replaceCard(
        @Body reportStolenRequestBody: ReportStolenRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/card/get-card-cashback")
    fun getCashback(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<CashBackResponseBody>>>

    @POST("v1/customer/card/card-limits")
    fun cardLimits(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<CardLimitResponseBody>>>

    /**
     * Rules are written with SetCardRuleRequestBody and read back by getGroupRule, which takes
     * only a CardTypeRequestBody and returns CardRulesResponse.
     */
    @POST("v1/customer/card/set-rule")
    fun setGroupRule(
        @Body setCardRuleRequestBody: SetCardRuleRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/card/get-group-rule")
    fun getGroupRule(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<CardRulesResponse>>>

    @POST("v1/customer/card/get-pin-card")
    fun getCardPin(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<GetPinResponseBody>>>

    @POST("v1/customer/card/create-card")
    fun createCard(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Posts to activate-card. Its counterpart verifyOtpActivateCard posts to approve-activate-card
     * with an ActivateCardOTPRequestBody and returns VerifyCardOTPResponseBody.
     */
    @POST("v1/customer/card/activate-card")
    fun generateOtpActivateCard(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/card/approve-activate-card")
    fun verifyOtpActivateCard(
        @Body activateCardOTPRequestBody: ActivateCardOTPRequestBody
    ): LiveData<NetworkResponse<BaseResponse<VerifyCardOTPResponseBody>>>

    /**
     * The PIN OTP path verifies with VerifyCardOTPRequestBody, not the ActivateCardOTPRequestBody
     * used for activation, so the two OTP flows do not share request types.
     */
    @POST("v1/customer/card/regenerate-otp-card")
    fun regenerateCardPinOTP(
        @Body cardTypeRequestBody: CardTypeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/card/verify-otp-pin-card")
    fun verifyCardPinOTP(
        @Body verifyCardOTPRequestBody: VerifyCardOTPRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/card/set-pin-card")
    fun changeCardPin(
        @Body changeCardPinRequestBody: ChangeCardPinRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Being suspend, Retrofit hands back the deserialized body directly. A non-2xx reply raises
     * HttpException and an I/O failure raises IOException, unlike the LiveData methods above.
     */
    @POST("v1/customer/card/transaction-listing")
    suspend fun getTransactions(@Body transactionRequestBody: TransactionRequestBody): BaseResponse<TransactionResponseBody>
}
