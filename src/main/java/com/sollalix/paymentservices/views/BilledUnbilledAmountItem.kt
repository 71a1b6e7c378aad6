/*
 * Draws a rounded card with an amount in its upper half and a label with a VAT note below it. The
 * amount comes from formattedPrice and is split at the dot. When there is a fractional part, the
 * currency label and whole part share one styled Text, and the fractional digits sit in a smaller
 * Text beside them. When there is no dot, one string resource formats the raw Double instead. The
 * card keeps no state, so its output depends only on its three parameters and the theme.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.util.formattedPrice

@Composable
public fun BilledUnbilledAmountItem(text: String, amount: Double, vatDesc: String) {
    // The border uses the same color as the fill, so it adds plane_1 of thickness without a
    // contrasting outline.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = StcTheme.dimens.grid_0_5,
                top = StcTheme.dimens.grid_1,
                end = StcTheme.dimens.grid_0_5,
                bottom = StcTheme.dimens.grid_1,
            )
            .clickable { },
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = additionalDetailsColorBg,
        border = BorderStroke(StcTheme.dimens.plane_1, additionalDetailsColorBg)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the height is bounded, this section takes half of it, and the fillMaxHeight(1f)
            // section below then fills what remains, because a Column measures children in order
            // against the remaining space.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.secondary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Split the formatted price into its whole and fractional parts
                val updatedAmount = amount.formattedPrice.split(".")
                // The amount is split at the dot, so a formatted value such as 12.500 gives two
                // parts, 12 and 500, and takes this branch. A string with no dot gives one part
                // and falls through to the else branch.
                if (updatedAmount.size >= 2) {
                    // Only the first two parts are used, so any text after a second dot would be
                    // dropped.
                    val whole = updatedAmount[0]
                    val floatingPoint = updatedAmount[1]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(StcTheme.dimens.grid_1),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Both spans use the background color so they read against the secondary
                        // fill of this section. The currency label is set at h3 size and the whole
                        // part at the larger h1 size.
                        val annot = buildAnnotatedString {
                            withStyle(style = SpanStyle(
                                color = MaterialTheme.colors.background,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.Light,
                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                fontFamily = MaterialTheme.typography.caption.fontFamily,
                            )) {
                                append(stringResource(R.string.bhd))
                            }
                            withStyle(style = SpanStyle(
                                color = MaterialTheme.colors.background,
                                fontSize = MaterialTheme.typography.h1.fontSize,
                                fontWeight = FontWeight.W500,
                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                fontFamily = MaterialTheme.typography.caption.fontFamily,
                            )) {
                                // The leading space separates the number from the currency label.
                                // The trailing dot puts back the separator that split removed, so
                                // 12 is shown as " 12.".
                                append(" $whole.")
                            }
                        }
                        Text(
                            text = annot,
                            textAlign = TextAlign.Center,
                            letterSpacing = 0.2.sp,
                            lineHeight = 11.sp
                        )
                        // The fractional digits are drawn apart at h5 size. The Row aligns
                        // children to the top and this Text is padded down by plane_1, so the
                        // digits sit near the top edge of the larger whole part, for example 500
                        // beside BHD 12.
                        Text(
                            text = floatingPoint,
                            style = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.background,
                                fontWeight = FontWeight.W700,
                            ),
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .padding(top = StcTheme.dimens.plane_1),
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(StcTheme.dimens.grid_1),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This fallback passes the unformatted Double to the bhd_currency
                        // resource, so its precision and separators come from that resource's
                        // placeholder rather than from formattedPrice.
                        Text(
                            text = stringResource(
                                R.string.bhd_currency, amount
                            ),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.background,
                                fontWeight = FontWeight.Medium,
                            ),

                            lineHeight = 11.sp,
                            letterSpacing = 0.46.sp
                        )
                    }
                }
            }
            // Padding is applied after background, so the background color also covers the padded
            // margin around the label texts.
            Column(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(StcTheme.dimens.grid_1_5),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caller's label is set in bold h5 with a fixed 11.sp line height, matching
                // the note below it.
                Text(
                    text = text,
                    style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.W700,
                        lineHeight = 11.sp,
                    ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                )
                // The VAT note reuses h5 but shrinks it to 7.sp, lightens the weight, and fades
                // the color to 80% alpha, so it reads as secondary to the label above.
                Text(
                    text = vatDesc,
                    style = MaterialTheme.typography.h5.copy(
                        fontSize = 7.sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = 11.sp
                    ),
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
