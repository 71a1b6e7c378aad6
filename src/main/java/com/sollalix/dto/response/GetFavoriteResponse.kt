/*
 * Wraps the favourites list that Gson reads from the favourite-services key.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class GetFavoriteResponse(
    @SerializedName("favourite-services")
    val favoriteList: List<FavoriteDTO>,
)
