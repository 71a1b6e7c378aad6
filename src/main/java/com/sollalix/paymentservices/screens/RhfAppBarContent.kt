package com.sollalix.paymentservices.screens

import androidx.compose.runtime.Composable
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.viewModels.RhfScreenVM

internal class RhfAppBarContent(
    private val backIconClick: () -> Unit,
    private val rhfScreenVM: RhfScreenVM,
    private val onCrossButtonClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast throws if the value is a non-null object other than Service. A missing response
        // or display name gives an empty title.
        val paymentServiceApiResponseBody =
            rhfScreenVM.paymentServiceApiResponseBody.value as Service?
        AppBarWithRoundedCornerAndCloseButton(
            backIconClick,
            paymentServiceApiResponseBody?.displayName.orEmpty(),
            onCrossButtonClick
        )
    }
}
