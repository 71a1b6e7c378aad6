package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.WebViewPaymentType
import java.net.URLEncoder

internal class PurchaseServiceNavigateToPaymentWebView(
    private val navController: NavHostController
) : (PaymentResponseBody?, Gateway?, Boolean) -> Unit {
    override fun invoke(
        requestBody: PaymentResponseBody?,
        selectedGateway: Gateway?,
        isSavedCard: Boolean
    ) {
        // Every occurrence of the literal VAT(10%) in the serialized body, key or value, becomes
        // VAT. A null body serializes to "null".
        val requestBodyString = Gson().toJson(
            requestBody
        ).replace("VAT(10%)", "VAT")
        val selectedGatewayString = Gson().toJson(selectedGateway)

        // Both JSON strings are URL-encoded so a slash inside them cannot split the route into
        // extra segments.
        navController.navigate(
            route =
                "${StcScreens.PaymentWebViewScreen.route}/" +
                    "${URLEncoder.encode(requestBodyString, "UTF-8")}/" +
                    "${URLEncoder.encode(selectedGatewayString, "UTF-8")}/" +
                    if (isSavedCard) {
                        // The last segment is the enum value's text, chosen by isSavedCard.
                        WebViewPaymentType.SAVED_DEBIT_CARD
                    } else {
                        WebViewPaymentType.OTHER
                    }
        )
    }
}
