/*
 * Navigation options lambda that pops the back stack to destination id 0 before navigating.
 */
package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

internal object PopUpToEkycData : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(0);
    }
}
