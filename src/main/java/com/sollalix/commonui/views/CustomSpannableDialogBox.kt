/*
 * Shows a modal dialog whose animation, accent color and heading come from the dialog type,
 * followed by an optional title, a styled message built from several text pieces, an optional
 * description, an optional promo code card and one or two buttons. The caller's showDialog state
 * decides whether anything is drawn: the dialog composes only while it is true, and each button
 * sets it to false before running its callback. isLimits switches the message between two span
 * layouts that use different sizes, colors and spacing. The preview composes an error dialog with
 * most optional sections filled in.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.errorBorderColor
import com.sollalix.commonui.theme.informationBorderColor
import com.sollalix.commonui.theme.warningBorderColor
import java.util.Locale

/**
 * Every optional String parameter is treated the same whether it is null or empty: its section or
 * span is skipped. When no showDialog is passed, a remembered state starting at true is used, so
 * the dialog opens at once and the buttons close it.
 */
@Composable
fun CustomSpannableDialogBox(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    type: CustomDialogTypes,
    title: String? = null,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    promoCode: String? = null,
    reason: String? = null,
    amount: String? = null,
    startingText: String? = null,
    trailingText: String? = null,
    desc: String? = null,
    reasonColor: Color = MaterialTheme.colors.error,
    promoCodeAmountColor: Color = MaterialTheme.colors.primary,
    isLimits: Boolean = false,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null
) {
    // The when is used as a value, so it must cover every CustomDialogTypes constant, and a new
    // constant needs its own branch here. Each Triple is unpacked into the raw animation resource,
    // the color used for the border, heading, title and buttons, and the heading text.
    val (warning, borderColor, heading) = when (type) {
        CustomDialogTypes.SUCCESS_DIALOG -> Triple(
            R.raw.success,
            MaterialTheme.colors.secondary,
            stringResource(R.string.success_dialog)
        )
        CustomDialogTypes.ERROR_DIALOG -> Triple(
            R.raw.error_anim,
            errorBorderColor,
            stringResource(R.string.error)
        )

        CustomDialogTypes.INFORMATION -> Triple(
            R.raw.information,
            informationBorderColor,
            stringResource(R.string.information_dialog)
        )

        CustomDialogTypes.WARNING_DIALOG ->
            Triple(R.raw.warning, warningBorderColor, stringResource(R.string.warning))
    }
    // The composition is requested before the showDialog check, so it stays remembered while the
    // dialog is hidden. It is null until the raw resource has been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(warning))
    if (showDialog.value) {
        // onDismissRequest does nothing, so back presses and taps outside leave showDialog
        // unchanged. Only the two buttons below can close the dialog.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(usePlatformDefaultWidth = true)
        ) {
            // Order matters in this modifier chain. Clipping comes first so the background gets
            // rounded corners. The border is drawn with the same shape, and the padding is applied
            // inside the border.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(MaterialTheme.colors.background)
                    .border(
                        StcTheme.dimens.grid_0_25,
                        borderColor,
                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.grid_2_5
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(StcTheme.dimens.grid_2)
                )
                // This fixed square, twice grid_6 on each side, reserves room for the animation
                // even before the composition has loaded.
                Column(
                    modifier = Modifier.size(StcTheme.dimens.grid_6 * 2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // speed 3f plays the animation at three times its authored rate.
                    LottieAnimation(
                        composition = composition,
                        speed = 3f
                    )
                }
                // Locale.ROOT makes the uppercase heading independent of the device locale, which
                // matters for languages with special casing rules such as Turkish.
                Text(
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    text = heading.uppercase(Locale.ROOT),
                    color = borderColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = 22.36.sp
                    )
                )
                // isNullOrEmpty().not() does not smart-cast title to non-null, so the `?: ""`
                // below is needed only for the types and never applies here.
                if (title.isNullOrEmpty().not()) {
                    Text(
                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                        text = title ?: "",
                        color = borderColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(
                            fontWeight = FontWeight.W700,
                            letterSpacing = 0.4.sp,
                            lineHeight = 22.36.sp
                        )
                    )
                }
                // isLimits picks the message layout. The false branch uses button typography with
                // a bold colored amount and reason. The true branch uses h3 typography with a bold
                // secondary-colored trailingText.
                if (isLimits.not()) {
                    // In this layout the message is shown only if reason or amount is present. A
                    // dialog with just startingText and trailingText shows no message at all.
                    if (reason.isNullOrEmpty().not() || amount.isNullOrEmpty().not()) {
                        // The spans are appended in a fixed order: startingText, amount,
                        // trailingText, reason. With the preview values this gives "Amount beyond
                        // your limit, please reduce to\n$500\nto proceed50.vvv ". No space is
                        // added between trailingText and reason.
                        val text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = MaterialTheme.typography.button.fontSize,
                                    fontWeight = MaterialTheme.typography.button.fontWeight,
                                    fontStyle = MaterialTheme.typography.button.fontStyle,
                                    letterSpacing = 0.15.sp
                                )
                            ) {
                                if (startingText.isNullOrEmpty().not()) {
                                    append(startingText ?: "")
                                } else {
                                    // Appending "" leaves the span empty, so a missing
                                    // startingText adds nothing.
                                    append("")
                                }
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = promoCodeAmountColor,
                                    fontSize = MaterialTheme.typography.button.fontSize,
                                    fontWeight = FontWeight.W700,
                                    fontStyle = MaterialTheme.typography.button.fontStyle,
                                    letterSpacing = 0.15.sp
                                )
                            ) {
                                if (amount.isNullOrEmpty().not()) {
                                    // The newlines on both sides put the amount on a line of its
                                    // own, between startingText and trailingText.
                                    append("\n${amount}\n")
                                } else {
                                    append("")
                                }
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = MaterialTheme.typography.button.fontSize,
                                    fontWeight = MaterialTheme.typography.button.fontWeight,
                                    fontStyle = MaterialTheme.typography.button.fontStyle,
                                    letterSpacing = 0.15.sp
                                )
                            ) {
                                if (trailingText.isNullOrEmpty().not()) {
                                    append(trailingText ?: "")
                                } else {
                                    append("")
                                }
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = reasonColor,
                                    fontSize = MaterialTheme.typography.button.fontSize,
                                    fontWeight = FontWeight.W700,
                                    fontStyle = MaterialTheme.typography.button.fontStyle,
                                    letterSpacing = 0.15.sp
                                )
                            ) {
                                if (reason.isNullOrEmpty().not()) {
                                    // reason is followed by one space and gets no leading space,
                                    // so it sits directly after trailingText.
                                    append(reason + " ")
                                } else {
                                    append("")
                                }
                            }
                        }
                        // Every range in text carries its own fontSize span, and span styles
                        // override the Text's base style. The 16.sp therefore does not set the
                        // size of these characters.
                        Text(
                            text = text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(StcTheme.dimens.grid_2),
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp
                        )
                    }
                } else {
                    // Unlike the other branch, this message is built and shown even when every
                    // piece is empty. The Text and its padding still take up space.
                    val text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                letterSpacing = 0.15.sp
                            )
                        ) {
                            if (startingText.isNullOrEmpty().not()) {
                                append(startingText ?: "")
                            } else {
                                append("")
                            }
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                letterSpacing = 0.15.sp
                            )
                        ) {
                            if (amount.isNullOrEmpty().not()) {
                                // Two newlines leave a blank line between startingText and the
                                // amount. The trailing space separates the amount from
                                // trailingText, which follows on the same line.
                                append("\n\n${amount} ")
                            } else {
                                append("")
                            }
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                letterSpacing = 0.15.sp
                            )
                        ) {
                            if (trailingText.isNullOrEmpty().not()) {
                                append(trailingText ?: "")
                            } else {
                                append("")
                            }
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                letterSpacing = 0.15.sp
                            )
                        ) {
                            if (reason.isNullOrEmpty().not()) {
                                // A lone "." attaches directly to trailingText, while any other
                                // reason gets a leading space. For example, with trailingText "per
                                // day", reason "." gives "per day. " and reason "limit" gives "per
                                // day limit ".
                                if (reason == ".") {
                                    append(reason + " ")
                                } else {
                                    append(" " + reason + " ")
                                }
                            } else {
                                append("")
                            }
                        }
                    }
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(StcTheme.dimens.grid_2),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp
                    )
                }
                // verticalScroll comes after padding in the chain, so the padding stays outside
                // the scrolled area and only the text itself scrolls.
                if (desc.isNullOrEmpty().not()) {
                    Text(
                        text = desc ?: "",
                        modifier = Modifier
                            .padding(StcTheme.dimens.grid_2)
                            .align(Alignment.CenterHorizontally)
                            .verticalScroll(rememberScrollState()),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp
                        )
                    )
                }
                // The promo card appears only when promoCode is non-empty. Its Box stacks the
                // background image under the card's Column.
                if (promoCode.isNullOrEmpty().not()) {
                    Box(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .background(MaterialTheme.colors.background)
                            .padding(bottom = StcTheme.dimens.grid_3),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // FillBounds stretches the image to the Box's bounds and may distort its
                        // aspect ratio. The null contentDescription marks it as decorative for
                        // accessibility services.
                        Image(
                            painter = painterResource(id = R.drawable.promo_code_bg),
                            contentDescription = null,
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillBounds
                        )

                        // The gradient's start and end offsets are fixed pixel values, y from 10
                        // to 150, so the fade does not scale with the Column's height.
                        Column(
                            modifier = Modifier
                                .padding(horizontal = StcTheme.dimens.grid_1)
                                .background(
                                    brush = Brush.linearGradient(
                                        0.0002f to MaterialTheme.colors.secondary,
                                        1000.0f to Color.Transparent,
                                        start = Offset(x = 100.0f, y = 10.0f),
                                        end = Offset(x = 100.0f, y = 150.0f)
                                    )
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(top = StcTheme.dimens.grid_2),
                                text = stringResource(R.string.promo_code),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Center,
                                fontSize = 14.sp,
                                style = MaterialTheme.typography.button
                            )

                            // The sentence is built from three string resources, and only the
                            // middle one, the special rate text, is drawn in the primary color.
                            // The spaces are added in code, so the resources themselves should not
                            // carry them.
                            val promoCodeInfo = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = MaterialTheme.typography.h3.fontSize
                                    )
                                ) {
                                    append(stringResource(R.string.enter_this_promo_code) + " ")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.primary,
                                        fontSize = MaterialTheme.typography.h3.fontSize
                                    )
                                ) {
                                    append(stringResource(R.string.special_rate))
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = MaterialTheme.typography.h3.fontSize
                                    )
                                ) {
                                    append(" " + stringResource(R.string.on_your_next_international_transaction))
                                }
                            }

                            Text(
                                text = promoCodeInfo,
                                textAlign = TextAlign.Center,
                                fontSize = 14.sp
                            )

                            // The label sits between two dashed rules, each grid_5 times 1.3 wide.
                            // The start and end paddings mirror each other so the row stays
                            // balanced.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically

                            ) {
                                DrawDashLine(
                                    modifier = Modifier
                                        .padding(
                                            start = StcTheme.dimens.grid_1,
                                            top = StcTheme.dimens.grid_2,
                                            bottom = StcTheme.dimens.grid_2
                                        )
                                        .width(StcTheme.dimens.grid_5 * 1.3f),
                                    color = MaterialTheme.colors.onBackground
                                )

                                Text(
                                    modifier = Modifier
                                        .padding(StcTheme.dimens.grid_1),
                                    text = stringResource(R.string.use_this_code_to_avail),
                                    color = MaterialTheme.colors.primary,
                                    fontSize = 22.sp,
                                    style = MaterialTheme.typography.h3
                                )

                                DrawDashLine(
                                    modifier = Modifier
                                        .padding(
                                            top = StcTheme.dimens.grid_2,
                                            end = StcTheme.dimens.grid_1,
                                            bottom = StcTheme.dimens.grid_2
                                        )
                                        .width(StcTheme.dimens.grid_5 * 1.3f),
                                    color = MaterialTheme.colors.onBackground
                                )
                            }

                            // orEmpty() only satisfies the nullable type, because this block runs
                            // only when promoCode is non-empty.
                            Text(
                                text = promoCode.orEmpty(),
                                color = MaterialTheme.colors.primary,
                                textAlign = TextAlign.Center,
                                fontSize = 22.4.sp,
                                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W800)
                            )
                        }
                    }
                }

                // The button's background comes from the type's border color through
                // buttonColorSecondary, so it matches the heading color.
                FullWidthButton(
                    text = positiveButtonText.uppercase(),
                    onClick = remember(positiveButtonClick, showDialog) {
                        {
                            // Hiding the dialog before running the callback lets the callback set
                            // showDialog back to true to keep it open. The state is already false
                            // even if the callback throws.
                            showDialog.value = false
                            positiveButtonClick()
                        }
                    },
                    backgroundColor = buttonColorSecondary(borderColor)
                )
                // The secondary button and its spacer appear only when secondaryButtonText is
                // non-empty. If secondaryButtonClick is null, tapping still closes the dialog,
                // because ?.invoke skips the call.
                if (secondaryButtonText.isNullOrEmpty().not()) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    TextButton(
                        onClick = remember(secondaryButtonClick, showDialog) {
                            {
                                showDialog.value = false
                                secondaryButtonClick?.invoke()
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = secondaryButtonText.orEmpty(),
                            color = borderColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview relies on the default isLimits of false, so the first message layout is used. The
 * title, message, description and promo card are all shown, along with one positive button, since
 * no secondary text is given.
 */
@Composable
@Preview
fun CustomSpannableDialogBoxPreview() {
    StcTheme {
        CustomSpannableDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = "Invalid Rate",
            reason = "50.vvv",
            positiveButtonText = "OK",
            positiveButtonClick = {},
            promoCode = "MartWITHTEST",
            startingText = "Amount beyond your limit, please reduce to",
            amount = "$500",
            trailingText = "to proceed",
            desc = "Description here"
        )
    }
}
