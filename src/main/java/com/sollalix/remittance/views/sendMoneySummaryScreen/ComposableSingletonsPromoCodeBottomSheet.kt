package com.sollalix.remittance.views.sendMoneySummaryScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.promoHintColor
import com.sollalix.remittance.R

// Placeholder text shown in the promo code input field
internal val promoCodePlaceholder: @Composable (() -> Unit) =
    {
        Text(
            text = stringResource(id = R.string.promo_code_hint),
            color = promoHintColor
        )
    }

// Label of the cancel text button
internal val cancelButtonLabel: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(
                id = com.sollalix.util.R.string.cancel
            ),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.W500,
                letterSpacing = 0.46.sp
            ),
            lineHeight = 26.sp,
            textAlign = TextAlign.Center
        )
    }
