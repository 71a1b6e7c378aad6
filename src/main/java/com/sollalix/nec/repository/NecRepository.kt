/*
 * Wraps each request of the NEC remote API in a NetworkBoundResource and hands callers a LiveData
 * of Resource for the matching response type. Every public method follows one path: the caller's
 * JsonObject goes unchanged to one StcNecApiService call inside createCall, and processResponse
 * returns the success body as it came. The repository keeps no state besides the injected service,
 * so calls are independent and may come in any order. No method here inspects errors or status
 * codes; processResponse only ever receives an ApiSuccessResponse, as its parameter type shows.
 */
package com.sollalix.nec.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.nec.rest.dto.response.DeleteNecBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.FetchBankListByCountryResponse
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.nec.rest.dto.response.FetchBranchListByBankResponse
import com.sollalix.nec.rest.dto.response.FetchBranchListViaSwiftCodeResponse
import com.sollalix.nec.rest.dto.response.FetchNecBranchesResponse
import com.sollalix.nec.rest.dto.response.FetchStateListByBankResponse
import com.sollalix.nec.rest.dto.response.NecAddUpdateBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.NecTermsAndConditionsResponse
import com.sollalix.nec.rest.dto.response.NecTransactionsStatusResponse
import com.sollalix.nec.rest.dto.response.RegisterNecUserResponse
import com.sollalix.nec.rest.dto.response.RepeatNecTransactionResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcNecApiService
import com.sollalix.rest.dto.response.PayResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject

/**
 * Built by the javax.inject container with the service as its only dependency; it holds no caches
 * or fields of its own, so sharing one instance carries no per-call state from one request to the
 * next.
 */
