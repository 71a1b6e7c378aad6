/*
 * Forces left-to-right layout for the composable content it wraps, overriding any right-to-left
 * direction inherited from the surrounding composition.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun LtrLayout(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        content.invoke()
    }
}
