/*
 * Holds a composable lambda that draws the ic_filter drawable from this module's resources as an
 * icon labelled "Filter", tinted onPrimary.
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
 * painterResource resolves R.drawable.ic_filter when composed, so a missing drawable fails at
 * runtime.
 */
internal val filterIcon: (@Composable () -> Unit) = {
    Icon(
        painterResource(R.drawable.ic_filter),
        "Filter",
        Modifier.mirror(),
        tint = MaterialTheme.colors.onPrimary,
    )
}
