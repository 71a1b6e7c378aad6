/*
 * Holds a composable lambda that draws the outlined back-arrow icon, labelled "Back Button" and
 * tinted onPrimary, with the same arguments as backArrowIcon.
 */
package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.mirror

/**
 * The first three arguments go by position: vector, content description, then modifier; only the
 * tint is named.
 */
internal val backArrowIconCopy: (@Composable () -> Unit) = {
    Icon(
        Icons.Outlined.ArrowBack,
        "Back Button",
        Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
