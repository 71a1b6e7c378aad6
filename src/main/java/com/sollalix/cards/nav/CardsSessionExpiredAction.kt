/*
 * Exposes sessionExpiredNavigation as a no-argument callback that runs directly on the caller's
 * thread, without touching the sheet.
 */
package com.sollalix.cards.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

class CardsSessionExpiredAction(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}
