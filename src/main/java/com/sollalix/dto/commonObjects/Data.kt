package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

/** One option of a drop-down additional field of a remittance corridor. */
data class Data(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : BottomSheetItemInterface<Data>() {
    override val itemIcon: ItemIcon? get() = null
    override val itemTitle: String get() = name
    override val item: Data get() = this
}
