/*
 * Draws one selectable denomination tile as a Material Card. The top half shows the receive amount
 * on the secondary colour, and the bottom half shows a "valid for" label next to the validity
 * value. The card holds no selection of its own: the caller passes a MutableState with the
 * currently chosen denomination, and the card compares it with its own item to choose its border,
 * bottom background and text colours. A tap only reports the item through onItemSelected, so the
 * caller must write that item into the state for the highlight to move. The loader flag puts
 * showPlaceHolder on the card and on each text while data is loading.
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
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.commonui.theme.grayServiceBorderColor
import com.sollalix.commonui.theme.serviceSelectedItemBg
import com.sollalix.dto.response.Service

/**
 * The selection checks use ==, so they go through Denomination's equals. Whether another instance
 * with the same contents also shows as selected depends on how that type defines equality.
 */
@Composable
fun DenominatorItem(
    onItemSelected: (service: Service.Denomination) -> Unit,
    servicePriceResponse: Service.Denomination,
    currentSelectedItem: MutableState<Service.Denomination?>,
    loader: Boolean
) {
    // The modifiers apply in order. showPlaceHolder comes before padding, so the placeholder
    // covers the padded area. clickable comes after padding, so taps on the outer margin (grid_1
    // on three sides, grid_2 at the bottom) do not register.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .showPlaceHolder(loader)
            .padding(
                start = StcTheme.dimens.grid_1,
                top = StcTheme.dimens.grid_1,
                end = StcTheme.dimens.grid_1,
                bottom = StcTheme.dimens.grid_2
            )
            .clickable {
                // This only hands the item to the caller. If the callback never updates
                // currentSelectedItem, the border and colours stay as they are.
                onItemSelected(servicePriceResponse)
            },
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = additionalDetailsColorBg,
        border = BorderStroke(
            width = StcTheme.dimens.plane_2,
            color = if (currentSelectedItem.value == servicePriceResponse) {
                MaterialTheme.colors.secondary
            } else {
                grayServiceBorderColor
            }
        ),
        elevation = StcTheme.dimens.grid_1
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // fillMaxHeight(0.5f) takes half of the maximum height offered; for example, a 160dp
            // bound gives 80dp. When the card's height is unbounded the modifier has no effect,
            // and the half wraps its content.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.secondary)
                    .padding(StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = buildAnnotatedString {
                        // receiveAmount is appended as it is, with no formatting here, so any
                        // currency or unit text must already be in the value.
                        val itemText = servicePriceResponse.receiveAmount
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onSecondary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.W500,
                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                fontFamily = MaterialTheme.typography.caption.fontFamily
                            )
                        ) {
                            append(itemText)
                        }
                    },
                    modifier = Modifier.showPlaceHolder(loader),
                    textAlign = TextAlign.Center,
                    lineHeight = 11.sp,
                    letterSpacing = (0.46).sp
                )
            }
            // Only this lower half changes background on selection. The upper half stays secondary
            // in both states, so selection shows through the border, this background and the text
            // colours below.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(
                        color = if (currentSelectedItem.value == servicePriceResponse) {
                            serviceSelectedItemBg
                        } else {
                            MaterialTheme.colors.background
                        }
                    )
                    .padding(StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label and the value sit side by side with no spacer between them. Both use
                // the same selection colour rule.
                Row(modifier = Modifier.align(Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.valid_for),
                        modifier = Modifier.showPlaceHolder(loader),
                        color = if (currentSelectedItem.value == servicePriceResponse) {
                            MaterialTheme.colors.secondary
                        } else {
                            MaterialTheme.colors.onBackground
                        },
                        fontSize = 8.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 11.sp
                    )
                    // The value uses h5 with W700 but the same 8.sp size as the label. Its weight
                    // and the h5 font settings are what set it apart from the label.
                    Text(
                        servicePriceResponse.validity,
                        modifier = Modifier.showPlaceHolder(loader),
                        color = if (currentSelectedItem.value == servicePriceResponse) {
                            MaterialTheme.colors.secondary
                        } else {
                            MaterialTheme.colors.onBackground
                        },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            fontSize = 8.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 11.sp
                        ),
                    )
                }
            }
        }
    }
}
