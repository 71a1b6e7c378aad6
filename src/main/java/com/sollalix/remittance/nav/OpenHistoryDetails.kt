/*
 * Opens the details screen for one history entry, passing only its transactionId as a path
 * segment.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.navigator.StcScreens

internal class OpenHistoryDetails(private val navController: NavHostController) :
    (RemittanceTransactionResponseBody.TransactionResponseData) -> Unit {
    override fun invoke(remittance: RemittanceTransactionResponseBody.TransactionResponseData) {
        // The id is interpolated as it is, without the URL encoding applied to the JSON arguments
        // in the sibling classes.
        navController.navigate("${StcScreens.HistoryDetailsScreen.route}/${remittance.transactionId}")
    }
}
