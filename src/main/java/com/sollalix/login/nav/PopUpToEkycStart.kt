/*
 * Holds the same popUpTo(0) options as the other pop objects; NavigateToEkycStart passes it as its
 * builder.
 */
package com.sollalix.login.nav

import androidx.navigation.NavOptionsBuilder

internal object PopUpToEkycStart : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(0);
    }
}
