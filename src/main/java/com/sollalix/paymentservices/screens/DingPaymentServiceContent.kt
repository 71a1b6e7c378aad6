/*
 * Returns a composable lambda that captures the view model and the back callback now, and later
 * renders InternationalMobileTopUpPage with whatever favorite (possibly null) and favorites view
 * model the caller passes in.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.runtime.Composable
import com.sollalix.dto.response.Favorite
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM

fun dingPaymentServiceContent(
    dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
    backIconClick: () -> Unit,
): @Composable (Favorite?, FavoritesViewModel) -> Unit =
    { favorite, favouritesVM ->
        InternationalMobileTopUpPage(
            favouritesVM,
            favorite,
            dingPaymentServiceScreenVM,
            backIconClick,
        )
    }
