/*
 * Nav options that pop back to destination id 0 before navigating to EKYCStartScreen.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavOptionsBuilder

internal object EkycStartPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(0)
    }
}
