/*
 * Draws one centered line that shows the available balance. It also supplies a modifier that
 * styles a container as a shadowed panel with rounded bottom corners.
 * AvailableBalanceLayoutBelowTabs lays out a label and an amount side by side.
 * BalanceLayoutModifier is applied by the caller to the surrounding layout, so the two are
 * combined at the call site.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.BalanceResponseBody

@Composable
fun AvailableBalanceLayoutBelowTabs() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_1),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is the localized string plus a literal colon, and its end padding keeps it
        // apart from the amount text that follows in the same Row.
        Text(
            text = stringResource(R.string.available_balance) + ":",
            modifier = Modifier.padding(
                end = StcTheme.dimens.grid_0_5
            ),
            color = MaterialTheme.colors.onSecondary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = 0.46.sp
            )
        )

        // The amount is a single Text built from two styled spans, so the number and the currency
        // label share weight and line height but differ in size.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.onSecondary,
                        fontSize = 12.sp
                    )
                ) {
                    // The balance is read straight from BalanceResponseBody during composition.
                    // The trailing space separates it from the currency span, which renders at
                    // 10sp against the number's 12sp.
                    append(BalanceResponseBody.getBalance() + " ")
                }

                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.onSecondary,
                        fontSize = 10.sp
                    )
                ) {
                    append(stringResource(R.string.bhd))
                }
            },
            fontWeight = FontWeight(500),
            letterSpacing = 0.46.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

@Composable
fun Modifier.BalanceLayoutModifier(): Modifier {
    // The shadow comes before the background so it is drawn beneath the filled shape. Both use the
    // same shape, which leaves the top corners square. zIndex 1 draws the container above siblings
    // that keep the default of 0.
    return this
        .then(
            Modifier
                .shadow(
                    elevation = StcTheme.dimens.grid_2,
                    shape = RoundedCornerShape(
                        bottomEnd = StcTheme.dimens.grid_1_5,
                        bottomStart = StcTheme.dimens.grid_1_5
                    )
                )
                .background(
                    color = MaterialTheme.colors.secondary,
                    shape = RoundedCornerShape(
                        bottomEnd = StcTheme.dimens.grid_1_5,
                        bottomStart = StcTheme.dimens.grid_1_5
                    )
                )
                .zIndex(1f)
        )
}
