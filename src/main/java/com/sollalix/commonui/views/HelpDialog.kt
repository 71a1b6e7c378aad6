/*
 * Shows a modal help dialog whose visibility comes from a caller-held MutableState<Boolean> and
 * whose text comes from a HelpDialogTypes value. While the state is true, a rounded, bordered card
 * shows an information animation, a fixed heading, an optional title and description, an optional
 * helpline line with phone and email links, and a button. The button writes false back into the
 * shared state, so the caller and this dialog both see it close on the next recomposition.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import com.sollalix.commonui.theme.informationBorderColor

@Composable
fun HelpDialog(showDialog: MutableState<Boolean>, helpDialogTypes: HelpDialogTypes) {
    // One colour drives the card border, the heading, the title and the button background, so they
    // always match.
    val borderColor = informationBorderColor
    // Loaded before the visibility check so the remembered composition survives while the dialog
    // is hidden; it is nullable until the raw resource has been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.information))
    if (showDialog.value) {
        // The dismiss callback is empty, so back presses and outside taps leave showDialog true;
        // the button is the only way to close the dialog.
        Dialog(
            onDismissRequest = {
            },
            properties = DialogProperties(usePlatformDefaultWidth = true)
        ) {
            // Modifier order matters: clipping before the background keeps the fill inside the
            // rounded corners, and padding last keeps content off the border.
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
                        horizontal = StcTheme.dimens.grid_2,
                        vertical = StcTheme.dimens.grid_1
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed square, twice grid_6 on each side, bounds the animation so its size does
                // not depend on the composition's own dimensions.
                Column(
                    modifier = Modifier.size(StcTheme.dimens.grid_6 * 2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A speed of 3f plays the animation at three times its normal rate.
                    LottieAnimation(
                        composition = composition,
                        speed = 3f,
                    )
                }
            // The heading is always shown, whatever the dialog type.
            Text(
                text = stringResource(R.string.information),
                modifier = Modifier.padding(StcTheme.dimens.grid_1),
                color = borderColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button.copy(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.4.sp,
                    lineHeight = 22.36.sp
                )
            )

            // -1 marks "no title"; the check is needed because stringResource throws for an id
            // that does not exist.
            if(helpDialogTypes.title != -1) {
                Text(
                    text = stringResource(helpDialogTypes.title),
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    color =  borderColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.4.sp,
                        lineHeight = 22.36.sp
                    )
                )
            }

            // The same -1 rule applies to the description; verticalScroll lets long text scroll
            // instead of pushing the button out of the dialog.
            if(helpDialogTypes.desc != -1) {
                    Text(
                        text = stringResource(helpDialogTypes.desc),
                        modifier = Modifier
                            .padding(StcTheme.dimens.grid_2)
                            .align(Alignment.CenterHorizontally)
                            .verticalScroll(rememberScrollState()),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            lineHeight = 22.36.sp
                        )
                    )
                }
                // The phone and email strings are formatted into call_and_email, and that result
                // into call_helpline_email; linkText and hyperLinks list phone then email in the
                // same order, pairing each with its tel: or mailto: URI.
                if (helpDialogTypes.hasCallPhoneLayout) {
                    HyperLinkText(
                        modifier = Modifier,
                        fullText = stringResource(
                            R.string.call_helpline_email,
                            stringResource(R.string.call_and_email, stringResource(R.string.helpline_phone), stringResource(R.string.helpline_email))
                        ),
                        linkText = listOf(
                            stringResource(R.string.helpline_phone),
                            stringResource(R.string.helpline_email)
                        ),
                        hyperLinks = listOf("tel:" + stringResource(R.string.helpline_phone), "mailto:" +stringResource(R.string.helpline_email)),
                        textAlign = TextAlign.Center,
                        textStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            lineHeight = 22.36.sp
                        )
                    )
                    // The spacer is only added with the helpline text, separating it from the
                    // button.
                    Spacer(Modifier.height(height = StcTheme.dimens.grid_2))
                }

                // buttonText has no -1 guard, so every HelpDialogTypes must supply a real string
                // id; the label is uppercased here rather than in the resource.
                FullWidthButton(
                    stringResource(helpDialogTypes.buttonText).uppercase(),
                    onClick = {
                        showDialog.value = false
                    },
                    backgroundColor = buttonColorSecondary(borderColor)
                )
            }
        }
    }
}

@Preview
@Composable
fun HelpDialogPreview() {
    // The preview wraps nothing in the theme, so it renders an empty surface.
    StcTheme {
    }
}
