/*
 * Carries one country read from JSON, with a nullable name and code, and implements
 * BottomSheetItemInterface.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

data class ZenjCountry(
    @SerializedName("country-name")
    val zenjCountryName: String?,
    @SerializedName("country-code")
    val zenjCountryCode: String?,
) : BottomSheetItemInterface<ZenjCountry>() {
    /**
     * The title is null whenever the JSON omits country-name.
     */
    override fun getItemTitle(): String? = zenjCountryName

    override fun getItem(): ZenjCountry = this

    override fun getItemIcon(): Int? = null
}
