/*
 * Holds three fixed composable lambdas that each render CardAppliedStatusScreen for one
 * StatusType, with a no-op activate-card callback.
 */
package com.sollalix.cards.screens

import androidx.compose.runtime.Composable
import com.sollalix.cards.data.StatusType

internal object ComposableSingletons_CardAppliedStatusScreenKt {
    /**
     * The unnamed first argument is 1 here and for UnderProcess, but 2 for Approved.
     */
    internal val missingInformationStatusScreen: @Composable () -> Unit = {
        CardAppliedStatusScreen(
            1,
            statusType = StatusType.MissingInformation,
            showActivateCardSheet = {},
        )
    }

    internal val approvedStatusScreen: @Composable () -> Unit = {
        CardAppliedStatusScreen(
            2,
            statusType = StatusType.Approved,
            showActivateCardSheet = {},
        )
    }

    internal val underProcessStatusScreen: @Composable () -> Unit = {
        CardAppliedStatusScreen(
            1,
            statusType = StatusType.UnderProcess,
            showActivateCardSheet = {},
        )
    }
}
