/*
 * Holds one composable lambda that renders RemittanceLimitsScreen with no arguments, kept in an
 * object so every caller shares the same instance.
 */
@file:Suppress("ktlint:standard:property-naming")

package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable

object ComposableSingletonsRemittanceLimitsScreen {
    // Generated from RemittanceLimitsScreen.kt
    internal val remittanceLimitsScreen: @Composable () -> Unit = {
        RemittanceLimitsScreen()
    }
}
