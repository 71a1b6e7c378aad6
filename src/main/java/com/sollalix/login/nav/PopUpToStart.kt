/*
 * Clears the back stack with popUpTo(0); NavigateToLanding passes it as its builder.
 */
package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

internal object PopUpToStart : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(0);
    }
}
