/*
 * Composable top bar for the payment sub-groups screen. It shows the loaded group's display name
 * as its title and forwards back and close clicks to the given callbacks.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.runtime.Composable

import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM

class PaymentSubGroupsTopBar(
    private val onBackClick: () -> Unit,
    private val paymentSubGroupsVM: PaymentSubGroupsVM,
    private val onCrossButtonClick: () -> Unit,
) {
    @Composable
    operator fun invoke(){
        // Falls back to an empty title while the response, its groups or the display name is null.
        val displayName = paymentSubGroupsVM.paymentsGroupServiceApiResponseBody.value?.groups?.displayName ?: ""
        AppBarWithRoundedCornerAndCloseButton(
            backIconClick = onBackClick,
            title = displayName,
            onCloseButtonClick = onCrossButtonClick,
        )
    }
}
