/*
 * Declares the card operations, each returning LiveData of a NetworkResponse so that callers
 * observe the result asynchronously. Seven of them take a CardTypeRequestBody, and only the card
 * listing takes the plain BaseRequest. Seven return Any, which leaves callers only the
 * NetworkResponse wrapper to inspect.
 */
package com.sollalix.repository.cards

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.ActivateCardOTPRequestBody
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.request.ChangeCardPinRequestBody
import com.sollalix.dto.request.FreezeCardRequestBody
import com.sollalix.dto.request.ReportStolenRequestBody
import com.sollalix.dto.request.SetCardRuleRequestBody
import com.sollalix.dto.request.VerifyCardOTPRequestBody
import com.sollalix.dto.response.CardLimitResponseBody
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.CardRulesResponse
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.dto.response.FreezeCardResponseBody
import com.sollalix.dto.response.GetPinResponseBody
import com.sollalix.dto.response.VerifyCardOTPResponseBody
import com.sollalix.network.converter.NetworkResponse

interface CardsRepository {
    fun cards(baseRequest: BaseRequest): LiveData<NetworkResponse<CardResponseBody>>
    fun cardLimit(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<CardLimitResponseBody>>
    fun cashBack(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<CashBackResponseBody>>
    fun viewCardPin(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<GetPinResponseBody>>
    fun changeCardPin(changeCardPinRequestBody: ChangeCardPinRequestBody): LiveData<NetworkResponse<Any>>
    /**
     * Freezing and unfreezing share this one method, so the FreezeCardRequestBody contents decide
     * which of the two is requested.
     */
    fun freezeUnFreezeStatusCard(freezeCardRequestBody: FreezeCardRequestBody): LiveData<NetworkResponse<FreezeCardResponseBody>>
    fun regeneratePinOTP(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<Any>>
    /**
     * This takes VerifyCardOTPRequestBody, while verifyCardOTP below takes
     * ActivateCardOTPRequestBody, so the two request types must not be swapped when calling.
     */
    fun verifyPinOTP(verifyCardOTPRequestBody: VerifyCardOTPRequestBody): LiveData<NetworkResponse<Any>>
    fun reportStolen(reportStolenRequestBody: ReportStolenRequestBody): LiveData<NetworkResponse<Any>>
    fun setCardRule(setCardRuleRequestBody: SetCardRuleRequestBody): LiveData<NetworkResponse<Any>>
    /**
     * This is the only call here that reads card rules back, since setCardRule returns no typed
     * payload.
     */
    fun getCardRule(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<CardRulesResponse>>
    fun createCard(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<Any>>
    fun generateCardOTP(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<Any>>
    /**
     * This is the only OTP call that returns a typed body. regeneratePinOTP, verifyPinOTP and
     * generateCardOTP all return Any.
     */
    fun verifyCardOTP(activateCardOTPRequestBody: ActivateCardOTPRequestBody): LiveData<NetworkResponse<VerifyCardOTPResponseBody>>
}
