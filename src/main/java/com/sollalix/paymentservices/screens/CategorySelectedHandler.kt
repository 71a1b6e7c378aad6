/*
 * Handles a pick from the category bottom sheet: it closes the sheet first, then stores the picked
 * item as the selected category.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.commonui.dto.CommonStringDataItem
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.paymentservices.viewModels.RhfScreenVM

internal class CategorySelectedHandler(
    private val closeSheet: () -> Unit,
    private val rhfScreenVM: RhfScreenVM
) : (BottomSheetItemInterface<CommonStringDataItem>?) -> Unit {
    override fun invoke(bsii: BottomSheetItemInterface<CommonStringDataItem>?) {
        closeSheet()
        // A null pick clears the selection, and the field then shows empty.
        rhfScreenVM.selectedCategory.value = bsii?.item
    }
}
