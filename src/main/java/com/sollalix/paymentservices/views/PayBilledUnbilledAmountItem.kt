/*
 * Draws one selectable payment-amount card: an upper section showing the amount and a lower row
 * with a radio button and a label. The amount comes from getFormattedPrice and is split at "." so
 * the whole and fractional parts can get different type sizes; without a "." it falls back to a
 * single formatted string resource. Selection is hoisted: the card only reads isSelected and
 * reports taps through onItemClick, so the caller must update the state for the border and radio
 * button to change.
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.commonui.theme.invitationCardBackground
import com.sollalix.util.getFormattedPrice

/**
 * Stateless: isSelected drives both the border colour and the radio button, and every tap is
 * forwarded to onItemClick without toggling anything locally.
 */
@Composable
fun PayBilledUnbilledAmountItem(
    text: String,
    amount: Double,
    isSelected: Boolean,
    onItemClick: () -> Unit
) {
    // The whole card is clickable, as well as the radio button below, so a tap anywhere on the
    // card reports the same selection; the border switches to the secondary colour only while
    // isSelected is true.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                StcTheme.dimens.grid_0_5,
                StcTheme.dimens.grid_1,
                StcTheme.dimens.grid_0_5,
                StcTheme.dimens.grid_1
            )
            .clickable { onItemClick() },
        shape = RoundedCornerShape(
            StcTheme.dimens.grid_2
        ),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(
            StcTheme.dimens.plane_1,
            if (isSelected) MaterialTheme.colors.secondary else additionalDetailsColorBg
        )
    ) {
        // The upper section, the divider and the lower row stack inside the height the card's
        // parent allows.
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The amount section asks for 60% of the available height; the lower row later fills
            // whatever height is left.
            Column(
                modifier = Modifier
                    .fillMaxHeight(fraction = 0.60f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The split uses the formatted string, not the raw Double, so the parts shown
                // match the formatted text rather than the number's default toString.
                val priceParts = getFormattedPrice(amount).split(".")

                // Whole and fractional parts are styled separately when the price has a decimal point
                if (priceParts.size >= 2) {
                    // Destructuring takes only the first two parts, so any text after a second "."
                    // is dropped; for a formatted string such as "12.500" this gives "12" and
                    // "500".
                    val (firstString, secondString) = priceParts
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(StcTheme.dimens.grid_1),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The resource label and the whole part share one annotated Text so they
                        // stay on a single baseline, with the label lighter and smaller than the
                        // number.
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.secondary,
                                        fontSize = MaterialTheme.typography.h2.fontSize,
                                        fontWeight = FontWeight.W300,
                                        fontStyle = MaterialTheme.typography.caption.fontStyle,
                                        fontFamily = MaterialTheme.typography.caption.fontFamily
                                    )
                                ) {
                                    append(stringResource(R.string.bhd))
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.secondary,
                                        fontSize = MaterialTheme.typography.h1.fontSize,
                                        fontWeight = FontWeight.W500,
                                        fontStyle = MaterialTheme.typography.caption.fontStyle,
                                        fontFamily = MaterialTheme.typography.caption.fontFamily
                                    )
                                ) {
                                    // The leading space separates the number from the label, and
                                    // the trailing "." restores the separator removed by split, so
                                    // "12" renders as " 12.".
                                    append(" $firstString.")
                                }
                            },
                            letterSpacing = 0.2.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 11.sp
                        )
                        // The fractional part is a separate, smaller Text; the top padding and the
                        // Row's top alignment keep it raised beside the larger whole part.
                        Text(
                            text = secondString,
                            modifier = Modifier
                                .padding(top = StcTheme.dimens.plane_1),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W700
                            )
                        )
                    }
                } else {
                    // Reached when the formatted string has no "." (including when it is empty),
                    // leaving a single part.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(StcTheme.dimens.grid_1),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This branch formats the raw amount through the bhd_currency resource
                        // instead of the getFormattedPrice output, so its text follows the
                        // resource's format arguments.
                        Text(
                            stringResource(R.string.bhd_currency, amount),
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 11.sp,
                            style = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W500
                            )
                        )
                    }

                }
            }

            // Separates the amount section from the selection row.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = invitationCardBackground
            )

            // fillMaxHeight(1.0f) takes the height remaining after the amount section and divider.
            Row(
                modifier = Modifier
                    .fillMaxHeight(1.0f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(StcTheme.dimens.grid_0_5),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shares the card's onItemClick, so choosing the radio button and tapping the card
                // have the same effect.
                RadioButton(
                    selected = isSelected,
                    onClick = { onItemClick() }
                )
                // Shows the caller's label at 80% alpha of onBackground, softer than the amount
                // above.
                Text(
                    text = text,
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.W400,
                        lineHeight = 11.sp
                    )
                )
            }

        }
    }
}
