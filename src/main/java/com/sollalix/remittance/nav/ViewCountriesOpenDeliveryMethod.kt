/*
 * Opens the delivery-method screen from the country list. It serializes the corridor, two optional
 * fees and the optional offers to JSON. It places them, together with the amount and the
 * remittance mode, into positional route segments.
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

internal class ViewCountriesOpenDeliveryMethod(
    private val navController: NavHostController
) : (Double, RemittanceResponseBody.Corridor, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit {
    override fun invoke(
        sendingAmount: Double,
        corridor: RemittanceResponseBody.Corridor,
        designation: Fee?,
        selectedPaymentMode: Fee?,
        offersResponseBody: RemittanceOffersResponseBody?,
    ) {
        // Gson writes a null argument as the text null. A missing fee or missing offers therefore
        // still fill their segment, and the later positions stay aligned.
        val corridorJson = Gson().toJson(corridor)
        val designationJson = Gson().toJson(designation)
        val selectedPaymentModeJson = Gson().toJson(selectedPaymentMode)
        val offersResponseBodyJson = Gson().toJson(offersResponseBody)
        // Segments run in this order: route, amount, corridor, designation, payment mode, offers,
        // mode, amount. For example, 150.0 with no fees or offers gives
        // .../150.0/<corridor>/null/null/null/<mode>/150.0, with the amount repeated at the end.
        navController.navigate(
            "${StcScreens.SendMoneyDeliveryMethodScreen.route}/" +
                    "${sendingAmount}/" +
                    URLEncoder.encode(corridorJson, "UTF-8") +
                    "/${URLEncoder.encode(designationJson, "UTF-8")}" +
                    "/${URLEncoder.encode(selectedPaymentModeJson, "UTF-8")}" +
                    "/${URLEncoder.encode(offersResponseBodyJson, "UTF-8")}" +
                    "/${ModeSelection.Remittance}" +
                    "/${sendingAmount}"
        )
    }
}
