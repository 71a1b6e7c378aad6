/*
 * Declares the remittance operations: rates and rate alerts, beneficiaries, bank, branch, state
 * and city lookups, limits, purposes, offers, promo codes, summary and payment. Each method takes
 * one request body and returns LiveData of a NetworkResponse. Results are therefore observed
 * asynchronously, and success or failure travels inside the wrapper. The interface holds no state
 * and declares no call order.
 */
package com.sollalix.repository.remittance

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.request.CountryBaseBeneficiaryRequestBody
import com.sollalix.dto.request.RemittanceAddBeneficiaryRequestBody
import com.sollalix.dto.request.RemittanceBranchRequestBody
import com.sollalix.dto.request.RemittanceCitiesRequestBody
import com.sollalix.dto.request.RemittanceCountryCodeRequestBody
import com.sollalix.dto.request.RemittanceDeleteBeneficiaryRequestBody
import com.sollalix.dto.request.RemittanceOffersRequestBody
import com.sollalix.dto.request.RemittancePayRequestBody
import com.sollalix.dto.request.RemittancePromoCodeRequestBody
import com.sollalix.dto.request.RemittanceRateAlertRequestBody
import com.sollalix.dto.request.RemittanceRateRequestBody
import com.sollalix.dto.request.RemittanceShareOfferRequestBody
import com.sollalix.dto.request.RemittanceSummaryRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.CountryBaseBeneficiaryResponseBody
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.response.RateAlertResponseBody
import com.sollalix.dto.response.RemittanceAddBeneficiaryResponseBody
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittancePromoCodeResponseBody
import com.sollalix.dto.response.RemittancePurposeSourceOfIncomeResponseBody
import com.sollalix.dto.response.RemittanceRateAlertCountriesListResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.RemittanceStatesResponseBody
import com.sollalix.dto.response.RemittanceSummaryResponseBody
import com.sollalix.network.converter.NetworkResponse

import retrofit2.http.Body

interface RemittanceRepository {

    fun fetchRate(@Body remittanceRateRequestBody: RemittanceRateRequestBody): LiveData<NetworkResponse<RemittanceResponseBody>>

    fun rateAlert(@Body remittanceRateAlertRequestBody: RemittanceRateAlertRequestBody): LiveData<NetworkResponse<RateAlertResponseBody>>

    /**
     * Takes only the BaseRequest, so the country list depends on nothing beyond what BaseRequest
     * carries.
     */
    fun rateAlertCountriesList(@Body baseRequest: BaseRequest): LiveData<NetworkResponse<RemittanceRateAlertCountriesListResponseBody>>

    fun getCountryBaseBeneficiary(@Body countryBaseBeneficiaryRequestBody: CountryBaseBeneficiaryRequestBody): LiveData<NetworkResponse<CountryBaseBeneficiaryResponseBody>>

    /**
     * Typed as NetworkResponse of Any, so callers get no structured body and can only check
     * whether the wrapper reports success.
     */
    fun remittanceDeleteApi(@Body remittanceDeleteBeneficiaryRequestBody: RemittanceDeleteBeneficiaryRequestBody): LiveData<NetworkResponse<Any>>

    fun remittanceAddUpdateBeneficiaryApi(@Body remittanceAddBeneficiaryRequestBody: RemittanceAddBeneficiaryRequestBody): LiveData<NetworkResponse<RemittanceAddBeneficiaryResponseBody>>

    /**
     * Takes and returns the phone-check types, not the offer types that getRemittanceOffers uses.
     */
    fun remittanceCheckOfferApi(@Body checkPhonesRequestBody: CheckPhonesRequestBody): LiveData<NetworkResponse<CheckPhonesResponseBody>>

    fun remittanceSummaryApi(@Body remittanceSummaryRequestBody: RemittanceSummaryRequestBody): LiveData<NetworkResponse<RemittanceSummaryResponseBody>>

    /**
     * Shares RemittanceCountryCodeRequestBody with the state and purpose lookups, so one
     * country-code body can drive all three calls.
     */
    fun remittanceBankApi(@Body remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittanceBankResponseBody>>

    /**
     * Branches and cities take their own request bodies rather than the country-code body used by
     * the bank and state lookups.
     */
    fun remittanceBranchApi(@Body remittanceBranchRequestBody: RemittanceBranchRequestBody): LiveData<NetworkResponse<RemittanceBranchResponseBody>>

    fun remittanceStateApi(@Body remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittanceStatesResponseBody>>

    fun remittanceCitiesApi(@Body remittanceCitiesRequestBody: RemittanceCitiesRequestBody): LiveData<NetworkResponse<RemittanceCitiesResponseBody>>

    /**
     * Like the rate alert country list, the limits call takes only the BaseRequest.
     */
    fun getRemittanceServiceLimits(@Body baseRequest: BaseRequest): LiveData<NetworkResponse<RemittanceServiceResponseBody>>

    fun remittancePurposeSourceApi(@Body remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittancePurposeSourceOfIncomeResponseBody>>

    /**
     * Returns PaymentResponseBody, the same type as qrCodeScannerPay, so both payment flows return
     * one result shape.
     */
    fun remittancePay(@Body remittancePayRequestBody: RemittancePayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>>

    /**
     * Like deletion, sharing an offer yields a NetworkResponse of Any with no typed body.
     */
    fun remittanceShareOfferApi(@Body remittanceShareOfferRequestBody: RemittanceShareOfferRequestBody): LiveData<NetworkResponse<Any>>

    /**
     * Promo codes and offers each have their own request and response types, separate from the
     * phone-check bodies that remittanceCheckOfferApi uses.
     */
    fun getRemittancePromoCode(@Body remittancePromoCodeRequestBody: RemittancePromoCodeRequestBody): LiveData<NetworkResponse<RemittancePromoCodeResponseBody>>

    fun getRemittanceOffers(@Body remittanceOffersRequestBody: RemittanceOffersRequestBody): LiveData<NetworkResponse<RemittanceOffersResponseBody>>
}
