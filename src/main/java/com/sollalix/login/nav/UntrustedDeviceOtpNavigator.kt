/*
 * Opens the OTP sheet for the untrusted-device case. Appending null to the String adds the text
 * "null" as the last route segment.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcScreens

internal class UntrustedDeviceOtpNavigator(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcScreens.OtpSheet.route + "/${OtpSheetType.UNTRUSTED_DEVICE}/" + null)
    }
}
