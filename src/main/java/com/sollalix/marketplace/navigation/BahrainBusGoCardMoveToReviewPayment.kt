package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.dto.response.Service
import com.sollalix.navigator.moveToReviewPaymentScreen

internal class BahrainBusGoCardMoveToReviewPayment(
    private val navController: NavHostController
) : (String, String, Service?) -> Unit {
    /**
     * Both strings and a possibly null service pass through unchanged; nothing is encoded here.
     */
    override fun invoke(payObj: String, displayObj: String, service: Service?) {
        navController.moveToReviewPaymentScreen(payObj, displayObj, service)
    }
}
