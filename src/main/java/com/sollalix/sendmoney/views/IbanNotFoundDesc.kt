/*
 * Renders the IBAN-not-found description as one centered caption paragraph in the theme's
 * onBackground color, with 0.4sp letter spacing and 20sp line height.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.sendmoney.R

internal object IbanNotFoundDesc {
    /**
     * Because this is a ColumnScope extension, it must be called inside a Column, which supplies
     * Modifier.align.
     */
    @Composable
    internal fun ColumnScope.Content() {
        // Modifier.align centers the text block within the column, while textAlign centers each
        // wrapped line inside that block.
        Text(
            text = stringResource(id = R.string.iban_not_found_desc),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}
