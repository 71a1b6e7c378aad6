/*
 * Renders one row of the send-money summary, with a label on the left and an amount on the right.
 * The amount is passed through getFormattedPrice and inserted into the bhd_currency string
 * resource. It is drawn struck through only when lineThrough is true and feePromoOfferObject
 * currently holds a non-null Fee. In every other case it is drawn plainly.
 */
package com.sollalix.remittance.views.sendMoneySummaryScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.Fee
import com.sollalix.util.getFormattedPrice

/**
 * value is the label text and amount is the raw string given to getFormattedPrice.
 * feePromoOfferObject is read only when lineThrough is true, so callers that leave lineThrough
 * false still pass a State that is never consulted.
 */
@Composable
fun SummaryItem(
    value: String,
    amount: String,
    lineThrough: Boolean = false,
    feePromoOfferObject: State<Fee?>
) {
    // SpaceBetween pins the label to the start and the amount to the end. Top alignment keeps the
    // two first lines level when the label wraps, since only the amount is limited to one line.
    Row(
        modifier = Modifier
            .padding(horizontal = StcTheme.dimens.grid_3)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top

    ) {
        // The label takes 0.4 of the row width, so on a 300dp row it gets 120dp and the amount
        // fills what remains. The suppression covers that literal fraction.
        @Suppress("MagicNumber")
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(fraction = 0.4f),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp)
        )
        // Strike-through needs both conditions. For example, lineThrough = true with a null Fee
        // falls to the plain branch below.
        if (lineThrough) {
            // Reading .value here, inside composition, makes the row recompose when the promo fee
            // State changes.
            if (feePromoOfferObject.value != null) {
                ResponsiveText(
                    modifier = Modifier
                        .padding(start = StcTheme.dimens.grid_1)
                        .fillMaxWidth(),
                    text = stringResource(
                        R.string.bhd_currency,
                        getFormattedPrice(amount)
                    ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp, lineHeight = 16.sp),
                    textDecoration = TextDecoration.LineThrough
                )
            } else {
                // No promo fee is present, so the amount is shown without decoration, identical to
                // the branch for lineThrough = false.
                ResponsiveText(
                    modifier = Modifier
                        .padding(start = StcTheme.dimens.grid_1)
                        .fillMaxWidth(),
                    text = stringResource(
                        R.string.bhd_currency,
                        getFormattedPrice(amount)
                    ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp, lineHeight = 16.sp),
                    textDecoration = TextDecoration.None
                )
            }
        } else {
            // This is the default path, and the amount is never struck through.
            ResponsiveText(
                modifier = Modifier
                    .padding(start = StcTheme.dimens.grid_1)
                    .fillMaxWidth(),
                text = stringResource(
                    R.string.bhd_currency,
                    getFormattedPrice(amount)
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = MaterialTheme.typography.h3.copy(letterSpacing = 0.15.sp, lineHeight = 16.sp),
                textDecoration = TextDecoration.None
            )
        }
    }
}
