/*
 * Opens the country bottom sheet destination on the held NavHostController, with no arguments
 * attached.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class OpenCountryBottomSheet(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcScreens.CountryBottomSheet.route)
    }
}
