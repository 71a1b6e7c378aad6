/*
 * Shows one caption-styled line asking the user for a valid expiry date, drawn in the theme's
 * error color. It is an extension on ColumnScope so it can set its own alignment inside the parent
 * column.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.savedebitcards.R

// region err text exp date
// Content of the expiry error AnimatedVisibility shown inside the card details column
@Composable
fun ColumnScope.CardDetailsExpiryErrorText(animatedVisibilityScope: AnimatedVisibilityScope) {
    // Alignment.Start puts the text at the column's leading edge, whatever horizontal alignment
    // the column uses. The top padding from StcTheme's grid keeps it apart from the field above.
    Text(
        modifier = Modifier
            .padding(top = StcTheme.dimens.grid_1_5)
            .align(Alignment.Start),
        text = stringResource(R.string.please_enter_valid_expiry),
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.error
        ), textAlign = TextAlign.Center
    )
}
