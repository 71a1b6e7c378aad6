/*
 * Describes an offer that Gson reads from snake_case JSON, with an optional list of nested
 * sections, each holding text, image strings and a number.
 */
package com.sollalix.dto.ui

import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so the class can be built with any field left out; only title
 * falls back to an empty string instead of null.
 */
data class OfferX(
    @SerializedName("double_upto")
    val doubleUpto: Int? = null,
    @SerializedName("merchant_name")
    val merchantName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("offer_image")
    val offerImage: String? = null,
    @SerializedName("section")
    val section: List<Section>? = null,
    @SerializedName("t_and_c_url")
    val tAndCUrl: String? = null,
    @SerializedName("title")
    val title: String = ""
) {
    data class Section(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("image_desc")
        val imageDesc: String?,
        @SerializedName("image_header")
        val imageHeader: String?,
        @SerializedName("value")
        val value: Int?
    )
}
