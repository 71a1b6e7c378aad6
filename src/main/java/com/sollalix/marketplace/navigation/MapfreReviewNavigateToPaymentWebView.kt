package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.WebViewPaymentType
import java.net.URLEncoder

internal class MapfreReviewNavigateToPaymentWebView(private val navController: NavHostController) :
  (
  PaymentResponseBody?,
  Gateway?,
  Boolean
) -> Unit {
  override fun invoke(
    response: PaymentResponseBody?,
    gateway: Gateway?,
    isDebitCardSaved: Boolean
  ) {
    // The replace runs on the whole JSON text, so it touches any key or value, e.g. "VAT(10%) 1.0"
    // becomes "VAT 1.0". A null response or gateway is sent as the text null.
    navController.navigate(
      StcScreens.PaymentWebViewScreen.route +
        "/" + URLEncoder.encode(
          Gson().toJson(response).replace("VAT(10%)", "VAT"),
          "UTF-8"
        ) +
        "/" + URLEncoder.encode(Gson().toJson(gateway), "UTF-8") +
        "/" + if (isDebitCardSaved) {
        WebViewPaymentType.SAVED_DEBIT_CARD
      } else {
        WebViewPaymentType.OTHER
      }
    )
  }
}
