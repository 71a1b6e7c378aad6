/*
 * Holds a composable lambda that draws the ic_cross drawable from this module's resources as a
 * "Close Button" icon tinted onPrimary.
 */
package com.sollalix.commonui.views

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sollalix.commonui.R
import com.sollalix.commonui.mirror

/**
 * painterResource loads the drawable during composition, so ic_cross must exist in this module's
 * R.
 */
internal val closeIcon: (@Composable () -> Unit) = {
    Icon(
        painterResource(R.drawable.ic_cross),
        "Close Button",
        Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
