/*
 * A Gson request body for a favorite in which id keeps its property name as its key and the other
 * fields use hyphenated keys.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * jsonString is the only var here, so it can be reassigned after construction.
 */
data class AddFavoriteRequestBody(
    val id: Int?,
    @SerializedName("service-identifier")
    val serviceIdentifier: String?,
    @SerializedName("user-tag")
    val userTag: String?,
    @SerializedName("json-string")
    var jsonString: String?,
) : BaseRequest()
