/*
 * Holds a composable lambda that draws the outlined back-arrow icon, labelled "Back Button" and
 * tinted with the theme's onPrimary colour.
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
 * Every argument is named here, so it matches backArrowIcon's positional call but would survive a
 * reordering of Icon's parameters.
 */
internal val backArrowIconSecond: (@Composable () -> Unit) = {
    Icon(
        imageVector = Icons.Outlined.ArrowBack,
        contentDescription = "Back Button",
        modifier = Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
