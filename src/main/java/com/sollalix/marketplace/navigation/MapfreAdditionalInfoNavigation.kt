/*
 * Converts a denomination and its gateways to JSON with Gson, then opens the additional-info
 * sheet. All four arguments go into the route as slash-separated segments in a fixed order:
 * service identifier, label, denomination, then gateways.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Service
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class MapfreAdditionalInfoNavigation(
    private val navController: NavHostController,
) : (String?, String, Service.Denomination, Gateways) -> Unit {
    override fun invoke(
        label: String?,
        serviceIdentifier: String,
        mapfreDenoObject: Service.Denomination,
        gateways: Gateways,
    ) {
        // A new Gson is built on each call. String concatenation writes a null label as the text
        // null. The receiving route must read the segments in this same order.
        val denoJson: String = Gson().toJson(mapfreDenoObject)
        val gatewaysJson: String = Gson().toJson(gateways)
        // The denomination and gateways travel as URL-encoded JSON path segments
        navController.navigate(
            StcScreens.MapfreAdditionalInfoSheet.route +
                "/" +
                serviceIdentifier +
                "/" +
                label +
                "/" +
                URLEncoder.encode(denoJson, "UTF-8") +
                "/" +
                URLEncoder.encode(gatewaysJson, "UTF-8"),
        )
    }
}
