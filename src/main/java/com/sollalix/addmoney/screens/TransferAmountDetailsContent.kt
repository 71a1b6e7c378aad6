/*
 * Renders the payment breakdown inside a dashed-border column. It shows one row per fee item from
 * the view model's request info, then a divider, then a total row with the amount formatted into
 * the bhd_currency string. For credit card gateways it also shows a blue disclaimer. All values
 * are read from the view model during composition, and nothing is written back to it.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.addmoney.R
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.theme.Gray
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.Gateway
import com.sollalix.util.getDefaultAmount

/***
 * Fee items, total amount and, for credit card gateways, a disclaimer.
 */
@Composable
internal fun TransferAmountDetailsContent(viewModel: TransferAmountConfirmationVM) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .dashedBorder(
                width = StcTheme.dimens.plane_1,
                color = MaterialTheme.colors.secondary,
                radius = StcTheme.dimens.grid_3,
            )
            .padding(
                horizontal = StcTheme.dimens.grid_4,
                vertical = StcTheme.dimens.grid_3,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If the response or its fee list is null, no items are drawn. Null entries inside the
        // list are skipped before each remaining entry becomes a PaymentItem.
        viewModel.requestInfoResponse.value?.feeInfo?.filterNotNull()?.forEach { feeInfoItem ->
            PaymentItem(feeInfoItem)
        }
        // The divider separates the fee items from the total and is drawn even when there are no
        // fee items.
        Divider(
            modifier = Modifier.padding(vertical = StcTheme.dimens.grid_2),
            color = Gray,
        )
        // SpaceBetween pushes the label to the start of the row and the amount to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.total_amount),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Left,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.button.copy(
                    letterSpacing = 0.15.sp
                )
            )
            // When no response is loaded, getDefaultAmount supplies the value that is formatted
            // into the currency string.
            Text(
                text = stringResource(
                    CommonR.string.bhd_currency,
                    viewModel.requestInfoResponse.value?.getTotalAmountDisplay() ?: getDefaultAmount()
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Right,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.button.copy(
                    letterSpacing = 0.15.sp
                )
            )
        }
        // This is a substring match on the gateway identifier, so any identifier that contains the
        // credit card identifier shows the disclaimer. A null gateway or a null identifier hides
        // it.
        if (viewModel.gateway?.identifier?.contains(Gateway.Companion.Identifiers.CreditCard.identifier) == true) {
            // The grid_2 gap above the disclaimer exists only when the disclaimer is shown.
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
            Text(
                text = stringResource(R.string.credit_card_apple_pay_disclaimer),
                color = Color(0xFF0096FF),
                lineHeight = 19.sp,
                style = MaterialTheme.typography.h3.copy(
                    letterSpacing = 0.15.sp
                )
            )
        }
    }
}
