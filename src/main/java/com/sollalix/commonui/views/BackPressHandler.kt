package com.sollalix.commonui.views

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Runs onBackPressed instead of the default back navigation while enabled. */
@Composable
fun BackPressHandler(enabled: Boolean = true, onBackPressed: () -> Unit) {
    BackHandler(enabled = enabled, onBack = onBackPressed)
}
