/*
 * Pagination counters for a response; unlike the other DTOs here, all four fields are non-nullable
 * Ints.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("current")
    val current: Int,
    @SerializedName("next")
    val next: Int,
    @SerializedName("previous")
    val previous: Int,
    @SerializedName("total")
    val total: Int
)
