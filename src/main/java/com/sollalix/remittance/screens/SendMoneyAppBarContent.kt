/*
 * Composable lambda that draws the rounded app bar with the international transfers title, wiring
 * its back and cross icons to the given callbacks.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.navigator.ModeSelection
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

internal class SendMoneyAppBarContent(
    private val backIconClick: () -> Unit,
    private val onCrossIconClick: () -> Unit,
    private val viewModel: SendMoneyDeliveryMethodScreenVM,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is resolved from string resources during composition, so it follows the
        // current locale.
        AppBarWithRoundedCorner(
            backIconClick = backIconClick,
            crossIconClick = onCrossIconClick,
            title = stringResource(R.string.international_transfers),
        )
    }
}
