/*
 * Holds one offer type read from JSON, with the same Id and Name mapping and a mutable isSelected
 * flag.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferType(
    @SerializedName("Id")
    val id: Int = -1,
    @SerializedName("Name")
    val name: String? = null,
    var isSelected: Boolean = false
) : Serializable
