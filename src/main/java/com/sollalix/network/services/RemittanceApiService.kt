/*
 * Declares the Retrofit contract for the remittance flow: every method is a POST under
 * v1/customer/remittanceapi whose single argument the registered converter writes as the request
 * body. All methods except remittanceTransactionApi return a LiveData of NetworkResponse wrapping
 * BaseResponse, so Retrofit needs a registered call adapter that can build that LiveData.
 * remittanceTransactionApi is a suspend function that returns BaseResponse directly, so its
 * failures arrive as thrown exceptions rather than inside a NetworkResponse. The paths have no
 * leading slash, so Retrofit appends them to the base URL's path instead of resolving them from
 * the host root.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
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
import com.sollalix.dto.request.RemittanceTransactionRequestBody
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
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.network.converter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime from these annotations. Renaming a Kotlin
 * method changes nothing on the wire, but changing a path string, an annotation or a parameter
 * type changes the request that is sent.
 */
interface RemittanceApiService {

    @POST("v1/customer/remittanceapi/country-rate")
    fun remittanceRate(
            @Body remittanceRateRequestBody: RemittanceRateRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceResponseBody>>>

    /**
     * Takes the same RemittanceCountryCodeRequestBody as getRemittanceBank and
     * fetchPurposeSourceRemittance, so only the path decides whether states, banks or purpose and
     * source-of-income data come back. A change to that request class alters all three requests at
     * once.
     */
    @POST("v1/customer/remittanceapi/states")
    fun getRemittanceState(
            @Body remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceStatesResponseBody>>>

    @POST("v1/customer/remittanceapi/cities")
    fun getRemittanceCities(
            @Body remittanceCitiesRequestBody: RemittanceCitiesRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceCitiesResponseBody>>>

    /**
     * The summary reply is parsed as RemittanceSummaryResponseBody, which is a separate class from
     * the PaymentResponseBody that remittancePay returns.
     */
    @POST("v1/customer/remittanceapi/summary")
    fun fetchRemittanceSummary(
            @Body remittanceSummaryRequestBody: RemittanceSummaryRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceSummaryResponseBody>>>

    @POST("v1/customer/remittanceapi/pay")
    fun remittancePay(
            @Body remittancePayRequestBody: RemittancePayRequestBody
    ): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>>

    @POST("v1/customer/remittanceapi/beneficiary-list")
    fun getCountryBaseBeneficiary(
            @Body countryBaseBeneficiaryRequestBody: CountryBaseBeneficiaryRequestBody
    ): LiveData<NetworkResponse<BaseResponse<CountryBaseBeneficiaryResponseBody>>>

    @POST("v1/customer/remittanceapi/beneficiary")
    fun addBeneficiaryRemittance(
            @Body remittanceAddBeneficiaryRequestBody: RemittanceAddBeneficiaryRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceAddBeneficiaryResponseBody>>>

    /**
     * Posts to the service-limit path and parses the reply as RemittancePromoCodeResponseBody, so
     * that class has to match what the service-limit path returns.
     */
    @POST("v1/customer/remittanceapi/service-limit")
    fun getRemittancePromoCode(
            @Body remittancePromoCodeRequestBody: RemittancePromoCodeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittancePromoCodeResponseBody>>>

    @POST("v1/customer/remittanceapi/banks")
    fun getRemittanceBank(
            @Body remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceBankResponseBody>>>

    /**
     * The only suspend call here, so it must run inside a coroutine. Retrofit returns the parsed
     * body directly and throws HttpException for a non-2xx status or IOException on a network
     * failure, so callers have to catch these themselves.
     */
    @POST("v1/customer/remittanceapi/transaction-list")
    suspend fun remittanceTransactionApi(
            @Body remittanceTransactionRequestBody: RemittanceTransactionRequestBody
    ): BaseResponse<RemittanceTransactionResponseBody>

    @POST("v1/customer/remittanceapi/bank-branch")
    fun getRemittanceBranch(
            @Body remittanceBranchRequestBody: RemittanceBranchRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceBranchResponseBody>>>

    @POST("v1/customer/remittanceapi/purpose-source")
    fun fetchPurposeSourceRemittance(
            @Body remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittancePurposeSourceOfIncomeResponseBody>>>

    @POST("v1/customer/remittanceapi/offer")
    fun getRemittanceOffers(
            @Body remittanceOffersRequestBody: RemittanceOffersRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RemittanceOffersResponseBody>>>

    /**
     * The payload is typed Any, so its runtime shape is whatever the converter produces for the
     * reply. Callers should rely only on the BaseResponse wrapper.
     */
    @POST("v1/customer/remittanceapi/delete-beneficiary")
    fun deleteBeneficiaryRemittance(
            @Body remittanceDeleteBeneficiaryRequestBody: RemittanceDeleteBeneficiaryRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    /**
     * Sends a bare BaseRequest to the service path, which is a different path from the
     * service-limit one that getRemittancePromoCode posts to.
     */
    @POST("v1/customer/remittanceapi/service")
    fun getRemittanceServiceLimits(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<RemittanceServiceResponseBody>>>

    @POST("v1/customer/remittanceapi/rate-alert")
    fun rateAlert(
            @Body remittanceRateAlertRequestBody: RemittanceRateAlertRequestBody
    ): LiveData<NetworkResponse<BaseResponse<RateAlertResponseBody>>>

    @POST("v1/customer/remittanceapi/rate-alert-list")
    fun rateAlertCountriesList(
            @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<RemittanceRateAlertCountriesListResponseBody>>>

    /**
     * Uses the same CheckPhonesRequestBody and CheckPhonesResponseBody as
     * SendMoneyApiService.checkPhoneNumberList, which targets a different path, so editing either
     * class affects both calls.
     */
    @POST("v1/customer/remittanceapi/check-offer-share")
    fun remittanceCheckOfferApi(
            @Body checkPhonesRequestBody: CheckPhonesRequestBody
    ): LiveData<NetworkResponse<BaseResponse<CheckPhonesResponseBody>>>

    /**
     * Like deleteBeneficiaryRemittance, the payload is typed Any, so callers should rely only on
     * the BaseResponse wrapper.
     */
    @POST("v1/customer/remittanceapi/share-offer")
    fun remittanceShareOfferApi(
            @Body remittanceShareOfferRequestBody: RemittanceShareOfferRequestBody
    ): LiveData<NetworkResponse<BaseResponse<Any>>>
}
