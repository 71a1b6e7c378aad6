/*
 * Shows the notification count as centred text in the theme's onPrimary colour inside a row;
 * getNotificationCount decides the displayed string.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.dto.getNotificationCount

@Suppress("FunctionName")
class AppBarHomeNotificationBadgeContent(
    private val notificationCount: Int
) {

    @Composable
    fun RowScope.Content() {
        Text(
            text = getNotificationCount(notificationCount),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
