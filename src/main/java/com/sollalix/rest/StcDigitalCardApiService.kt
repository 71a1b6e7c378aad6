/*
 * Declares one Retrofit call that posts a JsonObject to fetch digital gift cards and delivers the
 * parsed result as LiveData of ApiResponse.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardsListResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface StcDigitalCardApiService {
    @POST("DigitalGiftCard/get-digital-gift-card")
    fun getDigitalGiftCardsList(@Body jsonObject: JsonObject?): LiveData<ApiResponse<DigitalGiftCardsListResponse>>
}
