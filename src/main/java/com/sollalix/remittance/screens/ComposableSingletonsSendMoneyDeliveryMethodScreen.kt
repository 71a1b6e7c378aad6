/*
 * Stores three shared composable lambdas for the send-money delivery-method screen. Two are
 * column-scoped and draw the content of the cash pick-up point dialog and the individual transfer
 * dialog. The third is a row-scoped, single-line "change country" label in the secondary color at
 * h5 size with weight W500.
 */
@file:Suppress("ktlint:standard:property-naming")

package com.sollalix.remittance.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.remittance.R

/**
 * Each lambda is created once here, so passing it as slot content gives the same instance on every
 * recomposition.
 */
object ComposableSingletonsSendMoneyDeliveryMethodScreen {
    // Generated from SendMoneyDeliveryMethodScreen.kt
    internal val cashPickUpPointDialogContent: @Composable ColumnScope.() -> Unit = {
        CashPickUpPointDialogContent()
    }

    // Generated from SendMoneyDeliveryMethodScreen.kt
    internal val individualTransferDialogContent: @Composable ColumnScope.() -> Unit = {
        IndividualTransferDialogContent()
    }

    // Generated from SendMoneyDeliveryMethodScreen.kt
    internal val changeCountryLabel: @Composable RowScope.() -> Unit = {
        ResponsiveText(
            text = stringResource(R.string.change_country),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.h5.copy(
                fontWeight = FontWeight.W500,
            ),
            maxLines = 1,
        )
    }
}
