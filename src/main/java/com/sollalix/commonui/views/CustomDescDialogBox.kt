/*
 * Shows a modal dialog whose animation, heading and accent color are picked from a
 * CustomDialogTypes value. Caller content goes in a scrollable middle area, with one or two
 * buttons below it. A MutableState<Boolean> drives visibility: the dialog is composed only while
 * it is true, and each button runs its callback and then sets it to false. Outside taps and back
 * presses do nothing, so the buttons are the only way to close it. An optional helpline line with
 * tel and mailto links can follow the content.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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

@Composable
fun CustomDescDialogBox(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    type: CustomDialogTypes,
    title: String? = null,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null,
    isHelpLineText: Boolean = false
) {
    // Raw resource id of the Lottie animation. It is a val, so every branch below must assign it
    // and borderColor exactly once, or Kotlin rejects the reads after the when.
    val warning: Int
    // Every branch overwrites this value, so the initial lookup only gives the var a starting
    // value.
    var heading = stringResource(id = R.string.success_dialog)
    val borderColor: Color

    when (type) {
        CustomDialogTypes.WARNING_DIALOG -> {
            warning = R.raw.warning
            borderColor = warningBorderColor
            heading = stringResource(id = R.string.warning)
        }

        CustomDialogTypes.SUCCESS_DIALOG -> {
            warning = R.raw.success
            borderColor = MaterialTheme.colors.secondary
            heading = stringResource(id = R.string.success_dialog)
        }

        CustomDialogTypes.ERROR_DIALOG -> {
            warning = R.raw.error_anim
            borderColor = errorBorderColor
            heading = stringResource(id = R.string.error)
        }
 // Information dialogs use their own border color, animation and heading string.
 CustomDialogTypes.INFORMATION -> {
                borderColor = informationBorderColor
                warning = R.raw.information
                heading = stringResource(id = R.string.information_dialog)
           }
    }
    // Read through a delegate, so the composition is null until the raw resource has been parsed.
    // The animation area stays empty until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            warning
        )
    )
    // Height cap for the card, 80% of the screen height in dp. For example, an 800dp tall screen
    // gives a 640dp cap.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp * 0.8f
    // Reading the state here means that setting it to false recomposes this function and removes
    // the Dialog.
    if (showDialog.value) {
        // The dismiss request is ignored, so the platform's back and outside-tap dismissal never
        // closes the dialog.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                usePlatformDefaultWidth = true
            )
        ) {
            // The clip comes before the background so the fill follows the rounded corners, and
            // the border uses the same radius. heightIn comes after padding, so the cap applies to
            // the area inside the padding.
            Column(
                Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(color = MaterialTheme.colors.background)
                    .border(
                        width = StcTheme.dimens.grid_0_25,
                        color = borderColor,
                        shape = RoundedCornerShape(
                            StcTheme.dimens
                                .grid_1_5
                        )
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.grid_2_5
                    )
                    .heightIn(max = screenHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = CenterHorizontally
            ) {
                // Square box, each side twice grid_6, that holds the animation.
                Column(
                    modifier = Modifier
                        .size(StcTheme.dimens.grid_6.times(2)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Plays at three times normal speed, using the library's default iteration
                    // count because none is passed.
                    LottieAnimation(
                        composition,
                        speed = 3f
                    )
                }

                // uppercase() in Kotlin is locale-invariant, so the heading case does not depend
                // on the device language.
                Text(
                    text = heading.uppercase(),
                    modifier = Modifier
                        .padding(
                            StcTheme.dimens.grid_1
                        ),
                    color = borderColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = 22.36.sp
                    )
                )

                // Skipped for both null and "". The check also smart-casts title to non-null for
                // the Text below.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                        color = borderColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(
                            fontWeight = FontWeight.W700,
                            letterSpacing = 0.4.sp,
                            lineHeight = 22.36.sp
                        )
                    )
                }

                // Remembered so the scroll position survives recompositions.
                val scrollState = rememberScrollState()
                // weight(1f, false) measures this column after its unweighted siblings. With
                // fill=false it takes only the height it needs, but it shrinks and scrolls when
                // the card reaches its cap, which keeps the heading and buttons visible.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(horizontal = 0.dp, vertical = StcTheme.dimens.grid_1_5)
                        .align(CenterHorizontally)
                        .weight(1f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = CenterHorizontally
                ) {
                    // Caller content runs in this inner column's ColumnScope, so its alignment
                    // calls refer to this column.
                    content()
                    if (isHelpLineText) {
                        // The same phone and email strings appear in the visible text, in linkText
                        // and in the URIs. Both lists are in the same order, phone then email, so
                        // each pairs with tel: and mailto: by position.
                        val phone = stringResource(R.string.helpline_phone)
                        val email = stringResource(R.string.helpline_email)
                        HyperLinkText(
                            modifier = Modifier.padding(
                                start = 0.dp, top =
                                    StcTheme.dimens.grid_1, end = 0.dp, bottom =
                                    StcTheme.dimens.grid_2
                            ),
                            fullText = stringResource(
                                id = R.string.for_queries_please_call_124,
                                stringResource(R.string.call_and_email, phone, email)
                            ), linkText = listOf(phone, email), textStyle =
                                MaterialTheme.typography.caption.copy(
                                    letterSpacing = 0.46.sp,
                                    lineHeight = 20.sp
                                ), textColor = MaterialTheme.colors.onBackground, textAlign = TextAlign.Center,
                            hyperLinks = listOf("tel:$phone", "mailto:$email"),

                            )
                    }
                }

                // The callback runs before the state is cleared, so if it throws, the dialog stays
                // open. The button color comes from the same borderColor as the heading.
                FullWidthButton(
                    positiveButtonText.uppercase(),
                    onClick = {
                        positiveButtonClick.invoke()
                        showDialog.value = false
                    },
                    backgroundColor = buttonColorSecondary(borderColor)
                )

                // Shown only for non-empty text. A null secondaryButtonClick is skipped by
                // ?.invoke, so the button then only closes the dialog.
                if (!secondaryButtonText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    TextButton(
                        onClick = {
                            secondaryButtonClick?.invoke()
                            showDialog.value = false
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Unlike the positive button, this label keeps its given case and takes
                        // the accent color through the style.
                        Text(
                            text = secondaryButtonText,
                            style = MaterialTheme.typography.button.copy(
                                color = borderColor
                            )
                        )
                    }
                }
            }
        }
    }
}
