/*
 * Declares Retrofit calls that add, list and remove a user's favorite contacts. Each posts a
 * JsonObject under Users/ and returns a Simple-wrapped response of its own type.
 */
package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.rest.dto.response.AddFavoriteContactResponse
import com.sollalix.rest.dto.response.AllFavoriteContactResponse
import com.sollalix.rest.dto.response.RemoveFavoriteContactResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface StcFavoriteContactApiService {
    @POST("Users/AddUserFavoritesContacts")
    fun addFavoriteContacts(@Body jsonObject: JsonObject?): Simple<AddFavoriteContactResponse>

    /**
     * Listing also uses POST, so its parameters travel in the JSON body rather than in the query
     * string.
     */
    @POST("Users/ListUserFavoritesContacts")
    fun allFavoriteContacts(@Body jsonObject: JsonObject?): Simple<AllFavoriteContactResponse>

    @POST("Users/RemoveUserFavoritesContacts")
    fun removeFavoriteContacts(@Body jsonObject: JsonObject?): Simple<RemoveFavoriteContactResponse>
}
