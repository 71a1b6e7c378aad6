/*
 * Function object that forwards every invocation unchanged to the callback passed to its
 * constructor.
 */
package com.sollalix.home.screens.homeScreens

private class AddMoneyClick(
    private val onAddMoneyClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddMoneyClick()
    }
}
