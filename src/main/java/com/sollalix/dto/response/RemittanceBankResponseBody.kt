/*
 * Holds a list of banks plus a totalCount value; each Bank returns its name as the title and
 * itself as the item through BottomSheetItemInterface, with no icon.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

data class RemittanceBankResponseBody(
    @SerializedName("banks") val banks: List<Bank>,
    @SerializedName("totalCount") val totalCount: Int
) {
    data class Bank(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String
    ) : BottomSheetItemInterface<Bank>() {
        override val itemTitle: String get() = name
        override val item: Bank get() = this
        override val itemIcon: ItemIcon? get() = null
    }
}
