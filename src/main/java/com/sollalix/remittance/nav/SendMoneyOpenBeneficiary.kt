/*
 * Opens the beneficiary selection screen, with the send-money model serialized by Gson into the
 * route.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.navigator.StcScreens
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import java.net.URLEncoder

internal class SendMoneyOpenBeneficiary(
    private val navController: NavHostController
) : (RemittanceSendMoneyModel) -> Unit {
    override fun invoke(remittanceSendMoneyModel: RemittanceSendMoneyModel) {
        val summaryJson = Gson().toJson(remittanceSendMoneyModel)
        // URL-encoding stops the JSON's slashes and quotes from splitting or breaking the path
        // segment. Spaces become plus signs.
        navController.navigate(
            "${StcScreens.SelectBeneficiaryScreen.route}/" +
                    URLEncoder.encode(summaryJson, "UTF-8")
        )
    }
}
