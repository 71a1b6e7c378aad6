/*
 * Renders a composable app bar titled "Account Settings" as a reusable singleton, with
 * AccountSettingsBackAction handling back-icon clicks.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

object AccountSettingsAppBarLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        AppBarWithTitleAndBackIcon(
            backIconClick = AccountSettingsBackAction,
            title = "Account Settings",
        )
    }
}
