/*
 * Opens the post-paid service flow for the given accounts, in whichever mode the caller selected.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.navigator.openPostpaidService

internal class PostpaidServiceSelected(
    private val navController: NavHostController,
) : (List<ServiceAccount>?, PostPaidPaymentServices) -> Unit {

    override fun invoke(
        services: List<ServiceAccount>?,
        service: PostPaidPaymentServices,
    ) {
        // Both arguments, including a null account list, go to openPostpaidService unchanged.
        navController.openPostpaidService(services, service)
    }

}
