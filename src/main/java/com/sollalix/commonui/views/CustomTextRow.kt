/*
 * Shows an optional title and an optional value side by side in a full-width row, top-aligned,
 * with the theme's grid_1 spacing above it. Either text is left out when it is null or empty, but
 * the 1 dp spacer is always drawn.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.theme.StcTheme

@Composable
fun CustomTextRow(
    title: String? = null,
    value: String? = null,
    titleStyle: TextStyle,
    valueStyle: TextStyle,
    modifierTitle: Modifier = Modifier.fillMaxWidth(0.45f),
    modifierValue: Modifier = Modifier.fillMaxWidth()
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = StcTheme.dimens.grid_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null or empty title draws nothing, so the spacer and value move to the start. With the
        // default modifier, the title takes 45% of the row's width.
        if (!title.isNullOrEmpty()) {
            Text(
                modifier = modifierTitle,
                style = titleStyle,
                text = title,
            )
        }

        Spacer(modifier = Modifier.width(1.dp))
        // The default value modifier fills whatever width is left after the title and spacer.
        if (!value.isNullOrEmpty()) {
            Text(
                text = value,
                modifier = modifierValue,
                style = valueStyle
            )
        }
    }
}
