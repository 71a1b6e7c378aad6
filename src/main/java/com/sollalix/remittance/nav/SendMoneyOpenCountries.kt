/*
 * Send-money callback that navigates to the country bottom-sheet route with no arguments appended.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class SendMoneyOpenCountries(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcScreens.CountryBottomSheet.route)
    }
}
