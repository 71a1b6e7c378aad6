/*
 * Passes the pay and display strings and the optional Service straight to
 * moveToReviewPaymentScreen; unlike Nav5MoveToReviewPayment, it takes no saved-card flag.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.response.Service
import com.sollalix.navigator.moveToReviewPaymentScreen

internal class Nav6MoveToReviewPayment(
    private val navController: NavHostController,
) : (String, String, Service?) -> Unit {
    override fun invoke(payObj: String, displayObj: String, service: Service?) {
        navController.moveToReviewPaymentScreen(payObj, displayObj, service)
    }
}
