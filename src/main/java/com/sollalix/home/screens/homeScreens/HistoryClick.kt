/*
 * Function object whose invoke forwards each call to the wrapped history callback.
 */
package com.sollalix.home.screens.homeScreens

private class HistoryClick(
    private val onHistoryClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onHistoryClick()
    }
}
