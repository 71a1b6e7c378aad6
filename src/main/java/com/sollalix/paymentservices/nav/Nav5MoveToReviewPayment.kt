/*
 * Passes the payment and display strings, the optional Service and the saved-card flag, unchanged
 * and in this order, to moveToReviewPaymentScreen on the held controller.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.response.Service
import com.sollalix.navigator.moveToReviewPaymentScreen

internal class Nav5MoveToReviewPayment(
    private val navController: NavHostController,
) : (String, String, Service?, Boolean) -> Unit {
    override fun invoke(payObj: String, displayObj: String, service: Service?, isSavedCard: Boolean) {
        navController.moveToReviewPaymentScreen(payObj, displayObj, service, isSavedCard)
    }
}
