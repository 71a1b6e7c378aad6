/*
 * Function object whose invoke forwards each call to the callback passed to its constructor.
 */
package com.sollalix.home.screens.homeScreens

private class AccountDetailsClick(
    private val onAccountDetailsClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAccountDetailsClick()
    }
}
