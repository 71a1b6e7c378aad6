/*
 * Two caption-styled texts for an account number input: a label in the onBackground color and a
 * hint with the same style at 30% alpha, each reading its text from the payment module's string
 * resources.
 */
package com.sollalix.paymentservices.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.paymentservices.R

@Composable
internal fun enterAccountNumberLabel() =
    Text(
        text = stringResource(R.string.enter_acc_number),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * Only the color differs from the label, so the hint reads fainter than typed text.
 */
@Composable
internal fun accountNumberPlaceholder() =
    Text(
        text = stringResource(R.string.ewa_account_number),
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )
