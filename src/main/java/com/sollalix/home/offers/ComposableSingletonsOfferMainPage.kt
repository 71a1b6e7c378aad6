/*
 * Holds a composable lambda for a row's terms-and-conditions label, kept as one top-level value so
 * every use shares the same instance.
 */
package com.sollalix.home.offers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R

/**
 * Caption style with letter spacing set to 0.46sp and the theme's secondary color; the text comes
 * from the common UI string resources.
 */
internal val termsAndConditionsLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.t_and_c),
        style = MaterialTheme.typography.caption.copy(letterSpacing = 0.46.sp),
        color = MaterialTheme.colors.secondary
    )
}
