/*
 * Function object whose invoke forwards each call to the wrapped back-icon callback.
 */
package com.sollalix.home.screens.homeScreens

private class DeviceBackIconClick(
    private val onBackIconClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackIconClick()
    }
}
