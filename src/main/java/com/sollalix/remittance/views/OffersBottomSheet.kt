/*
 * Renders the body of a bottom sheet that presents a remittance offer and lets the user expand,
 * collapse, confirm or share it. On each recomposition the sheet's expanded state is copied into
 * the view model's sheetContentVisibility flag, and the two AnimatedVisibility blocks read that
 * flag to swap a collapse handle for a tappable "view offer" prompt. Image, title, description and
 * offer figures all come from RemittanceVM getters and state values. The text depends on whether
 * rateOfferOrSpecialRateOfferObject is set: if so, a rate line and a share button appear; if not,
 * a fee line is computed from feeOfferObject and offeredCorridor. The scrollable offer area is
 * capped at half the screen height, while the OK button and share button sit below it.
 */
package com.sollalix.remittance.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.Fee
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.RemittanceVM
import com.sollalix.util.formattedPrice

import kotlinx.coroutines.launch

/**
 * The caller owns the sheet state and both callbacks; this composable only reads the view model,
 * except for the one visibility flag it writes.
 */
@Composable
fun OffersBottomSheet(
    onContinueClick: () -> Unit,
    onShareClick: (Fee?) -> Unit,
    modalBottomSheetState: BottomSheetScaffoldState,
    remittanceVM: RemittanceVM
) {
    // The flag is reassigned on every recomposition, so it follows the scaffold's bottom sheet
    // state rather than keeping its own value; both AnimatedVisibility blocks below depend on it
    // being set first.
    remittanceVM.sheetContentVisibility.value = modalBottomSheetState.bottomSheetState.isExpanded
    val scope = rememberCoroutineScope()
    // Reading LocalConfiguration ties this composable to configuration changes, so the height cap
    // below is recomputed after a rotation.
    val windowInfo = LocalConfiguration.current
    // screenHeightDp is already density independent, so wrapping it in dp gives the screen height
    // directly, e.g. 800 becomes 800.dp.
    val screenHeight = windowInfo.screenHeightDp.dp

    Column(
        modifier = Modifier
            .padding(StcTheme.dimens.grid_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this inner column scrolls, and heightIn caps it at half the screen (400.dp on an
        // 800.dp screen); the OK and share buttons are outside it, so they stay reachable however
        // long the offer text is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight * 0.5f)
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colors.background)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // drag handle, collapses the sheet
            AnimatedVisibility(
                visible = remittanceVM.sheetContentVisibility.value
            ) {
                // Shown only while the sheet is expanded.
                Image(
                    painterResource(R.drawable.rectangle_shape_imf),
                    "Rectangle 257",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = StcTheme.dimens.grid_1)
                        .clickable {
                            // collapse() is a suspend function, so it runs in the remembered
                            // composition scope rather than directly in the click handler.
                            scope.launch {
                                modalBottomSheetState.bottomSheetState.collapse()
                            }
                        }
                )
            }

            // The opposite condition to the handle above, so the handle and this prompt are never
            // both visible once an animation ends.
            AnimatedVisibility(visible = !remittanceVM.sheetContentVisibility.value) {
                // The whole column is clickable, so tapping either the arrow or the label expands
                // the sheet.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                // expand() suspends until the sheet animation completes; the flag
                                // then flips on the next recomposition.
                                modalBottomSheetState.bottomSheetState.expand()
                            }
                        }
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(R.drawable.ic_top_arrow),
                        "Rectangle 257",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.secondary)
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = StcTheme.dimens.grid_1),
                        text = stringResource(R.string.view_offer),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.secondary,
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp
                        )
                    )
                }
            }

            Spacer(Modifier.height(StcTheme.dimens.grid_1))

            // The offer image URL comes from the view model, and a drawable from the util module
            // is passed as the placeholder, inside a fixed 120 by 150 dp box with Fit scaling.
            ImageViewLoader(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                imageUrl = remittanceVM.getBottomSheetOfferImage(),
                placeholder = com.sollalix.util.R.drawable.stc_pay,
                height = 150.dp,
                width = 120.dp,
                backgroundColor = Color.Transparent,
                
                imageContentScale = ContentScale.Fit,
                )

            Spacer(Modifier.height(StcTheme.dimens.grid_1))

            // Title
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = remittanceVM.getBottomSheetOfferTitle(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.secondary,
                    letterSpacing = 0.46.sp,
                    lineHeight = 28.sp
                )
            )

            Spacer(Modifier.height(StcTheme.dimens.grid_1))

            // Description
            if (remittanceVM.getBottomSheetOfferDesc().isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = remittanceVM.getBottomSheetOfferDesc(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        lineHeight = 20.sp
                    )
                )

                Spacer(Modifier.height(StcTheme.dimens.grid_1))
            }


            // Rate or fee offer
            if (remittanceVM.rateOfferOrSpecialRateOfferObject.value != null) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.subtitle1.fontSize,
                            fontWeight = MaterialTheme.typography.subtitle1.fontWeight,
                            fontStyle = MaterialTheme.typography.subtitle1.fontStyle,
                            fontFamily = MaterialTheme.typography.subtitle1.fontFamily
                        )) {
                            // The trailing space keeps the lead-in text from running into the next
                            // styled span.
                            append(stringResource(id = R.string.we_have_a_special_rate_for_you) + " ")
                        }
                        // The rate figure uses h3 size in the secondary color at W700 weight, so
                        // it stands out against the subtitle1 lead-in.
                        withStyle(style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            fontFamily = MaterialTheme.typography.h3.fontFamily
                        )
                        ) {
                            // The current offered corridor value is passed as is, and may be null.
                            append(remittanceVM.getBottomSheetOfferRatePrice(remittanceVM.offeredCorridor.value))
                        }
                    },
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            } else {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.subtitle1.fontSize,
                            fontWeight = MaterialTheme.typography.subtitle1.fontWeight,
                            fontStyle = MaterialTheme.typography.subtitle1.fontStyle,
                            fontFamily = MaterialTheme.typography.subtitle1.fontFamily
                        )) {
                            append(stringResource(id = R.string.enjoy_a) + " ")
                        }
                        withStyle(style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = MaterialTheme.typography.subtitle1.fontSize,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            fontFamily = MaterialTheme.typography.h3.fontFamily
                        )) {
                            // A missing fee offer counts as 0 percent, which shows the full
                            // corridor fee.
                            val feeOfferPercentage = remittanceVM.feeOfferObject.value?.offerPercentage ?: 0.0
                            // Only an exact 100.0 shows the free transfer text; 99.99 still takes
                            // the computed branch and shows a tiny fee.
                            if (feeOfferPercentage == 100.0) {
                                append(stringResource(R.string.free_transfer) + " ")
                            } else {
                                // Uses only the first transfer type's first delivery type. A null
                                // or empty list at any step of the chain gives 0.0.
                                val feeValue = remittanceVM.offeredCorridor.value?.transferType?.firstOrNull()?.deliveryType?.firstOrNull()?.fee?.value ?: 0.0
                                // Applies the percentage discount, e.g. fee 20.0 with 25.0 percent
                                // gives 20.0 - (25.0 * 20.0) / 100 = 15.0; with 0 percent the fee
                                // stays 20.0, and with no corridor fee the result is 0.0.
                                val finalValue = feeValue - ((feeOfferPercentage * feeValue) / 100)
                                // The discounted amount is formatted with formattedPrice and
                                // inserted into the string resource's placeholder.
                                append(stringResource(R.string.deducted_fee_transfer, finalValue.formattedPrice) + " ")
                            }
                        }
                        // This closing span is appended after both the free and the discounted
                        // wording.
                        withStyle(style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.subtitle1.fontSize,
                            fontWeight = MaterialTheme.typography.subtitle1.fontWeight,
                            fontStyle = MaterialTheme.typography.subtitle1.fontStyle,
                            fontFamily = MaterialTheme.typography.subtitle1.fontFamily
                        )) {
                            append(stringResource(R.string.with_zero_fee))
                        }
                    },
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            }
        }

        // The spacing and buttons from here on are outside the height-capped scroll area.
        Spacer(Modifier.height(StcTheme.dimens.grid_1))

        // The button is always enabled and its label is the common ok string uppercased; what
        // happens next is up to onContinueClick.
        FullWidthButton(
            text = stringResource(id = com.sollalix.commonui.R.string.ok).uppercase(),
            onClick = {
                onContinueClick.invoke()
            },
            isEnabled = true
        )

        // Keeps a small gap between the OK button and the optional share button.
        Spacer(Modifier.height(2.dp))

        // Same condition as the rate branch above, so the share button only appears next to rate
        // offer wording.
        if (remittanceVM.rateOfferOrSpecialRateOfferObject.value != null) {
            // The offer is read when the button is clicked, so the callback gets the current value
            // rather than the one from the last composition.
            TextButton(
                onClick = {
                    onShareClick(remittanceVM.rateOfferOrSpecialRateOfferObject.value)
                },
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(StcTheme.dimens.grid_1)
                    ) {
                    }
                }
            )
        }
    }
}
