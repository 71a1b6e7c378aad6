/*
 * Opens the delivery-method screen with seven path segments: the sending amount, four nullable
 * objects, the remittance mode marker and the exchange rate. Each of the four objects is
 * serialized to JSON and URL-encoded on its own. Gson writes a null object as the text null, so a
 * missing corridor or fee still fills its slot and keeps the later segments in position.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.navigator.ModeSelection
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class OpenSendMoneyDeliveryMethod(private val navController: NavHostController) :
    (Double, RemittanceResponseBody.Corridor?, Fee?, Fee?, RemittanceOffersResponseBody?, Double) -> Unit {
    override fun invoke(
        sendingAmount: Double,
        selectedCorridor: RemittanceResponseBody.Corridor?,
        convertedAmount: Fee?,
        sendingFeeFromConvertedAmount: Fee?,
        selectedCountryData: RemittanceOffersResponseBody?,
        exchangeRate: Double,
    ) {
        val corridor = Gson().toJson(selectedCorridor)
        val amount = Gson().toJson(convertedAmount)
        val fee = Gson().toJson(sendingFeeFromConvertedAmount)
        val countryData = Gson().toJson(selectedCountryData)
        val encodedCorridor = URLEncoder.encode(corridor, "UTF-8")
        val encodedAmount = URLEncoder.encode(amount, "UTF-8")
        val encodedFee = URLEncoder.encode(fee, "UTF-8")
        val encodedCountryData = URLEncoder.encode(countryData, "UTF-8")
        // The segment order must match the destination's arguments. Doubles print through
        // toString, so 250.0 and 3.75 give /250.0 and /3.75.
        navController.navigate(
            route =
                StcScreens.SendMoneyDeliveryMethodScreen.route +
                    "/$sendingAmount" +
                    "/$encodedCorridor" +
                    "/$encodedAmount" +
                    "/$encodedFee" +
                    "/$encodedCountryData" +
                    "/${ModeSelection.Remittance}" +
                    "/$exchangeRate",
        )
    }
}
