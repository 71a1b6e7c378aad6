package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

/**
 * Builds the review route; argument order must match the route's path segments.
 */
internal class MapfreAdditionalInfoOpenReview(private val navController: NavHostController) :
  (
  String?,
  String,
  String,
  String,
  Gateways
) -> Unit {
  override fun invoke(
    serviceName: String?,
    serviceIdentifier: String,
    mapfreObject: String,
    mapfreDisplayObject: String,
    gateways: Gateways
  ) {
    // Gson serializes a String as a quoted JSON string, so ab becomes "ab" with quotes.
    val packageDetailsObject = Gson().toJson(mapfreObject)
    val packageDisplayObject = Gson().toJson(mapfreDisplayObject)
    val paymentOptions = Gson().toJson(gateways)

    // Only the JSON parts are URL-encoded. serviceIdentifier and serviceName go in raw, so they
    // must not contain '/'. A null serviceName is appended as the text null.
    navController.navigate(
      StcScreens.MapfreReviewScreen.route +
        "/" + serviceIdentifier +
        "/" + serviceName +
        "/" + URLEncoder.encode(packageDetailsObject, "UTF-8") +
        "/" + URLEncoder.encode(packageDisplayObject, "UTF-8") +
        "/" + URLEncoder.encode(paymentOptions, "UTF-8")
    )
  }
}
