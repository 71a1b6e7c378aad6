/*
 * Opens the post-paid service flow for the given accounts. The mode is always pay-all-my-numbers,
 * whatever the caller passes.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.navigator.openPostpaidService

internal class PayAllNumbersHandler(
    private val navController: NavHostController,
) : (List<ServiceAccount>?) -> Unit {

    /**
     * A null account list is passed through unchanged, and openPostpaidService decides how to
     * handle it.
     */
    override fun invoke(services: List<ServiceAccount>?) {
        navController.openPostpaidService(
            services,
            PostPaidPaymentServices.PAY_ALL_MY_NUMBER,
        )
    }

}
