/*
 * Builds the beneficiary selection screen and maps its events to navigation. Continuing hands off
 * to OpenRemittanceReviewTransaction. Adding a receiver passes the chosen corridor and an id
 * through the route, and closing pops the whole remittance flow.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.remittance.screens.SelectBeneficiaryScreen
import java.net.URLEncoder

/**
 * Select beneficiary composable.
 */
class SelectBeneficiaryRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Only the controller is used; the scope and back-stack entry parameters go unread.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        from: NavBackStackEntry
    ) {
        // The add-receiver route carries four segments after its base: a fixed false, the literal
        // text null, the URL-encoded corridor JSON, and the id inserted as its plain string form.
        // The cross icon pops up to and including the Remittance route, the same exit the review
        // screen uses.
        SelectBeneficiaryScreen(
            backIconClick = { navController.navigateUp() },
            // The chosen receiver travels with the model, which the review route takes as its argument.
            onContinueClick = OpenRemittanceReviewTransaction(navController),
            onSessionExpired = { sessionExpiredNavigation(navController) },
            onNoInternet = { noInternetNavigation(navController) },
            onAddNewReceiverClick = { corridor, id ->
                // Navigate to Add New Receiver with the encoded corridor.
                val corridorJson = Gson().toJson(corridor)
                val validCorridorJson = URLEncoder.encode(corridorJson, "UTF-8")
                navController.navigate("${StcScreens.AddNewReceiverScreen.route}/${false}/${null}/$validCorridorJson/${id}")
            },
            onCrossIconClick = {
                navController.popBackStack(
                    route = StcRoute.Remittance.name,
                    inclusive = true
                )
            }
        )
    }
}
