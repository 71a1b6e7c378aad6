/*
 * Composable app bar for the beneficiary selection screen. It passes the back and close callbacks
 * straight to the shared rounded-corner bar.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sollalix.commonui.R
import com.sollalix.commonui.views.AppBarWithRoundedCorner

internal class SelectBeneficiaryAppBar(
    private val backIconClick: () -> Unit,
    private val onCrossIconClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title comes from the common UI module's string resources, not from this module's.
        AppBarWithRoundedCorner(
            backIconClick,
            onCrossIconClick,
            title = stringResource(id = R.string.international_transfers)
        )
    }
}
