/*
 * Send-money callback that sends the no-internet case to the shared noInternetNavigation helper,
 * using the held controller.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class SendMoneyNoInternet(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController)
    }
}
