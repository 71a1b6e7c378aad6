/*
 * An (Int) -> Unit callback that opens the document verification screen for the given side.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToEkycDocument(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(side: Int) {
        // For side 2, the route is the base route followed by "/2/true".
        navController.navigate(route = StcScreens.EkycDocumentVerificationScreen.route + "/${side}/true")
    }
}
