/*
 * Composable lambda that draws the flag image for the view model's current corridor.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable
import com.sollalix.commonui.views.LoadFlagImage
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

internal class CorridorFlagIcon(
    private val viewModel: SendMoneyDeliveryMethodScreenVM,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The corridor is read on each invocation, not captured when the object is built.
        LoadFlagImage(            itemIcon = viewModel.corridor.value.itemIcon,
        )
    }
}
