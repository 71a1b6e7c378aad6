/*
 * Turns the gig review inputs into a single navigation call. The renewal details and the gateways
 * travel inside the route string itself, as two path segments after the review screen's route.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.GigGetCustomerRenewalResponse
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class GigHomeNavigateToGigReview(
    private val navController: NavHostController
) : (GigGetCustomerRenewalResponse, Gateways) -> Unit {
    override fun invoke(
        reviewDetails: GigGetCustomerRenewalResponse,
        gateways: Gateways
    ) {
        // Both objects become JSON, then URL-encoded, so slashes or spaces inside cannot break the
        // two route segments.
        val reviewDetailsString =
            URLEncoder.encode(Gson().toJson(reviewDetails), "UTF-8")
        // URLEncoder turns spaces into '+' rather than %20, so for example "a b" appears as a+b in
        // the route.
        val gatewaysString = URLEncoder.encode(Gson().toJson(gateways), "UTF-8")

        navController.navigate(
            "${StcScreens.GigReviewScreen.route}/$reviewDetailsString/$gatewaysString"
        )
    }
}
