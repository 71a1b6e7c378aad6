/*
 * A stateless composable: one Box holds a single indeterminate CircularProgressIndicator and
 * extends the caller's modifier with width and padding.
 */
package com.sollalix.accountOpening.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme

/** A spinner centred in a full-width row, shown while the card details load. */
@Composable
fun LoadingCircle(modifier: Modifier) {
    // fillMaxWidth comes before padding, so the grid_2 padding is taken inside the full width
    // rather than added to it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_2),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
