/*
 * Opens the OTP sheet for the forgot-PIN case. Appending null to the String adds the text "null"
 * as the last route segment.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcScreens

internal class ForgotPinOtpNavigator(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcScreens.OtpSheet.route + "/${OtpSheetType.FORGOT_PIN}/" + null)
    }
}
