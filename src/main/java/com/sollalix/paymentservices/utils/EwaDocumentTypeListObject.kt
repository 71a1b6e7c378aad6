/*
 * Wraps a document type with its localized title and its code so that it can appear as an item in
 * a bottom-sheet list.
 */
package com.sollalix.paymentservices.utils

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

data class EwaDocumentTypeListObject(val title: String, val code: String, val ewaDocumentType: EwaDocumentType) :
    BottomSheetItemInterface<EwaDocumentTypeListObject>() {
    override val itemTitle: String get() = title
    /**
     * The item is this wrapper itself, so a picked item still carries its enum value. It has no
     * icon.
     */
    override val item: EwaDocumentTypeListObject get() = this
    override val itemIcon: ItemIcon? get() = null
}
