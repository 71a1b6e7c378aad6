/*
 * Wraps the fee and total details in a full-width, rounded, elevated card. The corner radius and
 * the outer padding both use the grid_3 dimension, and the fill is the theme background color.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.commonui.theme.StcTheme

/***
 * Card that holds the fee details, the total amount and the credit card disclaimer.
 */
@Composable
internal fun TransferAmountCardContent(viewModel: TransferAmountConfirmationVM) {
    Card(
        Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_3),
        RoundedCornerShape(StcTheme.dimens.grid_3),
        elevation = StcTheme.dimens.grid_2,
        backgroundColor = MaterialTheme.colors.background
    ) {
        // The view model is passed through unchanged, and the details composable reads its state.
        TransferAmountDetailsContent(viewModel)
    }
}
