/*
 * Click handler that moves to remittance only while loading is false, so clicks made during
 * loading are dropped.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.State

internal class RemittanceUiLoadingClick(
    private val loadingModifier: State<Boolean>,
    private val moveToRemittance: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!loadingModifier.value) {
            moveToRemittance()
        }
    }
}
