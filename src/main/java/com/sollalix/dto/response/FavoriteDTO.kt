/*
 * Wraps one stored favorite whose details are kept as raw JSON text. getFavorite turns that text
 * into a Favorite.
 */
package com.sollalix.dto.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class FavoriteDTO(
    @SerializedName("favourite-id")
    val id: Int?,
    @SerializedName("user-tag")
    val userTag: String?,
    @SerializedName("service-identifier")
    val serviceIdentifier: String?,
    @SerializedName("json-string")
    val jsonString: String?
) {
    /**
     * A new Gson parses jsonString on every call, and the result is not cached.
     */
    fun getFavorite(): Favorite? {
        val gson = Gson()
        val favorite: Favorite?
        return try {
            favorite = gson.fromJson(jsonString, Favorite::class.java)
            favorite
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
