/*
 * Serializable contract for bottom-sheet rows: optional icon, title and wrapped value.
 */
package com.sollalix.dto

import java.io.Serializable

abstract class BottomSheetItemInterface<T> : Serializable {
    abstract val itemIcon: ItemIcon?
    abstract val itemTitle: String
    abstract val item: T
}
