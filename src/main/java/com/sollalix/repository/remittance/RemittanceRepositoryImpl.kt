/*
 * Wraps each remittance endpoint of RemittanceApiService as a LiveData stream of NetworkResponse
 * for callers of the RemittanceRepository interface. Every method builds a new anonymous
 * NetworkBoundResource and passes it the BaseResponse envelope type, the unwrapped body type and
 * that body's KClass. Its createCall sends the caller's request body to one service method, and
 * asLiveData() hands the result back. Only fetchRate and getRemittanceServiceLimits also override
 * processResponse, which receives the successful result and writes it outside this class:
 * corridors go through setCorridors, and limits are stored as JSON in preferences. The class keeps
 * no state apart from the injected service, so each call makes its own independent request.
 */
package com.sollalix.repository.remittance

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.setCorridors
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
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.RemittanceApiService
import com.sollalix.util.PreferencesUtil

import javax.inject.Inject

/**
 * The class has no field for cached results, so a result lives only in the LiveData a method
 * returns. A caller that needs the value again must keep that LiveData or call the method again.
 */
class RemittanceRepositoryImpl @Inject constructor(
    private val remittanceApiService: RemittanceApiService
) : RemittanceRepository {

    /**
     * Requests a rate for the given body. The first type argument is what callers finally observe;
     * the second is the envelope that the service's LiveData emits.
     */
    override fun fetchRate(remittanceRateRequestBody: RemittanceRateRequestBody): LiveData<NetworkResponse<RemittanceResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceResponseBody, BaseResponse<RemittanceResponseBody>>(
                RemittanceResponseBody::class
            ) {
            /**
             * The request body is captured from the enclosing method, so the service is called
             * with exactly the object the caller passed in.
             */
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceResponseBody>>> {
                return remittanceApiService.remittanceRate(remittanceRateRequestBody)
            }

            /**
             * Runs only with a NetworkResponse.Success. The body is nullable: when it is null, run
             * is skipped and setCorridors is not called. Otherwise the body's corridors are passed
             * to the top-level setCorridors from the dto package.
             */
            override fun processResponse(response: NetworkResponse.Success<RemittanceResponseBody>) {
                response.body?.run {
                    setCorridors(corridors)
                }
            }
        }.asLiveData()
    }

    /**
     * There is no processResponse override here, so the response reaches the caller with no local
     * side effect. The same holds for every method below except getRemittanceServiceLimits.
     */
    override fun rateAlert(remittanceRateAlertRequestBody: RemittanceRateAlertRequestBody): LiveData<NetworkResponse<RateAlertResponseBody>> {
        return object :
            NetworkBoundResource<RateAlertResponseBody, BaseResponse<RateAlertResponseBody>>(
                RateAlertResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RateAlertResponseBody>>> {
                return remittanceApiService.rateAlert(remittanceRateAlertRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Takes only the shared BaseRequest instead of a dedicated body type, the same input that
     * getRemittanceServiceLimits uses.
     */
    override fun rateAlertCountriesList(baseRequest: BaseRequest): LiveData<NetworkResponse<RemittanceRateAlertCountriesListResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceRateAlertCountriesListResponseBody, BaseResponse<RemittanceRateAlertCountriesListResponseBody>>(
                RemittanceRateAlertCountriesListResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceRateAlertCountriesListResponseBody>>> {
                return remittanceApiService.rateAlertCountriesList(baseRequest)
            }
        }.asLiveData()
    }

    /**
     * Fetches service limits and, on success, also keeps a serialized copy in preferences. Code
     * elsewhere can then read the limits without observing this LiveData.
     */
    override fun getRemittanceServiceLimits(baseRequest: BaseRequest): LiveData<NetworkResponse<RemittanceServiceResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceServiceResponseBody, BaseResponse<RemittanceServiceResponseBody>>(
                RemittanceServiceResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceServiceResponseBody>>> {
                return remittanceApiService.getRemittanceServiceLimits(baseRequest)
            }

            /**
             * Stores the whole body under the key REMITTANCE_LIMITS_RESPONSE as Gson JSON, using a
             * new Gson instance for each response. Gson turns a null body into the text "null", so
             * a success without a body stores that four-letter string.
             */
            override fun processResponse(response: NetworkResponse.Success<RemittanceServiceResponseBody>) {
                PreferencesUtil.setStringValue(
                    "REMITTANCE_LIMITS_RESPONSE", Gson().toJson(response.body)
                )
            }
        }.asLiveData()
    }

    /**
     * Passes the country-based request body straight through. The anonymous class only chooses the
     * envelope type and the body class for this endpoint.
     */
    override fun getCountryBaseBeneficiary(countryBaseBeneficiaryRequestBody: CountryBaseBeneficiaryRequestBody): LiveData<NetworkResponse<CountryBaseBeneficiaryResponseBody>> {
        return object :
            NetworkBoundResource<CountryBaseBeneficiaryResponseBody, BaseResponse<CountryBaseBeneficiaryResponseBody>>(
                CountryBaseBeneficiaryResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<CountryBaseBeneficiaryResponseBody>>> {
                return remittanceApiService.getCountryBaseBeneficiary(
                    countryBaseBeneficiaryRequestBody
                )
            }
        }.asLiveData()
    }

    /**
     * Checks a promo code for the given body. Any discount data reaches the caller only through
     * the returned LiveData and is not stored here.
     */
    override fun getRemittancePromoCode(remittancePromoCodeRequestBody: RemittancePromoCodeRequestBody): LiveData<NetworkResponse<RemittancePromoCodeResponseBody>> {
        return object :
            NetworkBoundResource<RemittancePromoCodeResponseBody, BaseResponse<RemittancePromoCodeResponseBody>>(
                RemittancePromoCodeResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittancePromoCodeResponseBody>>> {
                return remittanceApiService.getRemittancePromoCode(
                    remittancePromoCodeRequestBody
                )
            }
        }.asLiveData()
    }

    /**
     * This class adds no guard against repeated calls. Each call builds a new resource whose
     * createCall sends remittancePay again with the given body, so a caller that calls this twice
     * issues two pay requests.
     */
    override fun remittancePay(remittancePayRequestBody: RemittancePayRequestBody): LiveData<NetworkResponse<PaymentResponseBody>> {
        return object :
            NetworkBoundResource<PaymentResponseBody, BaseResponse<PaymentResponseBody>>(
                PaymentResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<PaymentResponseBody>>> {
                return remittanceApiService.remittancePay(remittancePayRequestBody)
            }
        }.asLiveData()
    }

    /**
     * States, banks and purpose or source lists all take the same RemittanceCountryCodeRequestBody
     * type. One country-code object can therefore serve all three calls.
     */
    override fun remittanceStateApi(remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittanceStatesResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceStatesResponseBody, BaseResponse<RemittanceStatesResponseBody>>(
                RemittanceStatesResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceStatesResponseBody>>> {
                return remittanceApiService.getRemittanceState(remittanceCountryCodeRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Cities use their own RemittanceCitiesRequestBody, unlike states and banks, so the service
     * gets whatever extra fields that type carries.
     */
    override fun remittanceCitiesApi(remittanceCitiesRequestBody: RemittanceCitiesRequestBody): LiveData<NetworkResponse<RemittanceCitiesResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceCitiesResponseBody, BaseResponse<RemittanceCitiesResponseBody>>(
                RemittanceCitiesResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceCitiesResponseBody>>> {
                return remittanceApiService.getRemittanceCities(remittanceCitiesRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Maps to getRemittanceBank, which takes the same country-code body as remittanceStateApi.
     */
    override fun remittanceBankApi(remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittanceBankResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceBankResponseBody, BaseResponse<RemittanceBankResponseBody>>(
                RemittanceBankResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceBankResponseBody>>> {
                return remittanceApiService.getRemittanceBank(remittanceCountryCodeRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Maps to getRemittanceBranch with a branch-specific body. The caller builds that body itself;
     * nothing here fills it from an earlier bank result.
     */
    override fun remittanceBranchApi(remittanceBranchRequestBody: RemittanceBranchRequestBody): LiveData<NetworkResponse<RemittanceBranchResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceBranchResponseBody, BaseResponse<RemittanceBranchResponseBody>>(
                RemittanceBranchResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceBranchResponseBody>>> {
                return remittanceApiService.getRemittanceBranch(remittanceBranchRequestBody)
            }
        }.asLiveData()
    }

    /**
     * The interface method name covers both add and update, but it always calls the single service
     * method addBeneficiaryRemittance. Any difference between adding and updating lies in the
     * request body.
     */
    override fun remittanceAddUpdateBeneficiaryApi(remittanceAddBeneficiaryRequestBody: RemittanceAddBeneficiaryRequestBody): LiveData<NetworkResponse<RemittanceAddBeneficiaryResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceAddBeneficiaryResponseBody, BaseResponse<RemittanceAddBeneficiaryResponseBody>>(
                RemittanceAddBeneficiaryResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceAddBeneficiaryResponseBody>>> {
                return remittanceApiService.addBeneficiaryRemittance(
                    remittanceAddBeneficiaryRequestBody
                )
            }
        }.asLiveData()
    }

    /**
     * The body type is Any, with Any::class as its KClass, so the caller receives
     * NetworkResponse<Any>. Only the success or failure state is typed; the body's shape is not.
     */
    override fun remittanceDeleteApi(remittanceDeleteBeneficiaryRequestBody: RemittanceDeleteBeneficiaryRequestBody): LiveData<NetworkResponse<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResponse<Any>>(
                Any::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return remittanceApiService.deleteBeneficiaryRemittance(
                    remittanceDeleteBeneficiaryRequestBody
                )
            }
        }.asLiveData()
    }

    /**
     * Fetches purpose and source-of-income data for the country in the body through
     * fetchPurposeSourceRemittance.
     */
    override fun remittancePurposeSourceApi(remittanceCountryCodeRequestBody: RemittanceCountryCodeRequestBody): LiveData<NetworkResponse<RemittancePurposeSourceOfIncomeResponseBody>> {
        return object :
            NetworkBoundResource<RemittancePurposeSourceOfIncomeResponseBody, BaseResponse<RemittancePurposeSourceOfIncomeResponseBody>>(
                RemittancePurposeSourceOfIncomeResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittancePurposeSourceOfIncomeResponseBody>>> {
                return remittanceApiService.fetchPurposeSourceRemittance(remittanceCountryCodeRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Requests a transfer summary for the given body. The summary is returned as-is and is not
     * kept anywhere by this class.
     */
    override fun remittanceSummaryApi(remittanceSummaryRequestBody: RemittanceSummaryRequestBody): LiveData<NetworkResponse<RemittanceSummaryResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceSummaryResponseBody, BaseResponse<RemittanceSummaryResponseBody>>(
                RemittanceSummaryResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceSummaryResponseBody>>> {
                return remittanceApiService.fetchRemittanceSummary(remittanceSummaryRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Fetches offers for the given body. The result is not cached here, so every call makes a new
     * request.
     */
    override fun getRemittanceOffers(remittanceOffersRequestBody: RemittanceOffersRequestBody): LiveData<NetworkResponse<RemittanceOffersResponseBody>> {
        return object :
            NetworkBoundResource<RemittanceOffersResponseBody, BaseResponse<RemittanceOffersResponseBody>>(
                RemittanceOffersResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<RemittanceOffersResponseBody>>> {
                return remittanceApiService.getRemittanceOffers(remittanceOffersRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Uses the phone-check request and response types, CheckPhonesRequestBody and
     * CheckPhonesResponseBody, against the service's remittanceCheckOfferApi endpoint.
     */
    override fun remittanceCheckOfferApi(checkPhonesRequestBody: CheckPhonesRequestBody): LiveData<NetworkResponse<CheckPhonesResponseBody>> {
        return object :
            NetworkBoundResource<CheckPhonesResponseBody, BaseResponse<CheckPhonesResponseBody>>(
                CheckPhonesResponseBody::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<CheckPhonesResponseBody>>> {
                return remittanceApiService.remittanceCheckOfferApi(checkPhonesRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Typed as Any in the same way as remittanceDeleteApi. Callers can tell success from failure,
     * but they get no typed body back.
     */
    override fun remittanceShareOfferApi(remittanceShareOfferRequestBody: RemittanceShareOfferRequestBody): LiveData<NetworkResponse<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResponse<Any>>(
                Any::class
            ) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return remittanceApiService.remittanceShareOfferApi(
                    remittanceShareOfferRequestBody
                )
            }
        }.asLiveData()
    }
}
