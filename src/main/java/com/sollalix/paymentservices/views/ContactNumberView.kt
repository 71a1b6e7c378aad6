package com.sollalix.paymentservices.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.paymentservices.R as PaymentR

/**
 * Text comes from PaymentR, the paymentservices resources, while the placeholder uses commonui R.
 * Both R classes are needed, hence the alias.
 */
@Composable
internal fun enterContactNumberLabel() =
    Text(
        text = stringResource(PaymentR.string.enter_contact_number),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

/**
 * Same caption metrics as the label, dimmed to 30% alpha so it reads as a hint.
 */
@Composable
internal fun contactNumberPlaceholder() =
    Text(
        text = stringResource(R.string.phone_number),
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )
