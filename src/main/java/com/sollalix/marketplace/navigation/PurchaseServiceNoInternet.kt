package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

/**
 * Wraps noInternetNavigation as a no-argument callback bound to one controller.
 */
internal class PurchaseServiceNoInternet(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.noInternetNavigation()
    }
}
