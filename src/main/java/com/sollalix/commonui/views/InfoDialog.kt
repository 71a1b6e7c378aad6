/*
 * Shows a modal information dialog while a caller-owned boolean state is true, and closes it by
 * writing false back to that same state, from either a dismiss request or the OK button. The
 * caller reopens it by setting the state to true again. Inside, a fixed-size animation sits above
 * an optional message line, then the title, then a scrollable slot for the caller's content, and
 * finally a full-width OK button, all tinted with one border color. The preview renders only
 * themed text, not the dialog.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sollalix.commonui.R
import com.sollalix.commonui.drawVerticalScrollbar
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.informationBorderColor

/**
 * The dialogMessage default is read through stringResource during composition, so it follows the
 * current locale; passing null or an empty string hides the message line entirely.
 */
@Composable
fun InfoDialog(
    showDialog: MutableState<Boolean>,
    dialogMessage: String? = stringResource(id = R.string.information),
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    val borderColor = informationBorderColor
    // Loaded before the visibility check, so the composition is remembered even while the dialog
    // is hidden and is not reloaded each time it opens; result.value may be null until the raw
    // resource has loaded.
    val result =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.information))

    // When false, the Dialog leaves composition, so the remembered scroll state inside it is
    // dropped and scrolling restarts at the top on the next open.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = true)
        ) {
            // Caps the card at 80% of the screen height, for example 800 dp gives at most 640 dp,
            // leaving the content column below to absorb any overflow.
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = screenHeight * 0.8f)
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(MaterialTheme.colors.background)
                    .border(
                        StcTheme.dimens.grid_0_25,
                        borderColor,
                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2,
                        vertical = StcTheme.dimens.grid_1
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(Modifier.fillMaxWidth().height(StcTheme.dimens.grid_1))
                // A square box of twice grid_6 on each side, so the header keeps a fixed footprint
                // whatever the animation's own size.
                Column(
                    modifier = Modifier.size(StcTheme.dimens.grid_6.times(2)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Plays at three times the animation's normal speed.
                    LottieAnimation(
                        composition = result.value,
                        speed = 3f
                    )
                }
                if (!dialogMessage.isNullOrEmpty()) {
                    Text(
                        text = dialogMessage,
                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                        color = borderColor,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.36.sp,
                        style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.Bold)
                    )
                }
                Text(
                    text = title,
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    color = borderColor,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.36.sp,
                    style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

                val scrollState = rememberScrollState()
                // weight(1f, false) lets this column take only the space left under the height
                // cap, without forcing it to fill that space. Long content then scrolls while the
                // title and button stay visible, and short content keeps its natural height. The
                // scrollbar modifier gets the same scrollState so its drawing tracks the scroll
                // position.
                Column(
                    modifier = Modifier
                        .drawVerticalScrollbar(scrollState)
                        .verticalScroll(scrollState)
                        .weight(1f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

                // uppercase() with no argument uses the device's default locale, so the label's
                // case follows the current language settings.
                FullWidthButton(
                    text = stringResource(id = R.string.ok).uppercase(),
                    onClick = {
                        showDialog.value = false
                    },
                    backgroundColor = buttonColorSecondary(
                        borderColor
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun InfoDialogPreview() {
    // Wraps the preview in StcTheme so the theme values resolve as they do in the app.
    StcTheme {
        Column {
            val text =
                "vnew gthis main lauu ; uyuetr uiewr iu bnjh uruiumsa curuds;u o fdnisy.iewbu nyerqjn"
            Text(text = text)
        }
    }
}
