/*
 * Opens the all-countries screen with the receiving amount, the sending amount and the selected
 * country data, each serialized to JSON and URL-encoded as its own path segment.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class OpenViewAllCountries(private val navController: NavHostController) :
    (Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit {
    override fun invoke(
        receivingAmount: Fee?,
        sendingAmount: Fee?,
        selectedCountryData: RemittanceOffersResponseBody?,
    ) {
        // receivingAmount fills the first segment, called the converted amount here. Swapping the
        // arguments at a call site would swap them on the next screen.
        val convertedAmountJson = Gson().toJson(receivingAmount)
        val sendingAmountJson = Gson().toJson(sendingAmount)
        val countryDataJson = Gson().toJson(selectedCountryData)
        val encodedConvertedAmountJson = URLEncoder.encode(convertedAmountJson, "UTF-8")
        val encodedSendingAmountJson = URLEncoder.encode(sendingAmountJson, "UTF-8")
        val encodedCountryDataJson = URLEncoder.encode(countryDataJson, "UTF-8")

        // A null argument still produces a segment because Gson writes it as null, so the path
        // always keeps its three-segment shape.
        navController.navigate(
            route =
                StcScreens.ViewAllCountriesScreen.route +
                    "/${encodedConvertedAmountJson}" +
                    "/${encodedSendingAmountJson}" +
                    "/${encodedCountryDataJson}",
        )
    }
}
