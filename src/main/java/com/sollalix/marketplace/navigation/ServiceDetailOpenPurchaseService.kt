package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Service
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

/**
 * The service goes first in the route and the denomination second, whatever order they are
 * serialized in.
 */
internal class ServiceDetailOpenPurchaseService(private val navController: NavHostController) :
  (Service?, Service.Denomination?) -> Unit {
  override fun invoke(service: Service?, denomination: Service.Denomination?) {
    // A null service or denomination still navigates and is sent as the text null.
    val selectedDenominationUtf = Gson().toJson(denomination)
    val serviceUtf = Gson().toJson(service)
    navController.navigate(
      StcScreens.PurchaseServiceScreen.route +
        "/" + URLEncoder.encode(serviceUtf, "UTF-8") +
        "/" +
        URLEncoder.encode(selectedDenominationUtf, "UTF-8")
    )
  }
}
