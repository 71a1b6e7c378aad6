/*
 * Draws the dropdown rows for one corridor, one DropdownMenuItem per entry in the list held by the
 * ref. A click on any row hands the clicked entry to onDropDownItemClick, together with the
 * corridor, the callbacks, the view model and the expanded state. What a click does is decided
 * there, not in this function.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.viewModels.SendMoneyVM

import kotlin.jvm.internal.Ref

/*
 Dropdown menu rows for a corridor item, with a divider between consecutive rows.
 */
@Composable
internal fun ColumnScope.SendMoneyDropdownContent(
    dropDownList: Ref.ObjectRef<List<DropDownItems>>,
    onRemittanceSendNowItemClick: (RemittanceResponseBody.Corridor) -> Unit,
    item: RemittanceResponseBody.Corridor,
    onCreateAlertItemClick: (RemittanceResponseBody.Corridor) -> Unit,
    sendMoneyVM: SendMoneyVM,
    onRemoveItemFromList: () -> Unit,
    expanded: MutableState<Boolean>
) {
    // The ref is a plain holder, not Compose state, so assigning a new list to element does not by
    // itself recompose this content. An empty list draws no rows and no dividers.
    dropDownList.element.forEachIndexed { index, it ->
        val modifier = Modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(StcTheme.dimens.grid_1_5))
            .padding(0.dp)
        // Rows keep zero vertical padding and grid_1 horizontal padding. Each row's label comes
        // from DropdownItemContent for the same entry that the click passes on.
        DropdownMenuItem(
            onClick = {
                onDropDownItemClick(
                    dropDownItem = it,
                    onRemittanceSendNowItemClick = onRemittanceSendNowItemClick,
                    item = item,
                    onCreateAlertItemClick = onCreateAlertItemClick,
                    sendMoneyVM = sendMoneyVM,
                    onRemoveItemFromList = onRemoveItemFromList,
                    expanded = expanded
                )
            },
            modifier = modifier,
            enabled = true,
            contentPadding = PaddingValues(horizontal = StcTheme.dimens.grid_1, vertical = 0.dp),
            content = { DropdownItemContent(it) }
        )
        // With three entries, lastIndex is 2, so dividers follow indexes 0 and 1 only, giving two.
        // A single entry gets none.
        if (index != dropDownList.element.lastIndex) {
            // The 1dp full-width line gets its colour from the background modifier using
            // borderColor.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.borderColor)
            )
        }
    }
}