class NecRepository @Inject constructor(private val stcNecApiService: StcNecApiService) {
    /**
     * Removes a beneficiary by passing body straight to necDeleteBeneficiary; the outcome arrives
     * through the returned LiveData rather than as a direct value, so callers must observe it to
     * learn the result.
     */
    fun deleteNecBeneficiary(body: JsonObject): LiveData<Resource<DeleteNecBeneficiaryResponse>> {
        return object : NetworkBoundResource<DeleteNecBeneficiaryResponse>() {
            override fun createCall(): LiveData<ApiResponse<DeleteNecBeneficiaryResponse>> =
                stcNecApiService.necDeleteBeneficiary(body)

            /**
             * Returns the parsed body untouched, and every method below does the same; this
             * override is the one place to reshape a successful response before it is wrapped in
             * Resource, and it is never handed an error response.
             */
            override fun processResponse(response: ApiSuccessResponse<DeleteNecBeneficiaryResponse>): DeleteNecBeneficiaryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Sends a payment through payMvvm; each call builds a new resource object, so two calls yield
     * two separate LiveData streams, and this repository does nothing to stop a payment being
     * submitted twice.
     */
    fun payMvvm(body: JsonObject): LiveData<Resource<PayResponse>> {
        return object : NetworkBoundResource<PayResponse>() {
            override fun createCall(): LiveData<ApiResponse<PayResponse>> =
                stcNecApiService.payMvvm(body)

            override fun processResponse(response: ApiSuccessResponse<PayResponse>): PayResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Asks requestInfoPaymentsMvvm for payment details; body must already hold every key the
     * service expects, since nothing is added or checked here.
     */
    fun requestInfoPaymentsMvvm(body: JsonObject): LiveData<Resource<RequestInfoPaymentsResponse>> {
        return object : NetworkBoundResource<RequestInfoPaymentsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RequestInfoPaymentsResponse>> =
                stcNecApiService.requestInfoPaymentsMvvm(body)

            override fun processResponse(response: ApiSuccessResponse<RequestInfoPaymentsResponse>): RequestInfoPaymentsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Loads the beneficiary list with no cache in front of the call, so every invocation depends
     * on the fresh service result.
     */
    fun fetchBeneficiaries(body: JsonObject): LiveData<Resource<FetchBeneficiariesResponse>> {
        return object : NetworkBoundResource<FetchBeneficiariesResponse>() {
            override fun createCall(): LiveData<ApiResponse<FetchBeneficiariesResponse>> =
                stcNecApiService.fetchBeneficiaries(body)

            override fun processResponse(response: ApiSuccessResponse<FetchBeneficiariesResponse>): FetchBeneficiariesResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls getStateListByBank and yields FetchStateListByBankResponse; which bank or country is
     * queried is set only by the keys the caller puts in body.
     */
    fun fetchBeneficiaryBankStatesByCountry(body: JsonObject): LiveData<Resource<FetchStateListByBankResponse>> {
        return object : NetworkBoundResource<FetchStateListByBankResponse>() {
            override fun createCall(): LiveData<ApiResponse<FetchStateListByBankResponse>> =
                stcNecApiService.getStateListByBank(body)

            override fun processResponse(response: ApiSuccessResponse<FetchStateListByBankResponse>): FetchStateListByBankResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls getBankListByCountry; the country filter travels inside body, so an empty JsonObject
     * is forwarded as is, without any check.
     */
    fun fetchBeneficiaryBanksByCountry(body: JsonObject): LiveData<Resource<FetchBankListByCountryResponse>> {
        return object : NetworkBoundResource<FetchBankListByCountryResponse>() {
            override fun createCall(): LiveData<ApiResponse<FetchBankListByCountryResponse>> =
                stcNecApiService.getBankListByCountry(body)

            override fun processResponse(response: ApiSuccessResponse<FetchBankListByCountryResponse>): FetchBankListByCountryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Calls getBranchListByBank for the branches of whichever bank the body identifies.
     */
    fun fetchBeneficiaryBranchesByBank(body: JsonObject): LiveData<Resource<FetchBranchListByBankResponse>> {
        return object : NetworkBoundResource<FetchBranchListByBankResponse>() {
            override fun createCall(): LiveData<ApiResponse<FetchBranchListByBankResponse>> =
                stcNecApiService.getBranchListByBank(body)

            override fun processResponse(response: ApiSuccessResponse<FetchBranchListByBankResponse>): FetchBranchListByBankResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Uses fetchNecBranches, a separate service call from the getBranchListByBank lookup in
     * fetchBeneficiaryBranchesByBank.
     */
    fun fetchNecBranches(body: JsonObject): LiveData<Resource<FetchNecBranchesResponse>> {
        return object : NetworkBoundResource<FetchNecBranchesResponse>() {
            override fun createCall(): LiveData<ApiResponse<FetchNecBranchesResponse>> =
                stcNecApiService.fetchNecBranches(body)

            override fun processResponse(response: ApiSuccessResponse<FetchNecBranchesResponse>): FetchNecBranchesResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Transfer history comes from getNecTransactionsStatus, so the result type is
     * NecTransactionsStatusResponse, not a class specific to history.
     */
    fun fetchNecTransferHistory(body: JsonObject): LiveData<Resource<NecTransactionsStatusResponse>> {
        return object : NetworkBoundResource<NecTransactionsStatusResponse>() {
            override fun createCall(): LiveData<ApiResponse<NecTransactionsStatusResponse>> =
                stcNecApiService.getNecTransactionsStatus(body)

            override fun processResponse(response: ApiSuccessResponse<NecTransactionsStatusResponse>): NecTransactionsStatusResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Add and update share NecAddUpdateBeneficiaryResponse and differ only in the service call;
     * here it is necAddBeneficiary, and the body alone decides what gets stored.
     */
    fun necAddBeneficiary(body: JsonObject): LiveData<Resource<NecAddUpdateBeneficiaryResponse>> {
        return object : NetworkBoundResource<NecAddUpdateBeneficiaryResponse>() {
            override fun createCall(): LiveData<ApiResponse<NecAddUpdateBeneficiaryResponse>> =
                stcNecApiService.necAddBeneficiary(body)

            override fun processResponse(response: ApiSuccessResponse<NecAddUpdateBeneficiaryResponse>): NecAddUpdateBeneficiaryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Same shape as necAddBeneficiary but routed to necUpdateBeneficiary; which beneficiary
     * changes is decided only by keys in body.
     */
    fun necUpdateBeneficiary(body: JsonObject): LiveData<Resource<NecAddUpdateBeneficiaryResponse>> {
        return object : NetworkBoundResource<NecAddUpdateBeneficiaryResponse>() {
            override fun createCall(): LiveData<ApiResponse<NecAddUpdateBeneficiaryResponse>> =
                stcNecApiService.necUpdateBeneficiary(body)

            override fun processResponse(response: ApiSuccessResponse<NecAddUpdateBeneficiaryResponse>): NecAddUpdateBeneficiaryResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Looks up branches by SWIFT code through fetchBranchListViaSwiftCode; the code itself must be
     * carried in body.
     */
    fun necFetchBranchViaSwiftCode(body: JsonObject): LiveData<Resource<FetchBranchListViaSwiftCodeResponse>> {
        return object : NetworkBoundResource<FetchBranchListViaSwiftCodeResponse>() {
            override fun createCall(): LiveData<ApiResponse<FetchBranchListViaSwiftCodeResponse>> =
                stcNecApiService.fetchBranchListViaSwiftCode(body)

            override fun processResponse(response: ApiSuccessResponse<FetchBranchListViaSwiftCodeResponse>): FetchBranchListViaSwiftCodeResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Terms come from fetchNecTermsAndConditions, which still takes a body, so callers must build
     * a JsonObject even for this read.
     */
    fun necTermsAndConditions(body: JsonObject): LiveData<Resource<NecTermsAndConditionsResponse>> {
        return object : NetworkBoundResource<NecTermsAndConditionsResponse>() {
            override fun createCall(): LiveData<ApiResponse<NecTermsAndConditionsResponse>> =
                stcNecApiService.fetchNecTermsAndConditions(body)

            override fun processResponse(response: ApiSuccessResponse<NecTermsAndConditionsResponse>): NecTermsAndConditionsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Registers the user through registerNecUser; as with every method here, the result is only
     * known by observing the returned LiveData.
     */
    fun registerNecUser(body: JsonObject): LiveData<Resource<RegisterNecUserResponse>> {
        return object : NetworkBoundResource<RegisterNecUserResponse>() {
            override fun createCall(): LiveData<ApiResponse<RegisterNecUserResponse>> =
                stcNecApiService.registerNecUser(body)

            override fun processResponse(response: ApiSuccessResponse<RegisterNecUserResponse>): RegisterNecUserResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Repeats a transaction through repeatNecTransaction; as with payMvvm, nothing in this
     * repository guards against a duplicate submission.
     */
    fun repeatNecTransaction(body: JsonObject): LiveData<Resource<RepeatNecTransactionResponse>> {
        return object : NetworkBoundResource<RepeatNecTransactionResponse>() {
            override fun createCall(): LiveData<ApiResponse<RepeatNecTransactionResponse>> =
                stcNecApiService.repeatNecTransaction(body)

            override fun processResponse(response: ApiSuccessResponse<RepeatNecTransactionResponse>): RepeatNecTransactionResponse {
                return response.body
            }
        }.asLiveData()
    }
}
