package com.sollalix.cards.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcScreens

/**
 * The PIN is appended as a raw path segment, so it cannot contain a slash.
 */
class OtpPinAction(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(pin: String) {
        // Opens the OTP sheet for a card PIN change, carrying the entered PIN in the route
        navController.navigate(StcScreens.OtpSheet.route + "/" + OtpSheetType.CARD_CHANGE_PIN + "/" + pin)
    }
}
