/*
 * Holds a composable lambda that draws the outlined back-arrow icon, labelled "Back Button" for
 * accessibility and tinted with the onPrimary colour.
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
 * The tint is read from MaterialTheme when the lambda runs, so it follows whichever MaterialTheme
 * encloses the call site.
 */
internal val backArrowIcon: (@Composable () -> Unit) = {
    Icon(
        Icons.Outlined.ArrowBack,
        "Back Button",
        Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
