/*
 * Lays out a themed checkbox and a caller-supplied label in one row. The component holds no state
 * of its own: the caller keeps checked and must pass the value from onCheckedChange back in, or
 * the box will not change.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme

/** A checkbox with its label beside it; tapping the box hands the new value to [onCheckedChange]. */
@Composable
fun LabelledCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    textContent: @Composable () -> Unit,
) {
    // Centring vertically keeps the box level with a label that is taller or shorter than it.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.secondary,
                uncheckedColor = MaterialTheme.colors.onBackground,
                checkmarkColor = MaterialTheme.colors.onSecondary,
            ),
        )
        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
        // The row adds no click handling, so tapping the label does not toggle the box unless
        // textContent handles clicks itself.
        textContent()
    }
}
