/*
 * Turns each BFC request into observable LiveData<Resource<T>>. Every public method follows one
 * pattern. It builds a new anonymous NetworkBoundResource whose createCall passes the caller's
 * JsonObject body unchanged to one StcBfcApiService endpoint, and whose processResponse returns
 * the success body as is. The method then returns that resource's asLiveData(). The injected
 * service is the only state the class holds, and nothing here validates a body, caches a result or
 * shares anything between calls. How loading, success and failure appear in the Resource is
 * decided by NetworkBoundResource and ApiResponse, not here.
 */
package com.sollalix.bfc.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.bfc.rest.dto.response.BfcAgentLocationResponse
import com.sollalix.bfc.rest.dto.response.BfcBankAndDeliveryTypeResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryListResponse
import com.sollalix.bfc.rest.dto.response.BfcBranchesResponse
import com.sollalix.bfc.rest.dto.response.BfcCashPickAgentResponse
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.rest.dto.response.BfcNationalityResponse
import com.sollalix.bfc.rest.dto.response.BfcPurposeAndFundResponse
import com.sollalix.bfc.rest.dto.response.BfcRegResponse
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionHistoryResponse
import com.sollalix.bfc.rest.dto.response.BfcTransactionReceiptResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcBfcApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

class BfcRepository @Inject constructor(
    private val bfcApiService: StcBfcApiService
) {
    /**
     * Posts the caller's body to the service's create-OTP endpoint and wraps the plain
     * BaseResponse reply.
     */
    fun bfcCreateOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            /**
             * Returns the service's LiveData directly. The body is sent exactly as the caller
             * built it, so its field names and required keys are set by the caller.
             */
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return bfcApiService.bfcCreateOtp(body)
            }

            /**
             * Identity mapping: the success body becomes the Resource data unchanged. Nothing in
             * the body is inspected here, so any status fields it carries are left for the caller
             * to read.
             */
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Same shape as bfcCreateOtp but goes to the service's resend endpoint. The reply is also a
     * plain BaseResponse, so callers get no typed data beyond it.
     */
    fun bfcResendOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return bfcApiService.bfcResendOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Sends the body through bfcSubmitOtp. This class does not link it to an earlier create or
     * resend call, so any sequence the server expects is kept by the caller.
     */
    fun bfcSubmitOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return bfcApiService.bfcSubmitOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Creates a beneficiary from the caller's JSON. The reply is only a BaseResponse with no
     * beneficiary-specific type; typed beneficiary data comes from getBfcBeneficiaryList or
     * getBfcBeneficiaryDetail.
     */
    fun createBfcBeneficiary(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return bfcApiService.createBfcBeneficiary(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Uses the same pass-through body as the other calls and yields BaseResponse. Nothing held
     * here is updated, so beneficiary lists already fetched stay as they were until they are
     * requested again.
     */
    fun deActivateBfcBeneficiary(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return bfcApiService.deActivateBfcBeneficiary(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The public name differs from the service method it calls: this calls getInstantAgentLocation
     * and exposes the reply as BfcAgentLocationResponse.
     */
    fun getAgentLocations(body: JsonObject): LiveData<Resource<BfcAgentLocationResponse>> {
        return object : NetworkBoundResource<BfcAgentLocationResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcAgentLocationResponse>> {
                return bfcApiService.getInstantAgentLocation(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcAgentLocationResponse>): BfcAgentLocationResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * A single request returns both bank and delivery-type data in one
     * BfcBankAndDeliveryTypeResponse. Any filter values come only from the body.
     */
    fun getBfcBankAndDeliveryTypes(body: JsonObject): LiveData<Resource<BfcBankAndDeliveryTypeResponse>> {
        return object : NetworkBoundResource<BfcBankAndDeliveryTypeResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcBankAndDeliveryTypeResponse>> {
                return bfcApiService.getBfcBankAndDeliveryTypes(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcBankAndDeliveryTypeResponse>): BfcBankAndDeliveryTypeResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Fetches the detail for whichever beneficiary the body selects, and passes the response
     * through untouched.
     */
    fun getBfcBeneficiaryDetail(body: JsonObject): LiveData<Resource<BfcBeneficiaryDetailResponse>> {
        return object : NetworkBoundResource<BfcBeneficiaryDetailResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcBeneficiaryDetailResponse>> {
                return bfcApiService.getBfcBeneficiaryDetail(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcBeneficiaryDetailResponse>): BfcBeneficiaryDetailResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Each call builds a new resource, and results are not kept between calls here, so repeated
     * calls do not reuse an earlier list.
     */
    fun getBfcBeneficiaryList(body: JsonObject): LiveData<Resource<BfcBeneficiaryListResponse>> {
        return object : NetworkBoundResource<BfcBeneficiaryListResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcBeneficiaryListResponse>> {
                return bfcApiService.getBfcBeneficiaryList(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcBeneficiaryListResponse>): BfcBeneficiaryListResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The reply is parsed as BfcBranchesResponse, the same type getBfcCashPickupBeneficiaryTypes
     * uses.
     */
    fun getBfcBranches(body: JsonObject): LiveData<Resource<BfcBranchesResponse>> {
        return object : NetworkBoundResource<BfcBranchesResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcBranchesResponse>> {
                return bfcApiService.getBfcBranches(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcBranchesResponse>): BfcBranchesResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls the service's getBfcBeneficiaryTypes but declares the reply as BfcBranchesResponse.
     * Callers therefore read beneficiary types through that type's fields, and a change to
     * BfcBranchesResponse affects both this method and getBfcBranches.
     */
    fun getBfcCashPickupBeneficiaryTypes(body: JsonObject): LiveData<Resource<BfcBranchesResponse>> {
        return object : NetworkBoundResource<BfcBranchesResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcBranchesResponse>> {
                return bfcApiService.getBfcBeneficiaryTypes(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcBranchesResponse>): BfcBranchesResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Wraps the nationalities endpoint. The BfcNationalityResponse reaches callers unchanged, with
     * no sorting or filtering done here.
     */
    fun getBfcNationalities(body: JsonObject): LiveData<Resource<BfcNationalityResponse>> {
        return object : NetworkBoundResource<BfcNationalityResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcNationalityResponse>> {
                return bfcApiService.getBfcNationalities(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcNationalityResponse>): BfcNationalityResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Any amounts and currencies in the request are whatever the caller put in the body. The
     * BfcGetQuoteResponse is returned without recalculation or checks.
     */
    fun getBfcQuote(body: JsonObject): LiveData<Resource<BfcGetQuoteResponse>> {
        return object : NetworkBoundResource<BfcGetQuoteResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcGetQuoteResponse>> {
                return bfcApiService.getBfcQuote(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcGetQuoteResponse>): BfcGetQuoteResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Fetches BfcRequiredDataResponse for the request described by the body. Interpreting which
     * fields are required is left to the caller.
     */
    fun getBfcRequiredData(body: JsonObject): LiveData<Resource<BfcRequiredDataResponse>> {
        return object : NetworkBoundResource<BfcRequiredDataResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcRequiredDataResponse>> {
                return bfcApiService.getBfcRequiredData(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcRequiredDataResponse>): BfcRequiredDataResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Returns BfcTransactionHistoryResponse unchanged. Any paging or filter values exist only in
     * the caller's body; this class tracks no page position.
     */
    fun getBfcTransactionHistory(body: JsonObject): LiveData<Resource<BfcTransactionHistoryResponse>> {
        return object : NetworkBoundResource<BfcTransactionHistoryResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcTransactionHistoryResponse>> {
                return bfcApiService.getBfcTransactionHistory(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcTransactionHistoryResponse>): BfcTransactionHistoryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Gets the receipt for the transaction named in the body. Receipt content is passed on as is,
     * without formatting.
     */
    fun getBfcTransactionReceipt(body: JsonObject): LiveData<Resource<BfcTransactionReceiptResponse>> {
        return object : NetworkBoundResource<BfcTransactionReceiptResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcTransactionReceiptResponse>> {
                return bfcApiService.getBfcTransactionReceipt(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcTransactionReceiptResponse>): BfcTransactionReceiptResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls the service's getInstantAgent and types the reply as BfcCashPickAgentResponse. The
     * location lookup for agents is the separate getAgentLocations.
     */
    fun getInstantAgent(body: JsonObject): LiveData<Resource<BfcCashPickAgentResponse>> {
        return object : NetworkBoundResource<BfcCashPickAgentResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcCashPickAgentResponse>> {
                return bfcApiService.getInstantAgent(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcCashPickAgentResponse>): BfcCashPickAgentResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Wraps getPurposeAndSources. The BfcPurposeAndFundResponse is returned whole, so callers pick
     * the lists they need from it.
     */
    fun getPurposeAndSources(body: JsonObject): LiveData<Resource<BfcPurposeAndFundResponse>> {
        return object : NetworkBoundResource<BfcPurposeAndFundResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcPurposeAndFundResponse>> {
                return bfcApiService.getPurposeAndSources(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcPurposeAndFundResponse>): BfcPurposeAndFundResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Unlike the other methods, its response type comes from the shared com.sollalix.rest.dto
     * package rather than the bfc DTOs, while the request still goes through StcBfcApiService.
     */
    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> {
                return bfcApiService.requestInfoPaymentsMvvm(body)
            }

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The public name is shortened; the service method is submitBfcRegistration, and its
     * BfcRegResponse is passed on as is.
     */
    fun submitBfcReg(body: JsonObject): LiveData<Resource<BfcRegResponse>> {
        return object : NetworkBoundResource<BfcRegResponse>() {
            override fun createCall(): LiveData<ApiResponse<BfcRegResponse>> {
                return bfcApiService.submitBfcRegistration(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BfcRegResponse>): BfcRegResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * The document travels inside a JsonObject through bfcUploadDocument, so any file content has
     * to be placed in the JSON by the caller. The reply is a plain BaseResponse.
     */
    fun uploadDocument(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return bfcApiService.bfcUploadDocument(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }
}
