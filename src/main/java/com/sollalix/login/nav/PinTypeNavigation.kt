/*
 * Picks where to go after a PIN step. If the string equals the text form of the account-setting
 * change type, it opens the PIN view with OTHER_SCREEN appended to the route. Any other value,
 * including an unknown one, opens the landing screen.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.PinType
import com.sollalix.navigator.StcScreens

internal class PinTypeNavigation(private val navController: NavHostController) : (String) -> Unit {
  override fun invoke(it: String) {
    if (it == PinType.CHANGE_PIN_FROM_ACCOUNT_SETTING.type.toString()) {
      navController.navigate(
        StcScreens.OnPinViewScreen.route + "/" + PinScreen.OTHER_SCREEN,
        PopUpToPinOptions,
      )
    } else {
      navController.navigate(
        StcScreens.LandingScreen.name,
        PopUpToLandingOptions,
      )
    }
  }
}
