/*
 * Maps an email-type result to navigation: EmailType.REGISTER_EMAIL opens EKYCStartScreen after
 * popping the back stack up to destination id 0, while null or any other value pops just one
 * screen.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.StcScreens

class HandleEmailTypeForEkyc(
    private val navController: NavHostController
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        when (result) {
            EmailType.REGISTER_EMAIL.type -> {
                navController.navigate(StcScreens.EKYCStartScreen.name) {
                    popUpTo(0)
                }
            }

            else -> {
                navController.popBackStack()
            }
        }
    }
}
