/*
 * Exposes noInternetNavigation as a no-argument callback, with no coroutine, sheet hiding or
 * reload flag.
 */
package com.sollalix.cards.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

class CardsNoInternetAction(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.noInternetNavigation()
    }
}
