/*
 * Renders one tappable card for a Saleable offer, with a price band on top and a validity band
 * below. The border, the lower band's background and the validity text colours switch when the
 * shared currentSelectedItem state holds a value equal to this card's item. A tap only reports the
 * item through onItemSelected, and the composable never writes currentSelectedItem. The caller
 * must update that state for the highlight to move. Because the state is read during composition,
 * changing its value recomposes every card that reads it.
 */
package com.sollalix.marketplace.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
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
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.commonui.theme.grayServiceBorderColor
import com.sollalix.commonui.theme.serviceSelectedItemBg
import com.sollalix.commonui.views.AnnotatedResponsiveText
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.BahrainBusGoCardResponseBody
import com.sollalix.util.getFormattedPrice

/**
 * Selection is judged with Kotlin equality (!= calls equals), not identity, so any item equal to
 * the stored value counts as selected. A null item shown while the selection is also null is
 * treated as selected, because null != null is false.
 */
@Composable
fun BahrainBusGoCardItem(
    onItemSelected: (BahrainBusGoCardResponseBody.Saleable?) -> Unit,
    item: BahrainBusGoCardResponseBody.Saleable?,
    currentSelectedItem: MutableState<BahrainBusGoCardResponseBody.Saleable?>,
) {
    // Theme dimensions are read once and reused for padding, corner radius, elevation and, through
    // padding0, the border width.
    val padding4 = StcTheme.dimens.grid_0_5
    val padding8 = StcTheme.dimens.grid_1
    val padding16 = StcTheme.dimens.grid_2
    val padding0 = StcTheme.dimens.plane_1

    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = padding4, end = padding8, bottom = padding4)
                .clickable {
                    // The item is passed as is, possibly null, and deciding whether to store it as
                    // the selection is left to the callback.
                    onItemSelected(item)
                },
        shape = RoundedCornerShape(padding16),
        backgroundColor = additionalDetailsColorBg,
        border =
            BorderStroke(
                padding0,
                if (currentSelectedItem.value != item) {
                    // Unselected cards get the grey border. The selected card switches to the
                    // theme secondary colour, which also fills the price band, so the border and
                    // top band match.
                    grayServiceBorderColor
                } else {
                    MaterialTheme.colors.secondary
                },
            ),
        elevation = padding4,
    ) {
        // Stacks the two bands. Each one asks for half of the available height through
        // fillMaxHeight(0.5f).
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Upper half: package price
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight(0.5f)
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.secondary)
                        .padding(StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The formatted fixedAmount is inserted into the currency string resource as a
                // format argument. maxLines = 1 keeps the price on a single line.
                ResponsiveText(
                    text = stringResource(R.string.bhd_currency, getFormattedPrice(item?.fixedAmount)),
                    style =
                        MaterialTheme.typography.caption.copy(
                            fontWeight = FontWeight.W500,
                            letterSpacing = 0.46.sp,
                            lineHeight = 12.sp,
                        ),
                    color = MaterialTheme.colors.onSecondary,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }

            // Lower half: validity, highlighted when this item is selected
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight(0.5f)
                        .fillMaxWidth()
                        .background(if (currentSelectedItem.value != item) MaterialTheme.colors.background else serviceSelectedItemBg)
                        .padding(StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Builds the validity line from two spans that use the same selected or unselected
                // colour rule. The label is light weight at the caption size, and the value is
                // bold at 11sp.
                val annotatedString =
                    buildAnnotatedString {
                        // This colour is computed for the label span only, and the value span
                        // below repeats the same condition inline.
                        val color = if (currentSelectedItem.value != item) MaterialTheme.colors.onBackground.copy(alpha = 0.8f) else MaterialTheme.colors.secondary
                        withStyle(
                            style =
                                SpanStyle(
                                    color = color,
                                    fontSize = MaterialTheme.typography.caption.fontSize,
                                    fontWeight = FontWeight.W300,
                                    fontStyle = MaterialTheme.typography.caption.fontStyle,
                                    fontFamily = MaterialTheme.typography.caption.fontFamily,
                                ),
                        ) {
                            // The label comes from the paymentservices module's resources, not
                            // from the commonui R imported at the top.
                            append(stringResource(com.sollalix.paymentservices.R.string.validity_with_colon))
                        }

                        withStyle(
                            style =
                                SpanStyle(
                                    color = if (currentSelectedItem.value != item) MaterialTheme.colors.onBackground.copy(alpha = 0.8f) else MaterialTheme.colors.secondary,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.W700,
                                    fontStyle = MaterialTheme.typography.caption.fontStyle,
                                    fontFamily = MaterialTheme.typography.caption.fontFamily,
                                ),
                        ) {
                            // A leading space separates the value from the label. A null item or
                            // null validity leaves only the label followed by a space.
                            append(" " + (item?.validity ?: ""))
                        }
                    }
                // Both spans already set their own colour, size and weight. Of the attributes
                // given here, lineHeight is the only one that neither span sets.
                AnnotatedResponsiveText(
                    text = annotatedString,
                    style = MaterialTheme.typography.caption.copy(fontSize = 15.sp, fontWeight = FontWeight.W700, lineHeight = 11.sp),
                    color = if (
                        currentSelectedItem.value != item
                    ) {
                        MaterialTheme.colors.onBackground.copy(alpha = 0.8f)
                    } else {
                        MaterialTheme.colors.secondary
                    },
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
