package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

/**
 * Wraps sessionExpiredNavigation as a no-argument callback bound to one controller.
 */
internal class GigHomeSessionExpired(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}
