/*
 * Declares Retrofit calls that save, rename, change the status of and remove a user's debit cards,
 * each posting a JsonObject to a fixed users/ path. It also declares a card enrollment call whose
 * address the caller supplies.
 */
package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.cards.debitcards.rest.dto.response.CardEnrollmentResponse
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.rest.dto.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface StcDebitCardApiService {
    @POST("users/save-card")
    fun addDebitCard(@Body jsonObject: JsonObject?): Simple<UserCardsResponse>

    @POST("users/edit-card-nick-name")
    fun editDebitCard(@Body jsonObject: JsonObject?): Simple<UserCardsResponse>

    @POST("users/change-card-status")
    fun changeCardPrimaryStatus(@Body jsonObject: JsonObject?): Simple<BaseResponse>

    @POST("users/remove-card")
    fun removeDebitCards(@Body jsonObject: JsonObject?): Simple<UserCardsResponse>

    @POST
    fun enrollCard(
        @Body
        jsonObject: JsonObject?,
        @Url url: String?,
    ): Simple<CardEnrollmentResponse>
}
