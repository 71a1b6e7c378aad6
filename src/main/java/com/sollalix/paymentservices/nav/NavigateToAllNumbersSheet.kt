/*
 * Opens the post-paid all-numbers bottom sheet when invoked.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToAllNumbersSheet(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        // The route is the enum constant's name string.
        navController.navigate(StcScreens.PostPaidAllNumbersBottomSheetView.name)
    }

}
