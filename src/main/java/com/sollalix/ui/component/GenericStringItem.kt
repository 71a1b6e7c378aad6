/*
 * Wraps a string as a bottom-sheet item titled by that string, with no icon, returning itself as
 * its item.
 */
package com.sollalix.ui.component

import com.sollalix.ui.BottomSheetItemInterface

data class GenericStringItem(
    val itemName: String,
) : BottomSheetItemInterface<GenericStringItem>() {

    override fun getItemTitle(): String? {
        return itemName
    }

    override fun getItemIcon(): Int? {
        return null
    }

    override fun getItem(): GenericStringItem {
        return this
    }
}
