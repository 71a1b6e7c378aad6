/*
 * Holds one child offer category that Gson reads from JSON, linked to its parent category through
 * ParentId.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both ids default to -1, and isSelected is the only mutable field.
 */
data class OfferChildCategory(
    @SerializedName("ParentId")
    val parentId: Int = -1,
    @SerializedName("ChildId")
    val childId: Int = -1,
    @SerializedName("Name")
    val name: String? = null,
    var isSelected: Boolean = false
) : Serializable
