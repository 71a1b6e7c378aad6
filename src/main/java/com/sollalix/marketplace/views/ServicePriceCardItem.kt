/*
 * Renders one denomination as a full-width card row, with its receive amount on the left and its
 * formatted price on the right. The card does not own the selection. The caller passes a
 * MutableState holding the currently selected denomination, and a click only hands this card's
 * item to onItemSelected. The border and both texts compare that state with this card's item to
 * switch between the normal colors and the theme's secondary color. Because the state's value is
 * read during composition, any change to it recomposes every card that shares the state, so the
 * highlight moves to the new choice.
 */
package com.sollalix.marketplace.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.sollalix.commonui.theme.grayServiceBorderColor
import com.sollalix.dto.response.Service
import com.sollalix.util.getFormattedPrice

/**
 * A card item for a Service Price
 * @param servicePriceResponse ServicePriceResponse item to render
 */
@Composable
fun ServicePriceCardItem(
    onItemSelected: (servicePrice: Service.Denomination) -> Unit,
    servicePriceResponse: Service.Denomination,
    currentSelectedItem: MutableState<Service.Denomination?>,
) {
    // The padding comes before clickable, so the outer grid_1 margin does not respond to taps. A
    // tap never writes currentSelectedItem itself, so the highlight moves only if the caller
    // updates that state inside onItemSelected. The comparison uses != (equals), so highlighting
    // follows Denomination's equality rather than object identity.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_1)
            .clickable(
                onClick = {
                    onItemSelected(servicePriceResponse)
                },
                onClickLabel = null,
                role = null,
            ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(
            width = StcTheme.dimens.plane_1,
            color = if (currentSelectedItem.value != servicePriceResponse) grayServiceBorderColor else MaterialTheme.colors.secondary
        ),
        elevation = StcTheme.dimens.grid_1,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = StcTheme.dimens.grid_1,
                        vertical = StcTheme.dimens.grid_2
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        modifier = Modifier.weight(0.7f),
                        text = buildAnnotatedString {
                            // The style covers only the text appended in this block. The 0.7f and
                            // 0.3f weights split the row width left after the fixed spacer. For
                            // example, with 300dp left, the amount gets 210dp and the price gets
                            // 90dp.
                            withStyle(
                                style = SpanStyle(
                                    color = if (currentSelectedItem.value != servicePriceResponse) MaterialTheme.colors.onBackground else MaterialTheme.colors.secondary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.W400,
                                    fontStyle = MaterialTheme.typography.caption.fontStyle,
                                    fontFamily = MaterialTheme.typography.caption.fontFamily
                                )
                            ) {
                                // receiveAmount is shown exactly as received. Only the price
                                // beside it goes through getFormattedPrice and the bhd_currency
                                // string resource.
                                append(
                                    servicePriceResponse.receiveAmount
                                )
                            }
                        },
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 15.sp,
                    )
                    Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                    Text(
                        modifier = Modifier.weight(0.3f),
                        fontSize = 15.sp,
                        lineHeight = 15.sp,
                        fontWeight = FontWeight.W700,
                        text = stringResource(
                            R.string.bhd_currency,
                            servicePriceResponse.amount.getFormattedPrice()
                        ),
                        color = if (currentSelectedItem.value != servicePriceResponse) MaterialTheme.colors.onBackground else MaterialTheme.colors.secondary,
                        style = MaterialTheme.typography.h5,
                        textAlign = TextAlign.Start,
                    )
                },
            )
        },
    )
}
