package com.sollalix.commonui.theme

import androidx.compose.runtime.Composable

object StcTheme {
    /**
     * Reads whichever Dimensions the nearest LocalAppDimens provider supplies, so it only works
     * inside composition.
     */
    val dimens: Dimensions
        @Composable
        get() = LocalAppDimens.current
}
