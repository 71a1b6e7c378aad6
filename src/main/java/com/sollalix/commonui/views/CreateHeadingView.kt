/*
 * Renders a semibold heading in the theme's h1 style with grid_2 spacing below it. It is centred
 * and uses the onBackground colour unless the caller passes another alignment or colour.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.sollalix.commonui.theme.StcTheme

@Composable
fun CreateHeadingView(
    text: String,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = MaterialTheme.colors.onBackground,
) {
    // The colour is set on a copy of the h1 style, so the rest of that style is kept.
    Text(
        text = text,
        modifier = Modifier.padding(
            bottom = StcTheme.dimens.grid_2,
        ),
        fontWeight = FontWeight.SemiBold,
        textAlign = textAlign,
        style = MaterialTheme.typography.h1.copy(color = textColor),
    )
}
