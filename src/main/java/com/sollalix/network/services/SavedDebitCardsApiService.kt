/*
 * Retrofit contract for the customer's saved cards: it lists them, saves a card through one call
 * used for both add and edit, and deletes them. Each call is a POST under v1/customer/card that
 * delivers LiveData of NetworkResponse wrapping BaseResponse.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData

import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AddEditSavedDebitCardRequestBody
import com.sollalix.dto.request.DeleteSavedDebitCardRequestBody
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SavedDebitCardsApiService {
    @POST("v1/customer/card/customer-cards-information")
    fun savedDebitCardsList(
            @Body getSavedCardsRequestBody: GetSavedCardsRequestBody
    ): LiveData<NetworkResponse<BaseResponse<SavedDebitCardsListResponseBody>>>

    /**
     * Returns the nested SavedDebitCardsListResponseBody.Card, so a caller holding the card list
     * receives only this one card back.
     */
    @POST("v1/customer/card/save-card-information")
    fun addEditDebitCard(
            @Body addEditSavedDebitCardRequestBody: AddEditSavedDebitCardRequestBody
    ): LiveData<NetworkResponse<BaseResponse<SavedDebitCardsListResponseBody.Card>>>

    @POST("v1/customer/card/delete-customer-cards-information")
    fun deleteSavedDebitCardsList(@Body deleteSavedDebitCardRequestBody: DeleteSavedDebitCardRequestBody)
            : LiveData<NetworkResponse<BaseResponse<Any>>>
}
