/*
 * Draws the screen's app bar with rounded corners and a close button. Its title is the display
 * name from the view model's payment service response. Back and close taps go straight to the
 * supplied callbacks.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.runtime.Composable
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.paymentservices.viewModels.RhfScreenVM

internal class RhfAppBarContent(
    private val backIconClick: () -> Unit,
    private val rhfScreenVM: RhfScreenVM,
    private val onCrossButtonClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A missing response or display name gives an empty title.
        val paymentServiceApiResponseBody =
            rhfScreenVM.paymentServiceApiResponseBody.value
        // The arguments are positional, in this order: back handler, title, close handler.
        AppBarWithRoundedCornerAndCloseButton(
            backIconClick,
            paymentServiceApiResponseBody?.displayName.orEmpty(),
            onCrossButtonClick
        )
    }
}
