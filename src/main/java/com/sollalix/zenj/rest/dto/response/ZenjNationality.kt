/*
 * Holds a nationality code and name from JSON and adapts it to BottomSheetItemInterface.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

/**
 * Unlike its neighbours this is a plain class, so two instances with equal fields are still
 * unequal.
 */
class ZenjNationality(
    @SerializedName("nationality-code")
    val nationalityCode: String?,
    @SerializedName("nationality-name")
    val nationalityName: String?,
) : BottomSheetItemInterface<ZenjNationality>() {
    override fun getItemTitle(): String? = nationalityName

    override fun getItem(): ZenjNationality = this

    override fun getItemIcon(): Int? = null
}
