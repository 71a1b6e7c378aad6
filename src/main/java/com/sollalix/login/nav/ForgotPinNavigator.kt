/*
 * Opens the create-new-PIN screen in change-from-login mode, but only when the selfie verification
 * result is the forgot-PIN type; any other type does nothing.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.PinType
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.navigator.StcScreens

internal class ForgotPinNavigator(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == SelfieVerificationType.FORGOT_PIN.type) {
            navController.navigate(StcScreens.CreateNewPinScreen.route + "/${PinType.CHANGE_PIN_FROM_LOGIN.type}")
        }
    }
}
