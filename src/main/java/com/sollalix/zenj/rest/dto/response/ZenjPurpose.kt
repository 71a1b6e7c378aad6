/*
 * Maps a purpose entry from JSON and adapts it to BottomSheetItemInterface.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

data class ZenjPurpose(
    @SerializedName("purpose-code")
    val purposeCode: String?,
    @SerializedName("purpose-name")
    val purposeName: String?,
) : BottomSheetItemInterface<ZenjPurpose>() {
    /**
     * The human-readable name is the title, and the entry itself is returned as the item.
     */
    override fun getItemTitle(): String? = purposeName

    override fun getItem(): ZenjPurpose = this

    override fun getItemIcon(): Int? = null
}
