/*
 * Fetches the user's cards and sends a prepaid-card one-time-message request, each wrapped in a
 * NetworkBoundResource whose LiveData of Resource the caller observes. In each, createCall makes
 * the API call with the given JSON body, and processResponse receives a successful response. For
 * the cards request, processResponse also passes card images, active flags, application statuses,
 * the promotion flag and the KYC value to the util setters before returning the body.
 */
package com.sollalix.cards.debitcards.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.util.setCardImages
import com.sollalix.util.setHasActivePlasticCardPromotion
import com.sollalix.util.setNewKyc
import com.sollalix.util.setPlasticCardActive
import com.sollalix.util.setPlasticCardApplicationStatusResponse
import com.sollalix.util.setVirtualCardActive
import com.sollalix.util.setVirtualCardApplicationStatusResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyCardsRepository @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService
) {
    fun requestUserCards(body: JsonObject): LiveData<Resource<UserCardsResponse>> {
        return object : NetworkBoundResource<UserCardsResponse>() {

            override fun processResponse(response: ApiSuccessResponse<UserCardsResponse>): UserCardsResponse {
                // The setters run only when errorCode is 0; on any other code the values they set
                // earlier are left as they were, yet the body is still returned below so the
                // caller can read the error code.
                if (response.body.errorCode == 0) {
                    setCardImages(response.body.cardImages)
                    // A card counts as active only when its detail is present: a null virtualCard
                    // or a null detail gives false.
                    setVirtualCardActive(response.body.virtualCard?.virtualCardDetail != null)
                    setVirtualCardApplicationStatusResponse(response.body.virtualCard)
                    setPlasticCardActive(response.body.plasticCard?.virtualCardDetail != null)
                    setPlasticCardApplicationStatusResponse(response.body.plasticCard)
                    setHasActivePlasticCardPromotion(response.body.hasActivePromotion)
                    setNewKyc(response.body.isNewKyc)
                }
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<UserCardsResponse>> {
                return stcPrepaidCardsApiService.getUserCardsMvvm(body)
            }
        }.asLiveData()
    }

    fun setPrepaidCardOneTimeMessage(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcPrepaidCardsApiService.setPrepaidCardOneTimeMessage(body)
            }
        }.asLiveData()
    }
}
