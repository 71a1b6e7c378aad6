/*
 * Draws one payment-method row: a radio button, an icon and a title, laid out left to right and
 * vertically centred. The caller holds the selection state and passes it in, and the row reports
 * taps through two callbacks rather than changing any state itself.
 */
package com.sollalix.sendmoney.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

@Composable
fun PaymentMethod(
    isSelected: Boolean,
    @StringRes title: Int,
    @DrawableRes icon: Int,
    onSelect: () -> Unit,
    onItemClick: () -> Unit
) {
    // A tap on the row calls onItemClick, while the radio button's own onClick calls onSelect, so
    // the two callbacks fire from different touch targets.
    Row(
        modifier = Modifier
            .padding(horizontal = StcTheme.dimens.grid_1)
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onSelect
        )
        // The title string also serves as the icon's content description, so screen readers
        // announce the same label as the visible text.
        Image(
            painter = painterResource(icon),
            modifier = Modifier.size(36.dp).padding(start = StcTheme.dimens.grid_0_25),
            contentDescription = stringResource(title)
        )
        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.padding(start = StcTheme.dimens.grid_0_5)
        )
    }
}
