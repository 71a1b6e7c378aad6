/*
 * Holds composable lambdas as object fields, so each is built once and shared by every caller.
 * languageText takes RowScope as its receiver, so it can only be invoked inside a Row.
 * samplePreLoginDrawer remembers its coroutine scope and scaffold state in the composition that
 * invokes it.
 */
package com.sollalix.login.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

import com.sollalix.login.R

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsPreLoginDrawerKt {
    /**
     * The colour comes from onSecondary and the style from h3 of whichever MaterialTheme is in
     * effect where this runs.
     */
    val languageText: @Composable RowScope.() -> Unit =
        { Text(text = stringResource(R.string.language), color = MaterialTheme.colors.onSecondary, style = MaterialTheme.typography.h3) }

    // Drawer with a closed drawer state and no-op callbacks
    val samplePreLoginDrawer: @Composable() () -> Unit = { PreLoginDrawer(scope = rememberCoroutineScope(), scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed)), {}, {}) }
}
