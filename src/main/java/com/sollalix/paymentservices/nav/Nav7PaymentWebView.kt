/*
 * Opens the payment web view with the payment response and the gateway as URL-encoded JSON path
 * segments, followed by a payment type chosen from isSavedCard.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.WebViewPaymentType
import java.net.URLEncoder

internal class Nav7PaymentWebView(
    private val navController: NavHostController,
) : (PaymentResponseBody?, Gateway?, Boolean) -> Unit {
    override fun invoke(body: PaymentResponseBody?, gateway: Gateway?, isSavedCard: Boolean) {
        // Gson writes a null body or gateway as the text null, so the segment is never empty.
        val bodyJson = Gson().toJson(body)
        // Each occurrence of the literal text VAT(10%), in keys or values, becomes VAT before
        // encoding.
        val bodyJsonClean = bodyJson.replace("VAT(10%)", "VAT")
        val gatewayJson = Gson().toJson(gateway)
        // The segments follow the route in this order: body, gateway, type; true gives
        // SAVED_DEBIT_CARD as the type, false gives OTHER.
        navController.navigate(
            "${StcScreens.PaymentWebViewScreen.route}" +
                "/${URLEncoder.encode(bodyJsonClean, "UTF-8")}" +
                "/${URLEncoder.encode(gatewayJson, "UTF-8")}" +
                "/${
                    if (isSavedCard) {
                        WebViewPaymentType.SAVED_DEBIT_CARD
                    } else {
                        WebViewPaymentType.OTHER
                    }
                }",
        )
    }
}
