/*
 * A stateless options block, passed as the builder argument to navigate, that calls popUpTo with
 * destination id 0.
 */
package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

internal object PopUpToRootOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0)
    }
}
