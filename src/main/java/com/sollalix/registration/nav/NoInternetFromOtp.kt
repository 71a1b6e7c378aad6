/*
 * Hands the held controller to the shared noInternetNavigation helper, so the OTP step reuses that
 * flow.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetFromOtp(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController = navController)
    }
}
