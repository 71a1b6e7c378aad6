/*
 * Country entry with code, image and name, each optional and defaulting to null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code") val code: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("name") val name: String? = null,
)
