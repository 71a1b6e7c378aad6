/*
 * Lays out one horizontal label-and-amount row: an optional title, an optional value, and an
 * optional offered value drawn after it in the theme's secondary colour. The caller supplies the
 * title and value styles and can override each element's width modifier.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ResponsiveText

/**
 * Each text is added only when its argument is present, so passing only a title gives a title-only
 * row.
 */
@Composable
fun CustomTextRow(
    title: String? = null,
    value: String? = null,
    offeredValue: String? = null,
    titleStyle: TextStyle,
    valueStyle: TextStyle,
    maxLines: Int = 1,
    color: Color = MaterialTheme.colors.onBackground,
    textDecoration: TextDecoration = TextDecoration.None,
    modifierTitle: Modifier = Modifier.fillMaxWidth(0.5f),
    modifierValue: Modifier = Modifier.fillMaxWidth(0.5f),
    modifierOfferedValue: Modifier = Modifier.fillMaxWidth(1f),
    textAlign: TextAlign = TextAlign.Right
) {
    // The Row measures children in order against the width still left, so with the defaults on a
    // 400dp row the title takes 200dp, the value 100dp and the offered value the last 100dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = StcTheme.dimens.grid_1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        title?.let {
            Text(
                text = it,
                modifier = modifierTitle,
                style = titleStyle
            )
        }
        // An empty but non-null value is still drawn, unlike the offered value.
        value?.let {
            ResponsiveText(
                modifier = if (offeredValue.isNullOrEmpty()) modifierValue else modifierValue.padding(end = 0.dp),
                text = it,
                style = valueStyle,
                color = color,
                textAlign = textAlign,
                maxLines = maxLines,
                textDecoration = textDecoration
            )
        }
        // The offered value is skipped for both null and empty strings. It does not get maxLines
        // or textDecoration, so ResponsiveText's own defaults apply to it.
        if (!offeredValue.isNullOrEmpty()) {
            ResponsiveText(
                modifier = modifierOfferedValue,
                text = offeredValue,
                style = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    lineHeight = 22.sp
                ),
                color = MaterialTheme.colors.secondary,
                textAlign = textAlign
            )
        }
    }
}
