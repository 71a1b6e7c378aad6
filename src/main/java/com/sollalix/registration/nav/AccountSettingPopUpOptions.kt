/*
 * Nav options that pop back to destination id 0 before opening account settings.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavOptionsBuilder

internal object AccountSettingPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(0)
    }
}
