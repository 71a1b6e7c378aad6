/*
 * Wraps each card endpoint of CardApiService in a LiveData of NetworkResponse for callers of
 * CardsRepository. Every method builds an anonymous NetworkBoundResource whose createCall hands
 * over the matching service call with the caller's request body, and asLiveData gives the result
 * back. Each resource is typed twice: by the body it exposes and by the BaseResponse wrapping a
 * nullable body of that type. Only the card listing also overrides processResponse, to pass the
 * returned cards on. The repository keeps no state of its own, so calls don't depend on each other
 * and can be made in any order.
 */
package com.sollalix.repository.cards

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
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
import com.sollalix.dto.setDigitalCard
import com.sollalix.dto.setPhysicalCard
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.CardApiService
import javax.inject.Inject

/**
 * Built by injection with the one service every method uses; nothing else is shared between
 * methods.
 */
class CardsRepositoryImpl @Inject constructor(
  private val cardApiService: CardApiService,
) : CardsRepository {

  override fun cards(baseRequest: BaseRequest):
    LiveData<NetworkResponse<CardResponseBody>> {
    // The KClass argument matches the first type parameter; every method below repeats this shape
    // with its own body type.
    return object : NetworkBoundResource<CardResponseBody, BaseResponse<CardResponseBody?>>(
      CardResponseBody::class,
    ) {

      /**
       * The request object is captured by the anonymous resource, so the same instance is sent
       * whenever createCall runs.
       */
      override fun createCall() = cardApiService.card(baseRequest)

      // Keeps the fetched digital and physical cards in the global state
      override fun processResponse(response: NetworkResponse.Success<CardResponseBody>) {
        // Kotlin's safe call doesn't skip the rest of a chain: with a null body both setters still
        // run and receive null, so they must be callable on nullable receivers.
        response.body?.digitalCard.setDigitalCard()
        response.body?.physicalCard.setPhysicalCard()
      }
    }.asLiveData()
  }

  override fun cashBack(
    cardTypeRequestBody: CardTypeRequestBody
  ): LiveData<NetworkResponse<CashBackResponseBody>> {
    return object :
      NetworkBoundResource<CashBackResponseBody, BaseResponse<CashBackResponseBody?>>(CashBackResponseBody::class) {
      override fun createCall() = cardApiService.getCashback(cardTypeRequestBody)
    }.asLiveData()
  }

  override fun reportStolen(reportStolenRequestBody: ReportStolenRequestBody):
    LiveData<NetworkResponse<Any>> {
    // Any is used for endpoints whose body isn't given a specific type; changeCardPin,
    // regeneratePinOTP, verifyPinOTP, generateCardOTP, createCard and setCardRule follow the same
    // form.
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() =
        cardApiService.replaceCard(reportStolenRequestBody)
    }.asLiveData()
  }

  override fun changeCardPin(changeCardPinRequestBody: ChangeCardPinRequestBody):
    LiveData<NetworkResponse<Any>> {
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() =
        cardApiService.changeCardPin(changeCardPinRequestBody)
    }.asLiveData()
  }

  /**
   * The PIN comes back inside GetPinResponseBody and is passed through without processResponse, so
   * nothing here keeps a copy.
   */
  override fun viewCardPin(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<GetPinResponseBody>> {
    return object :
      NetworkBoundResource<GetPinResponseBody, BaseResponse<GetPinResponseBody?>>(GetPinResponseBody::class) {
      override fun createCall() = cardApiService.getCardPin(cardTypeRequestBody)
    }.asLiveData()
  }

  /**
   * Regenerating and verifying the PIN OTP are separate calls; nothing in this class links them,
   * so the verify request body alone must carry whatever ties them together.
   */
  override fun regeneratePinOTP(cardTypeRequestBody: CardTypeRequestBody): LiveData<NetworkResponse<Any>> {
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() = cardApiService.regenerateCardPinOTP(cardTypeRequestBody)
    }.asLiveData()
  }

  override fun verifyPinOTP(verifyCardOTPRequestBody: VerifyCardOTPRequestBody): LiveData<NetworkResponse<Any>> {
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() = cardApiService.verifyCardPinOTP(verifyCardOTPRequestBody)
    }.asLiveData()
  }

  override fun generateCardOTP(cardTypeRequestBody: CardTypeRequestBody):
    LiveData<NetworkResponse<Any>> {
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() = cardApiService.generateOtpActivateCard(cardTypeRequestBody)
    }.asLiveData()
  }

  /**
   * Unlike verifyPinOTP, verifying the activation OTP yields a typed VerifyCardOTPResponseBody
   * rather than Any.
   */
  override fun verifyCardOTP(activateCardOTPRequestBody: ActivateCardOTPRequestBody):
    LiveData<NetworkResponse<VerifyCardOTPResponseBody>> {
    return object :
      NetworkBoundResource<VerifyCardOTPResponseBody, BaseResponse<VerifyCardOTPResponseBody?>>(
        VerifyCardOTPResponseBody::class
      ) {
      override fun createCall() =
        cardApiService.verifyOtpActivateCard(activateCardOTPRequestBody)
    }.asLiveData()
  }

  override fun createCard(cardTypeRequestBody: CardTypeRequestBody):
    LiveData<NetworkResponse<Any>> {
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() = cardApiService.createCard(cardTypeRequestBody)
    }.asLiveData()
  }

  override fun cardLimit(cardTypeRequestBody: CardTypeRequestBody):
    LiveData<NetworkResponse<CardLimitResponseBody>> {
    return object :
      NetworkBoundResource<CardLimitResponseBody, BaseResponse<CardLimitResponseBody?>>(CardLimitResponseBody::class) {
      override fun createCall() = cardApiService.cardLimits(cardTypeRequestBody)
    }.asLiveData()
  }

  /**
   * Card rules are read and written through the service's group-rule calls, getGroupRule here and
   * setGroupRule in setCardRule.
   */
  override fun getCardRule(cardTypeRequestBody: CardTypeRequestBody):
    LiveData<NetworkResponse<CardRulesResponse>> {
    return object :
      NetworkBoundResource<CardRulesResponse, BaseResponse<CardRulesResponse?>>(CardRulesResponse::class) {
      override fun createCall() = cardApiService.getGroupRule(cardTypeRequestBody)
    }.asLiveData()
  }

  override fun setCardRule(setCardRuleRequestBody: SetCardRuleRequestBody): LiveData<NetworkResponse<Any>> {
    return object : NetworkBoundResource<Any, BaseResponse<Any?>>(Any::class) {
      override fun createCall() = cardApiService.setGroupRule(setCardRuleRequestBody)
    }.asLiveData()
  }

  /**
   * One endpoint serves both freezing and unfreezing; which one happens is decided by what
   * FreezeCardRequestBody carries, not by this code.
   */
  override fun freezeUnFreezeStatusCard(freezeCardRequestBody: FreezeCardRequestBody): LiveData<NetworkResponse<FreezeCardResponseBody>> {
    return object :
      NetworkBoundResource<FreezeCardResponseBody, BaseResponse<FreezeCardResponseBody?>>(FreezeCardResponseBody::class) {
      override fun createCall() = cardApiService.cardFreezeUnFreezeStatus(freezeCardRequestBody)
    }.asLiveData()
  }
}
