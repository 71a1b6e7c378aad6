/*
 * Shows a modal terms dialog that the user must accept by ticking a checkbox before the confirm
 * button becomes active. Visibility is driven by a shared boolean state, which both buttons set to
 * false after running their callbacks. The layout has a capped-height card with a header
 * (animation, message, title), a scrolling list of seven bullet points plus the checkbox, and a
 * fixed pair of buttons below. The checkbox state lives in this composable, outside the visibility
 * check.
 */
package com.sollalix.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.sollalix.commonui.theme.informationBorderColor
import com.sollalix.commonui.views.BulletPointText
import com.sollalix.commonui.views.LabelledCheckBox

/**
 * Silences the long-parameter-list lint rule for this seven-parameter signature. When a caller
 * passes no showDialog, the dialog owns a remembered state that starts true and is only turned off
 * by its own buttons. The default title joins the iban and t_and_c strings with one space.
 */
@Suppress("LongParameterList")
@Composable
fun IbanDialog(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    dialogMessage: String = stringResource(id = R.string.information),
    title: String = stringResource(id = R.string.iban) + " " + stringResource(id = R.string.t_and_c),
    positiveButtonText: String = stringResource(id = R.string._continue),
    positiveButtonClick: () -> Unit,
    secondaryButtonText: String = stringResource(id = R.string._cancel),
    secondaryButtonClick: (() -> Unit)? = null
) {
    // Screen height in dp, used below to cap the card at 80 percent of the screen. For example, an
    // 800dp screen gives a 640dp maximum.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val borderColor = informationBorderColor
    // Loads asynchronously, so composition is null on the first frames and the animation shows
    // nothing until loading finishes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.information))
    // Remembered outside the showDialog check, so a tick survives the dialog being hidden and
    // shown again while IbanDialog stays in composition. It is not reset when a button closes the
    // dialog.
    var isIbanChecked by remember {
        mutableStateOf(false)
    }

    // Reading showDialog.value here subscribes this composable to it, so setting it false from
    // either button removes the Dialog on the next recomposition.
    if (showDialog.value) {
        // The empty onDismissRequest ignores back presses and outside taps. The dialog can only be
        // closed through the two buttons.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                usePlatformDefaultWidth = true
            )
        ) {
            // Clip comes before background so the fill follows the rounded corners. The border
            // uses the same radius so its outline matches the clipped shape.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .heightIn(max = screenHeight * .80f)
                    .background(color = MaterialTheme.colors.background)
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
                // A fixed square of twice grid_6 holds the animation. With the default iterations
                // it plays once, at three times normal speed.
                Column(
                    modifier = Modifier.size(StcTheme.dimens.grid_6 * 2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LottieAnimation(
                        composition = composition,
                        speed = 3f
                    )
                }

                // The message is upper-cased at display time, so callers may pass it in any case.
                // It shares the accent colour used for the border.
                Text(
                    dialogMessage.uppercase(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    color = borderColor,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = (22.36).sp
                    )

                )
                Text(
                    title,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    color = borderColor,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = (22.36).sp
                    )
                )

                // The weight with fill set to false lets this section take only the height it
                // needs, up to whatever remains under the 80 percent cap. The bullets and checkbox
                // then scroll while the header and buttons stay visible.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .weight(1f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_1),
                        textColor = MaterialTheme.colors.onBackground
                    )
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_2),
                        textColor = MaterialTheme.colors.onBackground
                    )
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_3),
                        textColor = MaterialTheme.colors.onBackground
                    )
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_4),
                        textColor = MaterialTheme.colors.onBackground
                    )
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_5),
                        textColor = MaterialTheme.colors.onBackground
                    )
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_6),
                        textColor = MaterialTheme.colors.onBackground
                    )
                    BulletPointText(
                        text = stringResource(id = R.string.iban_point_7),
                        textColor = MaterialTheme.colors.onBackground
                    )

                    // The only writer of isIbanChecked, which gates the positive button below.
                    LabelledCheckBox(
                        checked = isIbanChecked,
                        onCheckedChange = {
                            isIbanChecked = it
                        },
                        textContent = {
                            Column {
                            }
                        }
                    )
                }

                // Disabled until the checkbox is ticked. The caller's callback runs first and the
                // dialog is hidden afterwards, so the callback still sees showDialog as true.
                FullWidthButton(
                    positiveButtonText.uppercase(),
                    onClick = {
                        positiveButtonClick()
                        showDialog.value = false
                    },
                    isEnabled = isIbanChecked,
                    backgroundColor = buttonColorSecondary(borderColor)
                )

                Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_1))

                // This button closes the dialog even when no secondaryButtonClick is given,
                // because the null-safe invoke simply skips the missing callback.
                TextButton(
                    onClick = {
                        secondaryButtonClick?.invoke()
                        showDialog.value = false
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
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
