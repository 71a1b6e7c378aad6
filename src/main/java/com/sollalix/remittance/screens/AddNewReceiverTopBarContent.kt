/*
 * Composable top bar for the add-receiver screen that shows the add_new_receiver string as its
 * title and forwards back and cross taps to the two callbacks given at construction.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.remittance.R

class AddNewReceiverTopBarContent(
    private val backIconClick: () -> Unit,
    private val onCrossIconClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AppBarWithRoundedCorner(
            backIconClick = backIconClick,
            crossIconClick = onCrossIconClick,
            title = stringResource(id = R.string.add_new_receiver),
        )
    }
}
