/*
 * Holds one ColumnScope composable that shows the not_enough_balance_apply_card string, filled
 * with the minimum physical-card balance and centred horizontally in its column.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.cards.R
import com.sollalix.dto.MIN_BALANCE_PHYSICAL_CARD

internal object ComposableSingletons_CreateCardScreenKt {
    /**
     * The lambda has a ColumnScope receiver because Modifier.align(Alignment.CenterHorizontally)
     * needs it. toInt() drops any fraction before formatting, so 500.75 would show as "500". The
     * caption style is recoloured to onBackground, with centred text and a 20sp line height.
     */
    internal val notEnoughBalanceText: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.not_enough_balance_apply_card,
                MIN_BALANCE_PHYSICAL_CARD.toInt().toString(),
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    }
}
