package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.mirror

/**
 * The contentDescription is a fixed label, like the other icons use.
 */
internal val closeVectorIcon: (@Composable () -> Unit) = {
    Icon(
        imageVector = Icons.Outlined.Close,
        contentDescription = "Close",
        modifier = Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
