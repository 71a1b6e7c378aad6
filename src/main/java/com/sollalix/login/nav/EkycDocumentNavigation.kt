/*
 * Opens the eKYC document verification screen for a selfie-verification type code, passing the
 * type and the constant true as route arguments.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.navigator.StcScreens

internal class EkycDocumentNavigation(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Only the REGISTER type applies the PopUpToEkycData options while navigating; any other
        // type is simply pushed on top.
        if (type == SelfieVerificationType.REGISTER.type) {
            navController.navigate(
                route = "${StcScreens.EkycDocumentVerificationScreen.route}/$type/${true}",
                builder = PopUpToEkycData
            )
        } else {
            navController.navigate(
                route = "${StcScreens.EkycDocumentVerificationScreen.route}/$type/${true}"
            )
        }
    }
}
