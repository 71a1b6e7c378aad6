/*
 * Holds one parent offer category that Gson reads from JSON, identified by Id.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id defaults to -1, and isSelected can change after parsing.
 */
data class OfferParentCategory(
    @SerializedName("Id")
    val id: Int = -1,
    @SerializedName("Name")
    val name: String? = null,
    var isSelected: Boolean = false
) : Serializable
