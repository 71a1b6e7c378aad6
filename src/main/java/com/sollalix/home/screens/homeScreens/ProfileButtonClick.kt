/*
 * Function object whose invoke forwards each call to the wrapped profile callback.
 */
package com.sollalix.home.screens.homeScreens

private class ProfileButtonClick(
    private val onProfileButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onProfileButtonClick()
    }
}
