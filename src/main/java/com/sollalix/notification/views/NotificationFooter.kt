/*
 * Renders the list's trailing loading indicator from ScreenState alone, so it appears as soon as
 * isLoading turns true and vanishes when it turns false.
 */
package com.sollalix.notification.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.notification.viewmodels.ScreenState

/** The list's last row: a spinner while a page is loading, nothing otherwise. */
@Composable
fun NotificationFooter(screenState: ScreenState) {
    // When not loading, nothing is emitted, so the footer takes no space at the end of the list.
    if (screenState.isLoading) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_2),
            horizontalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
