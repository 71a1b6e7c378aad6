/*
 * Gson-mapped title and description pair; either is null when the JSON omits it, and toString
 * prints nulls as null.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName

data class ExtraParam(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) {
    override fun toString(): String {
        return "ExtraParam(title=$title, description=$description)"
    }
}
