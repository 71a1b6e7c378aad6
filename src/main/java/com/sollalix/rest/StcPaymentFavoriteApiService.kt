/*
 * Declares Retrofit POST endpoints to list, remove, edit and add bill-payment favorites. All four
 * return LiveData of ApiResponse with FavoriteResponse, so each change call yields the same
 * response shape as the list call.
 */
package com.sollalix.rest

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.FavoriteResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcPaymentFavoriteApiService {

    @POST("Users/list-bill-payment-favorites")
    fun getFavorites(@Body data: JsonObject?): LiveData<ApiResponse<FavoriteResponse>>

    @POST("Users/remove-bill-payment-favorites")
    fun deleteFavorites(@Body data: JsonObject?): LiveData<ApiResponse<FavoriteResponse>>

    @POST("Users/edit-bill-payment-favorites")
    fun editFavorites(@Body data: JsonObject?): LiveData<ApiResponse<FavoriteResponse>>

    @POST("Users/add-bill-payment-favorites")
    fun addFavorite(@Body data: JsonObject?): LiveData<ApiResponse<FavoriteResponse>>
}
