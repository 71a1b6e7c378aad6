/*
 * Turns a bottom-sheet pick into a relationship callback by passing on the item's title; a null
 * entry or null item passes null.
 */
package com.sollalix.remittance.screens

import com.sollalix.commonui.dto.CommonStringDataItem
import com.sollalix.dto.BottomSheetItemInterface

internal class AdditionalDetailsRelationshipSelected(
    private val onRelationShipSelected: (String?) -> Unit
) : Function1<BottomSheetItemInterface<CommonStringDataItem>?, Unit> {
    override fun invoke(bsii: BottomSheetItemInterface<CommonStringDataItem>?) {
        onRelationShipSelected(bsii?.item?.title)
    }
}
