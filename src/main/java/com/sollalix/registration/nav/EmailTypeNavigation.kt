/*
 * Picks the next screen from an email type. The register-email type opens EKYCStartScreen, and any
 * other value opens the account-setting route. Both navigations pop back to destination id 0.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.StcScreens

internal class EmailTypeNavigation(
    private val navController: NavHostController,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // A null argument also differs from the register type, so it takes the account-setting
        // branch.
        if (integer != EmailType.REGISTER_EMAIL.type) {
            navController.navigate(
                StcScreens.AccountSettingScreen.route,
                AccountSettingPopUpOptions
            )
        } else {
            navController.navigate(StcScreens.EKYCStartScreen.name, EkycStartPopUpOptions)
        }
    }
}
