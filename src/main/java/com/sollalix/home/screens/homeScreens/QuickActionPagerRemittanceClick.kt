/*
 * Click handler that forwards straight to moveToRemittance, without the loading check that
 * RemittanceUiMoveClick applies.
 */
package com.sollalix.home.screens.homeScreens

internal class QuickActionPagerRemittanceClick(
    private val moveToRemittance: () -> Unit
) : () -> Unit {
    override fun invoke() = moveToRemittance()
}
