/*
 * Invoking this object composes AppBarHome with the profile and notification action objects, whose
 * invoke bodies are empty.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object HomeAppBarLambda {
    @Composable
    operator fun invoke() {
        AppBarHome(
            HomeAppBarProfileAction,
            HomeAppBarNotificationAction,
        )
    }
}
