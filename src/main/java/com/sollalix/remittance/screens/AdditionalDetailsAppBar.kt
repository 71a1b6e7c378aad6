/*
 * Returns a composable lambda that draws the rounded-corner app bar with the additional receivers
 * details title and both click handlers.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.views.AppBarWithRoundedCorner

/**
 * The title is read with stringResource only when the returned lambda runs in composition.
 */
internal fun additionalDetailsAppBar(
    backIconClick: () -> Unit,
    onCrossIconClick: () -> Unit
): @Composable () -> Unit = {
    AppBarWithRoundedCorner(
        backIconClick = backIconClick,
        crossIconClick = onCrossIconClick,
        title = stringResource(com.sollalix.remittance.R.string.additional_receivers_details)
    )
}
