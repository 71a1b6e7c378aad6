/*
 * Deserialises the favorites list from a response, whose entries reuse the add-favorite request
 * body type.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody

data class FavoriteResponse(
    @SerializedName("favorites")
    val favoritesList: List<AddFavoriteRequestJSONBody>? = null
) : BaseResponse()
