/*
 * Wraps each remote call of the injected StcZenjApiService in a NetworkBoundResource, so that
 * callers receive a LiveData of Resource instead of a raw ApiResponse. Every public method follows
 * the same path. The caller's JsonObject body is captured by an anonymous subclass, and createCall
 * forwards it unchanged to one service endpoint. processResponse then returns the body of a
 * successful response as the Resource payload. The class holds no state besides the service
 * reference, so its methods may be called in any order, and each call returns its own independent
 * LiveData.
 */
package com.sollalix.zenj.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcZenjApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.zenj.rest.dto.response.ZenjAddNewBeneficiaryResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankBranchResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankResponse
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiaryListResponse
import com.sollalix.zenj.rest.dto.response.ZenjCheckRateResponse
import com.sollalix.zenj.rest.dto.response.ZenjGetRatesResponse
import com.sollalix.zenj.rest.dto.response.ZenjRequiredDataResponse
import com.sollalix.zenj.rest.dto.response.ZenjTransactionHistoryResponse

import javax.inject.Inject

/**
 * The service is the only dependency and comes in through constructor injection. The repository
 * neither caches results nor keeps request bodies between calls.
 */
class ZenjRepository @Inject constructor(
    private val stcZenjApiService: StcZenjApiService,
) {

    /**
     * Builds a fresh NetworkBoundResource on every invocation, so two calls with the same body
     * produce two separate resources rather than sharing one LiveData.
     */
    fun checkRates(body: JsonObject): LiveData<Resource<ZenjCheckRateResponse>> {
        return object : NetworkBoundResource<ZenjCheckRateResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjCheckRateResponse>> {
                // The body is captured by the anonymous object and passed as is, so any field
                // naming or validation must already be done by the caller.
                return stcZenjApiService.zenjCheckRates(body)
            }

            /**
             * Only an ApiSuccessResponse can reach this method, so error responses are handled by
             * NetworkBoundResource, not here. The body is returned without any transformation.
             */
            override fun processResponse(response: ApiSuccessResponse<ZenjCheckRateResponse>): ZenjCheckRateResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The body has the same JsonObject type that CreateZenjBeneficiaryJSONBody.getGson produces,
     * and the typed add-beneficiary response is returned unchanged.
     */
    fun createZenjBeneficiary(body: JsonObject): LiveData<Resource<ZenjAddNewBeneficiaryResponse>> {
        return object : NetworkBoundResource<ZenjAddNewBeneficiaryResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjAddNewBeneficiaryResponse>> {
                return stcZenjApiService.createZenjBeneficiary(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjAddNewBeneficiaryResponse>): ZenjAddNewBeneficiaryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Deletion yields only a BaseResponse, so callers get the common base fields and no
     * beneficiary data back.
     */
    fun deleteZenjBeneficiary(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcZenjApiService.deleteZenjBeneficiary(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Same wrapping as checkRates, but against the zenjGetRates endpoint and with
     * ZenjGetRatesResponse as the payload type, so the two results are not interchangeable.
     */
    fun getRates(body: JsonObject): LiveData<Resource<ZenjGetRatesResponse>> {
        return object : NetworkBoundResource<ZenjGetRatesResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjGetRatesResponse>> {
                return stcZenjApiService.zenjGetRates(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjGetRatesResponse>): ZenjGetRatesResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun getZenjBanks(body: JsonObject): LiveData<Resource<ZenjBankResponse>> {
        return object : NetworkBoundResource<ZenjBankResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjBankResponse>> {
                return stcZenjApiService.getZenjBankList(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjBankResponse>): ZenjBankResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Unlike its neighbours, this method yields BfcBeneficiaryDetailResponse from the bfc package,
     * so a change to that DTO also affects this Zenj call.
     */
    fun getZenjBeneficiaryDetail(body: JsonObject): LiveData<Resource<BfcBeneficiaryDetailResponse>> {
        return object : NetworkBoundResource<BfcBeneficiaryDetailResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcBeneficiaryDetailResponse>> {
                return stcZenjApiService.getZenjBeneficiaryDetails(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcBeneficiaryDetailResponse>): BfcBeneficiaryDetailResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun getZenjBeneficiaryList(body: JsonObject): LiveData<Resource<ZenjBeneficiaryListResponse>> {
        return object : NetworkBoundResource<ZenjBeneficiaryListResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjBeneficiaryListResponse>> {
                return stcZenjApiService.getZenjBeneficiaryList(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjBeneficiaryListResponse>): ZenjBeneficiaryListResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Branch lookup is a separate request from getZenjBanks, and the repository does not link the
     * two. Whatever bank identifier the branch endpoint expects must be placed in the body by the
     * caller.
     */
    fun getZenjBranches(body: JsonObject): LiveData<Resource<ZenjBankBranchResponse>> {
        return object : NetworkBoundResource<ZenjBankBranchResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjBankBranchResponse>> {
                return stcZenjApiService.getZenjBankBranchList(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjBankBranchResponse>): ZenjBankBranchResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun getZenjRequiredData(body: JsonObject): LiveData<Resource<ZenjRequiredDataResponse>> {
        return object : NetworkBoundResource<ZenjRequiredDataResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjRequiredDataResponse>> {
                return stcZenjApiService.getZenjRequiredData(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjRequiredDataResponse>): ZenjRequiredDataResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun getZenjTransactionHistory(body: JsonObject): LiveData<Resource<ZenjTransactionHistoryResponse>> {
        return object : NetworkBoundResource<ZenjTransactionHistoryResponse>() {
            override fun createCall(): LiveData<ApiResponse<ZenjTransactionHistoryResponse>> {
                return stcZenjApiService.getZenjTransactionHistory(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ZenjTransactionHistoryResponse>): ZenjTransactionHistoryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * This call is typed with the shared RequestInfoPaymentsResponse from the common rest package
     * rather than a Zenj-specific response.
     */
    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return stcZenjApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Resend and verify both return only BaseResponse, and the repository keeps no OTP state, so
     * the caller owns the order of resend and verify requests.
     */
    fun zenjResendOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcZenjApiService.zenjResendOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Whether the code was accepted is conveyed only through the BaseResponse fields the caller
     * inspects, since processResponse passes the body through unchanged.
     */
    fun zenjVerifyOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcZenjApiService.zenjVerifyOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }
}
