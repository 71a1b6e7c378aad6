/*
 * Callback taking the pay object string, the display string and an optional Service, and passing
 * all three unchanged and in the same order to moveToReviewPaymentScreen on the held controller.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.response.Service
import com.sollalix.navigator.moveToReviewPaymentScreen

internal class MoveToReviewPaymentAction(
    private val navController: NavHostController,
) : (String, String, Service?) -> Unit {
    override fun invoke(
        payObj: String,
        displayObj: String,
        service: Service?,
    ) {
        navController.moveToReviewPaymentScreen(
            payObj,
            displayObj,
            service,
        )
    }
}
