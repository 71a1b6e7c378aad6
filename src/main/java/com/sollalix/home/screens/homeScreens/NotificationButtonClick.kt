/*
 * Function object whose invoke forwards each call to the wrapped notification callback.
 */
package com.sollalix.home.screens.homeScreens

private class NotificationButtonClick(
    private val onNotificationButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNotificationButtonClick()
    }
}
