/*
 * A callback that opens the OTP sheet for the change-phone-number case.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcScreens

internal class NavigateToChangePhoneOtp(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Two path segments follow the route: the sheet type, then the literal text "null" from
        // interpolating null.
        navController.navigate(route = StcScreens.OtpSheet.route + "/${OtpSheetType.CHANGE_PHONE_NUMBER}/${null}")
    }
}
