/*
 * Draws one selectable top-up denomination as a card: a colored strip on the left shows the
 * maximum send amount and currency, and a wider area on the right shows the display text, an
 * optional validity line and a check mark when selected. Selection is not stored here. The caller
 * owns currentSelectedItem and decides what onItemSelected does, and the card only reads that
 * state to pick its border color and whether to show the check. While loader is true, the card is
 * passed through showPlaceHolder.
 */
package com.sollalix.paymentservices.views

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.darkGray
import com.sollalix.commonui.theme.grayServiceBorderColor
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.DingTopUpDenominationsResponseBody
import com.sollalix.util.getFormattedPrice

/**
 * The denomination may be null, and each field read below goes through safe calls. The item is
 * treated as selected when currentSelectedItem.value equals denomination, so a null denomination
 * counts as selected whenever the shared state is also null.
 */
@Composable
fun DenominationItem(
    onItemSelected: (DingTopUpDenominationsResponseBody.Denomination?) -> Unit,
    denomination: DingTopUpDenominationsResponseBody.Denomination?,
    currentSelectedItem: MutableState<DingTopUpDenominationsResponseBody.Denomination?>,
    loader: Boolean
) {
    // height(IntrinsicSize.Min) sizes the card to its content's intrinsic height, which gives the
    // left Box's fillMaxHeight a bounded height to fill. Without it, the colored strip would not
    // stretch to match a taller right side. heightIn keeps the card at least 60dp tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .showPlaceHolder(isShowPlaceHolder = loader)
            .clickable {
                // Passes the denomination back even when it is null or already selected. Updating
                // currentSelectedItem is left to the callback.
                onItemSelected(denomination)
            }
            .heightIn(min = 60.dp),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = Color.White,
        border = BorderStroke(
            StcTheme.dimens.plane_1,
            if (currentSelectedItem.value != denomination) {
                // Not selected: a gray border. The comparison uses equals, so it depends on how
                // Denomination defines equality.
                grayServiceBorderColor
            } else {
                // Selected: the border switches to the theme's secondary color, matching the check
                // icon shown below.
                MaterialTheme.colors.secondary
            }
        ),
        elevation = StcTheme.dimens.grid_0_25,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights split the Row's width 0.3 to 0.7, so on a 300dp-wide row this strip gets
            // 90dp and the right side 210dp.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = secondaryColor)
                    .weight(0.3F),
                contentAlignment = Alignment.Center
            ) {
                // Builds the label from the maximum send value, formatted by getFormattedPrice, a
                // space, and the send currency ISO code, limited to one line.
                ResponsiveText(
                    modifier = Modifier.padding(StcTheme.dimens.grid_1_5),
                    text = denomination?.maximum?.sendValue.getFormattedPrice() + " " + denomination?.maximum?.sendCurrencyIso,
                    style = MaterialTheme.typography.body2.copy(
                        color = Color.White,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    ),
                    maxLines = 1
                )
            }

            // Holds the text column and the optional check icon. The column takes weight 1f here,
            // so the icon keeps its fixed 30dp and the text gets the remaining width.
            Row(
                modifier = Modifier.weight(0.7F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(StcTheme.dimens.grid_1_5)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to an empty string when there is no display text, and allows up
                    // to two lines.
                    ResponsiveText(
                        text = denomination?.defaultDisplayText ?: "",
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.Light,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Start
                        ),
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_0_25))
                    // The validity line is composed only when validityPeriodIso is non-null.
                    // Otherwise nothing follows the spacer.
                    denomination?.validityPeriodIso?.let {

                        val validText = buildAnnotatedString {
                            append("${stringResource(id = R.string.valid_for)} ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.W500,

                                )
                            ) {
                                // Re-reads the property rather than using the let parameter, and
                                // the elvis fallback keeps the argument a non-null String. Only
                                // this period text is drawn in the W500 weight.
                                append(denomination.validityPeriodIso ?: "")
                            }
                        }
                        Text(
                            text = validText,
                            style = MaterialTheme.typography.caption.copy(
                                color = darkGray,
                                fontWeight = FontWeight.Light,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                }
                // Same equality test as the border, so the check mark and the secondary-colored
                // border always appear together.
                if (currentSelectedItem.value == denomination) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = StcTheme.dimens.grid_1_5)
                            .size(30.dp),
                        tint = secondaryColor
                    )
                }
            }
        }
    }
}
