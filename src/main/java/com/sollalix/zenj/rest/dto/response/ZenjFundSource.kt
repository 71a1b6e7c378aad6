/*
 * Maps a source of funds from JSON into a nullable name and code, and exposes it as a
 * BottomSheetItemInterface entry.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

data class ZenjFundSource(
    @SerializedName("fund-source-name")
    val fundSourceName: String?,
    @SerializedName("fund-source-code")
    val fundSourceCode: String?,
) : BottomSheetItemInterface<ZenjFundSource>() {
    /**
     * Returns the name, while getItemIcon yields null, so no icon is supplied.
     */
    override fun getItemTitle(): String? = fundSourceName

    override fun getItem(): ZenjFundSource = this

    override fun getItemIcon(): Int? = null
}
