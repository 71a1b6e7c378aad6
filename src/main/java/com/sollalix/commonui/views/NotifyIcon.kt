/*
 * Draws the notifications icon from a drawable resource at a fixed 30 dp size, tinted with the
 * theme's onPrimary colour.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun NotifyIcon() {
    val modifier = Modifier.size(30.dp)
    // The tint replaces the drawable's own colours, unlike ProfileIconImage, which uses Image and
    // keeps them.
    Icon(
        painter = painterResource(id = R.drawable.ic_notify),
        contentDescription = "Notifications",
        modifier = modifier,
        tint = MaterialTheme.colors.onPrimary,
    )
}
