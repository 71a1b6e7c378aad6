package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.setEkycFlowFromWhere
import com.sollalix.dto.setPinAndBiometric
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.StcScreens

/**
 * Resets the stored PIN state, then opens the PIN view for the other-screen case.
 */
internal class NavigateToPinView(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        /******
         *  Clear the stored PIN and biometric flag, then open the PIN view
         *  in place of the phone number screen
         */
        setPinAndBiometric("", false)
        // Same flow value that NavigateToCreatePin records before it navigates.
        setEkycFlowFromWhere(10)
        navController.navigate("${StcScreens.OnPinViewScreen.route}/${PinScreen.OTHER_SCREEN}") {
            // inclusive also removes the phone number screen, so Back from the PIN view skips it.
            popUpTo(StcScreens.OnRegisterPhoneNumberScreen.name) { inclusive = true }
        }
    }
}
