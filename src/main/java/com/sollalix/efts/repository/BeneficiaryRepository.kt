/*
 * Exposes beneficiary and beneficiary-channel operations as observable results for the caller.
 * Each method builds a fresh anonymous NetworkBoundResource. Its createCall forwards the caller's
 * JsonObject body, as given, to one StcEftsApiService endpoint. Its processResponse returns the
 * successful body without any change. Callers observe the LiveData of Resource that asLiveData
 * yields. Nothing here checks or adds fields in the body, so the caller must build the full
 * request itself.
 */
package com.sollalix.efts.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.efts.rest.dto.response.AddBeneficiaryAndChannelResponse
import com.sollalix.efts.rest.dto.response.BeneficiariesResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannelsResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannelsResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryIBANChannelResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryP2PChannelResponse
import com.sollalix.efts.rest.dto.response.ReGenerateBeneficiaryOTPResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcEftsApiService
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a Singleton, one instance and one injected API service are shared by every screen that
 * injects this repository.
 */
@Singleton
class BeneficiaryRepository @Inject constructor(
    private val stcEftsApiService: StcEftsApiService
) {

    /**
     * Activation replies are typed as the shared BaseResponse, so only its common fields reach the
     * observer.
     */
    fun requestActivateBeneficiaryChannel(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcEftsApiService.activateBeneficiaryChannel(body)
            }

            /**
             * Returning the body as is means the success value is exactly the parsed server reply.
             * The same holds for every processResponse in this class.
             */
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * A beneficiary and its first channel are requested together in one call, and the reply is
     * typed as AddBeneficiaryAndChannelResponse.
     */
    fun requestAddBeneficiaryAndChannel(body: JsonObject): LiveData<Resource<AddBeneficiaryAndChannelResponse>> {
        return object : NetworkBoundResource<AddBeneficiaryAndChannelResponse>() {
            override fun createCall(): LiveData<ApiResponse<AddBeneficiaryAndChannelResponse>> {
                return stcEftsApiService.addBeneficiaryAndChannel(body)
            }

            override fun processResponse(response: ApiSuccessResponse<AddBeneficiaryAndChannelResponse>): AddBeneficiaryAndChannelResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Fetches the beneficiary list. What gets listed depends only on what the caller put in the
     * body.
     */
    fun requestBeneficiaries(body: JsonObject): LiveData<Resource<BeneficiariesResponse>> {
        return object : NetworkBoundResource<BeneficiariesResponse>() {
            override fun createCall(): LiveData<ApiResponse<BeneficiariesResponse>> {
                return stcEftsApiService.getBeneficiaries(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BeneficiariesResponse>): BeneficiariesResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * IBAN and P2P channels are fetched by separate endpoints, each with its own response type.
     */
    fun requestBeneficiaryIBANChannels(body: JsonObject): LiveData<Resource<BeneficiaryIBANChannelsResponse>> {
        return object : NetworkBoundResource<BeneficiaryIBANChannelsResponse>() {
            override fun createCall(): LiveData<ApiResponse<BeneficiaryIBANChannelsResponse>> {
                return stcEftsApiService.getBeneficiaryIBANChannels(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BeneficiaryIBANChannelsResponse>): BeneficiaryIBANChannelsResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun requestBeneficiaryP2PChannels(body: JsonObject): LiveData<Resource<BeneficiaryP2PChannelsResponse>> {
        return object : NetworkBoundResource<BeneficiaryP2PChannelsResponse>() {
            override fun createCall(): LiveData<ApiResponse<BeneficiaryP2PChannelsResponse>> {
                return stcEftsApiService.getBeneficiaryP2PChannels(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BeneficiaryP2PChannelsResponse>): BeneficiaryP2PChannelsResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Creating a channel likewise has separate IBAN and P2P variants, and each returns its own
     * creation response.
     */
    fun requestCreateBeneficiaryIBANChannel(body: JsonObject): LiveData<Resource<CreateBeneficiaryIBANChannelResponse>> {
        return object : NetworkBoundResource<CreateBeneficiaryIBANChannelResponse>() {
            override fun createCall(): LiveData<ApiResponse<CreateBeneficiaryIBANChannelResponse>> {
                return stcEftsApiService.createBeneficiaryIBANChannel(body)
            }

            override fun processResponse(response: ApiSuccessResponse<CreateBeneficiaryIBANChannelResponse>): CreateBeneficiaryIBANChannelResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun requestCreateBeneficiaryP2PChannel(body: JsonObject): LiveData<Resource<CreateBeneficiaryP2PChannelResponse>> {
        return object : NetworkBoundResource<CreateBeneficiaryP2PChannelResponse>() {
            override fun createCall(): LiveData<ApiResponse<CreateBeneficiaryP2PChannelResponse>> {
                return stcEftsApiService.createBeneficiaryP2PChannel(body)
            }

            override fun processResponse(response: ApiSuccessResponse<CreateBeneficiaryP2PChannelResponse>): CreateBeneficiaryP2PChannelResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Deletion, like activation and the two update-delete calls, yields only a BaseResponse.
     */
    fun requestDeleteBeneficiary(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcEftsApiService.deleteBeneficiary(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Asks the server to issue a new one-time code for a beneficiary operation. Each call builds a
     * new resource, so repeated taps mean repeated requests.
     */
    fun requestReGenerateBeneficiaryOTP(body: JsonObject): LiveData<Resource<ReGenerateBeneficiaryOTPResponse>> {
        return object : NetworkBoundResource<ReGenerateBeneficiaryOTPResponse>() {
            override fun createCall(): LiveData<ApiResponse<ReGenerateBeneficiaryOTPResponse>> {
                return stcEftsApiService.reGenerateBeneficiaryOTP(body)
            }

            override fun processResponse(response: ApiSuccessResponse<ReGenerateBeneficiaryOTPResponse>): ReGenerateBeneficiaryOTPResponse {
                return response.body
            }
        }.asLiveData()
    }

    /**
     * Both update and delete of an IBAN channel go through this single endpoint, so the body
     * decides which one happens.
     */
    fun requestUpdateDeleteBeneficiaryIBANChannel(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcEftsApiService.updateDeleteBeneficiaryIBANChannel(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun requestUpdateDeleteBeneficiaryP2PChannel(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                // The service method's name uses a different word order from this method's name,
                // but it is the P2P counterpart of the IBAN call above.
                return stcEftsApiService.updateDeleteP2PBeneficiaryChannel(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }
}
