/*
 * One announcement parsed by Gson; JSON key description fills desc, and only image is declared
 * nullable.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("description")
    val desc: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String
)
