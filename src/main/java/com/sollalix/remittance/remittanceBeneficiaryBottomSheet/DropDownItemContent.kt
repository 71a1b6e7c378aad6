/*
 * Draws one dropdown menu entry as a row holding an icon and a label, both taken from the resource
 * ids in DropDownItems. It is invoked with a RowScope so it can center itself vertically within
 * the parent row. An entry with id 1 is drawn in the onBackground color. Every other id, such as
 * 2, uses documentErrorColor for both the icon and the text.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentErrorColor

internal class DropDownItemContent(
    private val dropDownItems: DropDownItems
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // scope.run gives access to RowScope's align modifier, which can only be called inside
        // that scope.
        Row(
            modifier = scope.run {
                Modifier
                    .padding(horizontal = StcTheme.dimens.grid_1_5)
                    .align(Alignment.CenterVertically)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            val iconColor =
                if (dropDownItems.id == 1) MaterialTheme.colors.onBackground else MaterialTheme.colors.documentErrorColor
            Icon(
                painter = painterResource(dropDownItems.img),
                contentDescription = "",
                tint = iconColor
            )

            // This uses the same id test as the icon, so the label color always matches the icon
            // tint.
            val textColor =
                if (dropDownItems.id == 1) MaterialTheme.colors.onBackground else MaterialTheme.colors.documentErrorColor
            // The start padding puts a gap between the icon and the label.
            Text(
                modifier = Modifier.padding(start = StcTheme.dimens.grid_1_5),
                textAlign = TextAlign.Start,
                text = stringResource(id = dropDownItems.text),
                style = MaterialTheme.typography.button.copy(color = textColor),
            )
        }
    }
}
