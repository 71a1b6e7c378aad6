/*
 * Wraps single network calls for card ordering, replacement, activation, PINs, spending rules and
 * OTP resends into LiveData streams of Resource. Every method builds a fresh anonymous
 * NetworkBoundResource: its createCall hands the JsonObject body unchanged to one injected API
 * service, and its processResponse returns the success body, exposed through asLiveData. The
 * repository keeps no state of its own. The one side effect is in
 * requestApproveActivatePlasticCard, which writes to the shared
 * plasticCardApplicationStatusResponse when the server reports errorCode 0.
 */
package com.sollalix.cards.plasticcards.viewmodel

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.cards.prepaidcards.dto.PlasticCardApproveActivateResponse
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcApiService
import com.sollalix.rest.StcPlasticCardApiService
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.util.plasticCardApplicationStatusResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one instance per injection component, so every caller shares the same
 * service references.
 */
@Singleton
class PlasticCardRepository @Inject constructor(
    private val stcApiService: StcApiService,
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService,
    private val stcPlasticCardApiService: StcPlasticCardApiService
) {

    /**
     * Each call returns a new LiveData backed by a new request, so two calls give two independent
     * requests. The body is not checked here.
     */
    fun replaceCard(body: JsonObject) : LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPrepaidCardsApiService.replaceCard(body)
            }

            /**
             * The parameter type means only successful responses reach this mapper. Other
             * ApiResponse kinds are handled inside NetworkBoundResource.
             */
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * Posts to stcPrepaidCardsApiService.requestPrepaidCard, not to the plastic-card service.
     * PlasticCardViewModel sends its plastic-card order body through this method.
     */
    fun requestPlasticCard(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPrepaidCardsApiService.requestPrepaidCard(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * Differs from requestPlasticCard only in the endpoint: it calls requestPrepaidCards, plural,
     * on the same prepaid-card service.
     */
    fun requestPrepaidCard(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPrepaidCardsApiService.requestPrepaidCards(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * This is the only method in the repository whose work goes beyond returning the response
     * body.
     */
    fun requestApproveActivatePlasticCard(body: JsonObject): LiveData<Resource<PlasticCardApproveActivateResponse>> {
        return object : NetworkBoundResource<PlasticCardApproveActivateResponse>() {
            override fun createCall(): LiveData<ApiResponse<PlasticCardApproveActivateResponse>> {
                return stcPlasticCardApiService.requestApproveActivatePlasticCard(body)
            }

            override fun processResponse(response: ApiSuccessResponse<PlasticCardApproveActivateResponse>): PlasticCardApproveActivateResponse {
                // Only errorCode 0 touches the shared status, and any other code returns the body
                // untouched. For example, errorCode 0 with cardStatus X sets customerAppStatusId
                // to X and cardStatus to "A", while errorCode 5 changes nothing. The safe calls do
                // nothing when the shared object is null.
                if (response.body.errorCode == 0){
                    plasticCardApplicationStatusResponse?.customerAppStatusId =
                        response.body.cardStatus
                    // The server's cardStatus has already been copied into customerAppStatusId, so
                    // the shared cardStatus is overwritten with the fixed literal, not the server
                    // value.
                    plasticCardApplicationStatusResponse?.cardStatus = "A"
                }
                return response.body
            }

        }.asLiveData()
    }

    /**
     * It has the same response type as the approve/activate call, but unlike that call it leaves
     * the shared status untouched.
     */
    fun setViewPlasticCardPin(
        body: JsonObject
    ): LiveData<Resource<PlasticCardApproveActivateResponse>> {
        return object : NetworkBoundResource<PlasticCardApproveActivateResponse>() {
            override fun createCall(): LiveData<ApiResponse<PlasticCardApproveActivateResponse>> {
                return stcPlasticCardApiService.setViewPlasticCardPin(body)
            }

            override fun processResponse(response: ApiSuccessResponse<PlasticCardApproveActivateResponse>): PlasticCardApproveActivateResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * Does not update plasticCardApplicationStatusResponse, even though it also concerns
     * activation; only requestApproveActivatePlasticCard does that.
     */
    fun requestActivatePlasticCard(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPlasticCardApiService.requestActivatePlasticCard(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    fun approvePlasticCardPin(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPlasticCardApiService.approvePlasticCardPin(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * Named setPin here, but it calls setPlasticCardPin on the plastic-card service.
     */
    fun setPin(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPlasticCardApiService.setPlasticCardPin(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * The only method here that yields PrepaidCardRulesResponse; the request body is still sent as
     * a JsonObject.
     */
    fun getPrepaidCardRules(body: JsonObject): LiveData<Resource<PrepaidCardRulesResponse>> {
        return object : NetworkBoundResource<PrepaidCardRulesResponse>() {
            override fun createCall(): LiveData<ApiResponse<PrepaidCardRulesResponse>> {
                return stcPrepaidCardsApiService.getPrepaidCardRules(body)
            }

            override fun processResponse(response: ApiSuccessResponse<PrepaidCardRulesResponse>): PrepaidCardRulesResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * Pairs with getPrepaidCardRules on the same prepaid-card service but returns only a
     * BaseResponse.
     */
    fun setPrepaidCardRule(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPrepaidCardsApiService.setPrepaidCardRule(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

    /**
     * Every call sends a new request, so repeated calls send repeated OTP resend requests.
     */
    fun resendOtp(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPlasticCardApiService.resendPlasticCardActivationOtp(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

        }.asLiveData()
    }

}
