/*
 * Renders one row of a beneficiary list inside a lazy list. When invoked with an index, it casts
 * the entry at that index and passes it to RemittanceBeneficiaryItem along with three remembered
 * click handlers. It then draws a divider below every row except the last. The select handler
 * writes the shared selectedItem state before forwarding to onItemSelected, while the edit and
 * delete handlers forward straight to the caller's callbacks.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

internal class BeneficiaryItemContent(
    private val dropDownList: List<RemittanceBeneficiaryItemInterface<*>>,
    private val type: BeneficiaryBottomSheetType,
    private val label: String,
    private val selectedItem: MutableState<RemittanceBeneficiaryItemInterface<*>?>,
    private val onItemSelected: (RemittanceBeneficiaryItemInterface<*>) -> Unit,
    private val onEditBeneficiaryClick: (RemittanceBeneficiaryItemInterface<*>) -> Unit,
    private val onDeleteBeneficiaryClick: (RemittanceBeneficiaryItemInterface<*>) -> Unit
) {
    /**
     * i must be a valid index of dropDownList, or the list access throws.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) {
        // The cast turns the star-projected entry into RemittanceBeneficiaryItemInterface<Any> so
        // it can be passed as the item argument, and the suppression covers that unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val item = dropDownList[i] as RemittanceBeneficiaryItemInterface<Any>
        RemittanceBeneficiaryItem(
            type = type,
            label = label,
            item,
            onItemClick = remember(selectedItem, onItemSelected) {
                ItemSelectedHandler(
                    selectedItem,
                    onItemSelected
                )
            },
            onEditBeneficiaryClick = remember(onEditBeneficiaryClick) {
                EditBeneficiaryHandler(
                    onEditBeneficiaryClick = onEditBeneficiaryClick

                )
            },
            onDeleteBeneficiaryClick = remember(onDeleteBeneficiaryClick) {
                DeleteBeneficiaryHandler(
                    onDeleteBeneficiaryClick = onDeleteBeneficiaryClick
                )
            },
        )

        // With three entries lastIndex is 2, so rows 0 and 1 get a divider and row 2 does not; a
        // list with one entry gets no divider.
        if (i != dropDownList.lastIndex) {
            Divider(
                color = MaterialTheme.colors.borderColor,
                modifier = Modifier
                    .padding(horizontal = StcTheme.dimens.grid_1)
                    .fillMaxWidth()
            )
        }
    }
}
