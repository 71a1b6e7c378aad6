/*
 * Adapts a title, an optional Arabic title and an optional value to the bottom-sheet item
 * interface, with Gson reading the Arabic title from "arabic-title".
 */
package com.sollalix.commonui.dto

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon
import com.sollalix.util.PreferencesUtil

data class CommonStringDataItem(
    val title: String,
    @SerializedName(value = "arabic-title")
    val arabicTitle: String? = null,
    val value: String? = null
) : BottomSheetItemInterface<CommonStringDataItem>() {
    /**
     * Under an Arabic locale the Arabic title is used unless it is null or empty; for example, an
     * arabicTitle of "" falls back to title.
     */
    override val itemTitle: String get() {
        return if (PreferencesUtil.isArabicLocale()) {
            if (arabicTitle.isNullOrEmpty())
                title
            else arabicTitle
        } else title
    }

    override val itemIcon: ItemIcon? get() = null

    override val item: CommonStringDataItem get() = this
}
