/*
 * Wraps a plain string as an icon-less bottom-sheet item whose title is the string and whose item
 * is the wrapper itself.
 */
package com.sollalix.dto

data class CustomString(val value: String) : BottomSheetItemInterface<CustomString>() {
    override val itemIcon: ItemIcon?
        get() = null
    override val itemTitle: String
        get() = value
    override val item: CustomString
        get() = this
}
