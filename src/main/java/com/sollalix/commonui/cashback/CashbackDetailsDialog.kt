/*
 * Shows a modal dialog telling the user that a double cashback was credited, built from a
 * CashBackResponseBody. The showDialog state controls visibility. While it is true, the composable
 * emits a Dialog whose rounded, bordered column stacks an icon, a bold heading, a scrollable body
 * and an OK button. The body passes the response to CashbackOffersTable with totals on, then
 * builds a sentence with two amounts: one from calculateTotalCashback and one from the response's
 * double cashback value. Pressing OK runs the caller's onClick and then sets showDialog to false,
 * which removes the dialog on the next recomposition.
 */
package com.sollalix.commonui.cashback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sollalix.commonui.R
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.util.getFormattedPrice

/**
 * showDialog defaults to a remembered state that starts true, so a caller who omits it gets a
 * dialog that owns its visibility and stays open across recompositions until OK is pressed. A
 * caller who passes its own state can also hide or reopen it from outside.
 */
@Composable
fun CashbackDetailsDialog(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(value = true) },
    cashBackResponse: CashBackResponseBody,
    onClick: () -> Unit,
) {
    // The screen height in dp sets the 90 percent cap on the card's height; on an 800 dp screen
    // the card can grow to at most 720 dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // The theme's secondary colour is read once and reused for the border, the heading text and
    // the OK button background, so all three stay matched.
    val borderColor = MaterialTheme.colors.secondary
    // When showDialog is false nothing is emitted, and that is how the dialog disappears.
    if (showDialog.value) {
        val properties = DialogProperties(
            usePlatformDefaultWidth = true,
        )
        // The dismiss handler is empty, so back presses and taps outside the dialog leave it open;
        // inside this composable, the OK button is the one place that clears showDialog.
        Dialog(
            onDismissRequest = { },
            properties = properties,
        ) {
            // Clip comes before background so the fill follows the rounded corners, the border is
            // drawn with the same corner radius, and the padding then sits inside the border.
            Column(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    )
                    .background(MaterialTheme.colors.background)
                    .border(
                        StcTheme.dimens.grid_0_25,
                        borderColor,
                        RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.grid_2_5,
                    )
                    .heightIn(max = screenHeight * 0.90f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ImageViewLoader(
                    drawable = R.drawable.ic_card_cashback,
                    width = 80.dp,
                    backgroundColor = Color.Transparent,
                    isRounded = false,
                    isFillBounds = true,
                )
                Spacer(
                    modifier = Modifier
                        .height(StcTheme.dimens.grid_1),
                )
                // The heading reuses the border colour and centres its text, with no top padding
                // because the spacer above already separates it from the icon.
                Text(
                    text = stringResource(id = R.string.double_cashback_credited),
                    modifier = Modifier
                        .padding(
                            start = StcTheme.dimens.grid_1,
                            top = 0.dp,
                            end = StcTheme.dimens.grid_1,
                            bottom = StcTheme.dimens.grid_1,
                        ),
                    color = borderColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.4.sp,
                        lineHeight = 24.sp,
                    ),

                )
                // This column sits between the heading and the button. It has weight 1 with fill
                // set to false, so it takes at most the space left under the height cap and
                // shrinks to its content when that is smaller. verticalScroll lets longer content
                // scroll while the icon, heading and OK button stay visible, and because padding
                // follows verticalScroll, that padding scrolls with the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            vertical = StcTheme.dimens.grid_1_5,
                        )
                        .align(Alignment.Start)
                        .weight(1f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.double_cashback_credited_subheading),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp,
                        ),
                    )
                    Spacer(
                        modifier = Modifier
                            .height(StcTheme.dimens.grid_2),
                    )
                    // The table receives the whole response, with totals switched on and a 10 sp
                    // font size passed in.
                    CashbackOffersTable(
                        cashBackResponse = cashBackResponse,
                        showTotals = true,
                        fontSize = 10.sp,
                    )
                    Spacer(
                        modifier = Modifier
                            .height(StcTheme.dimens.grid_2),
                    )
                    // The sentence is assembled from four localized pieces. The two amounts are
                    // bold spans: the total in blackGray and the doubled cashback in
                    // secondaryColor.
                    val annotatedText =
                        buildAnnotatedString {
                            append(stringResource(id = R.string.you_received_2x_of))

                            withStyle(
                                style = SpanStyle(
                                    color = blackGray,
                                    fontStyle = MaterialTheme.typography.body1.fontStyle,
                                    fontWeight = FontWeight.Bold,
                                ),
                            ) {
                                // The amount is wrapped in spaces so it does not run into the
                                // plain text on either side; bhd_currency is a format string
                                // filled with the value returned by calculateTotalCashback.
                                append(
                                    " ${
                                        stringResource(
                                            id = R.string.bhd_currency,
                                            calculateTotalCashback(cashBackResponse),
                                        )
                                    } ",
                                )
                            }

                            append(stringResource(id = R.string.and_an_amount_of))

                            withStyle(
                                style = SpanStyle(
                                    color = secondaryColor,
                                    fontStyle = MaterialTheme.typography.body1.fontStyle,
                                    fontWeight = FontWeight.Bold,
                                ),
                            ) {
                                // If doubleCashback or its cashback is null, 0.0 is supplied as
                                // the format argument, so the sentence is still built instead of
                                // failing.
                                val formatedCashbackValue =
                                    cashBackResponse.doubleCashback?.cashback?.getFormattedPrice()
                                        ?: 0.0
                                append(
                                    " ${
                                        stringResource(
                                            id = R.string.bhd_currency,
                                            formatedCashbackValue,
                                        )
                                    } ",
                                )
                            }

                            append(stringResource(id = R.string.has_been_credited_to_your_account))
                        }

                    Text(
                        text = annotatedText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp,
                        ),
                    )
                    Spacer(
                        modifier = Modifier
                            .height(StcTheme.dimens.grid_1),
                    )
                }
                // The caller's onClick runs before showDialog is cleared, so its work happens
                // while the dialog is still marked visible; the state change then removes the
                // dialog on the next recomposition.
                FullWidthButton(text = stringResource(id = R.string.ok), backgroundColor = buttonColorSecondary(color = borderColor), onClick = {
                    onClick()
                    showDialog.value = false
                })
            }
        }
    }
}
