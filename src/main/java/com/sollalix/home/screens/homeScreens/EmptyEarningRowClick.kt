/*
 * Shared no-op click handler; invoking it does nothing.
 */
package com.sollalix.home.screens.homeScreens

private object EmptyEarningRowClick : () -> Unit {
    override fun invoke() {
    }
}
