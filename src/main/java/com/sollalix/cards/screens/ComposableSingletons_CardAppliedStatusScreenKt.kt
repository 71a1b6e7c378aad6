package com.sollalix.cards.screens

import androidx.compose.runtime.Composable
import com.sollalix.cards.data.StatusType

/**
 * Each lambda renders the status screen for one StatusType with a no-op button handler. Nothing is
 * captured, so one instance is shared.
 */
internal object ComposableSingletons_CardAppliedStatusScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        CardAppliedStatusScreen(
            1,
            statusType = StatusType.MissingInformation,
            showActivateCardSheet = {},
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        CardAppliedStatusScreen(
            2,
            statusType = StatusType.Approved,
            showActivateCardSheet = {},
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        CardAppliedStatusScreen(
            1,
            statusType = StatusType.UnderProcess,
            showActivateCardSheet = {},
        )
    }
}
