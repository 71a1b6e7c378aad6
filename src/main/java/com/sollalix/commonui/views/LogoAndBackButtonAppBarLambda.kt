package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object LogoAndBackButtonAppBarLambda {
    @Composable
    operator fun invoke() {
        // Passes LogoAndBackButtonBackAction as the only argument, and its invoke does nothing.
        AppBarWithLogoAndBackButton(LogoAndBackButtonBackAction)
    }
}
