/*
 * Gson maps a JSON object whose "saleable" array lists items for sale; hyphenated keys bind to
 * camelCase properties, and each field may be absent.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class BahrainBusGoCardResponseBody(
    @SerializedName("saleable")
    val saleable: List<Saleable>? = emptyList()
) {
    /**
     * With every parameter defaulted, Kotlin gives a no-arg constructor, so a key missing from the
     * JSON keeps its default.
     */
    data class Saleable(
        @SerializedName("category-item")
        val categoryItem: String? = null,
        @SerializedName("fixed-amount")
        val fixedAmount: Double? = null,
        @SerializedName("product-code")
        val productCode: String? = null,
        @SerializedName("product-name")
        val productName: String? = null,
        @SerializedName("product-name-ar")
        val productNameAr: String? = null,
        @SerializedName("validity")
        val validity: String? = null
    )
}
