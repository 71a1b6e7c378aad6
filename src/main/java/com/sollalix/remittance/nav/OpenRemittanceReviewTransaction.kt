/*
 * Serializes the whole send-money model into one URL-encoded JSON path segment and opens the
 * review screen with it, even though the parameter is named amount.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.navigator.StcScreens
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import java.net.URLEncoder

internal class OpenRemittanceReviewTransaction(private val navController: NavHostController) : (RemittanceSendMoneyModel) -> Unit {
    override fun invoke(amount: RemittanceSendMoneyModel) {
        // Encoding stops the braces, quotes and slashes in the JSON from splitting the route path.
        val sendMoneyModelJson = Gson().toJson(amount)
        val encodedSendMoneyModelJson = URLEncoder.encode(sendMoneyModelJson, "UTF-8")
        navController.navigate(
            route =
                StcScreens.RemittanceReviewTransactionScreen.route +
                    "/${encodedSendMoneyModelJson}",
        )
    }
}
