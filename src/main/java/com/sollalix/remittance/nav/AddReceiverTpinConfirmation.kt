/*
 * Callable that opens the OTP sheet for adding a receiver.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcScreens

internal class AddReceiverTpinConfirmation(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The null is interpolated as the text "null", which fills the route's last segment.
        navController.navigate(route = "${StcScreens.OtpSheet.route}/${OtpSheetType.REMITTANCE_ADD_RECEIVER}/${null}")
    }
}
