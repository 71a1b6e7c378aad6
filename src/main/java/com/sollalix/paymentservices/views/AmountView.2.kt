package com.sollalix.paymentservices.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R

/**
 * This string comes from the commonui R, not the paymentservices one, so the key must exist in
 * that module.
 */
@Composable
private fun amountLabel() =
    Text(
        text = stringResource(R.string.amount),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * Uses 30% alpha and the same caption metrics as amountLabel, so hint and label keep the same line
 * height.
 */
@Composable
private fun amountPlaceholder() =
    Text(
        text = stringResource(R.string.amount_placeholder),
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

@Preview
@Composable
private fun amountViewPreview() {
    // Preview-only values: editable = true shows the input state, and balance is an arbitrary
    // string.
    AmountView(
        editable = true,
        balance = "Hello",
        onKeyboardDoneClicked = {},
        onFixedBillersClicked = {}
    )
}
