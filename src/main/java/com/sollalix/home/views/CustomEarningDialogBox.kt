/*
 * Builds a modal dialog that promotes wallet earnings and a preview that renders it inside the app
 * theme. CustomEarningDialogBox draws the frame, the heading and the buttons, and puts the fixed
 * body from EarningsOnYourWallet in a scrolling middle section. That body is built from CustomText
 * and BulletedLine. Visibility lives in one MutableState<Boolean> that both buttons set to false,
 * so the dialog disappears on the next recomposition after either click.
 */
package com.sollalix.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.shadowColor
import com.sollalix.commonui.theme.stcFontFamily

/**
 * Passes no showDialog, so the dialog creates its own state starting at true and is shown at once.
 * Passes no secondaryButtonClick, so the skip button only closes it.
 */
@Composable
fun CustomEarningDialogBoxPreview() {
    StcTheme {
        CustomEarningDialogBox(
            heading = "12.5% per Annum",
            positiveButtonText = "Next",
            positiveButtonClick = {},
            secondaryButtonText = stringResource(R.string.skip_now)
        )
    }
}

/**
 * Renders the dialog's fixed marketing body entirely from string resources, with no parameters. It
 * emits its children straight into the caller's layout, so it relies on the caller's scrolling
 * Column to stack them and center them horizontally.
 */
@Composable
fun EarningsOnYourWallet() {
    CustomText(
        annotatedString = stringResource(id = R.string.dialog_earning_text1),
        fontSize = 16.sp,
        lineHeight = 24.sp
    )
    // The explicit size, weight, color and alignment arguments take precedence over the style. The
    // TextStyle here adds only a drop shadow, shifted 10 px down with a 5 px blur.
    val percentage = stringResource(id = R.string.dialog_earning_percentage)
    Text(
        text = percentage,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.secondary,
        fontSize = 80.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = stcFontFamily,
        textAlign = TextAlign.Center,
        style = TextStyle(
            shadow = Shadow(
                color = shadowColor,
                offset = Offset(0f, 10f),
                blurRadius = 5f
            )
        )
    )
    val perAnnum = stringResource(R.string.dialog_earning_per_annum)
    Text(
        text = perAnnum,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        style = MaterialTheme.typography.h2.copy(
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center
        )
    )
    // Each grid_1 spacer separates one bold heading and its bullets from the next section. This
    // gives three sections, with one, one and one bullet after the first two headings.
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    CustomText(
        annotatedString = stringResource(id = R.string.dialog_earning_simple),
        fontWeight = FontWeight.Bold
    )
    BulletedLine(text = stringResource(id = R.string.dialog_earning_no_further_actions))
    BulletedLine(text = stringResource(id = R.string.dialog_earning_no_separate_bank_account_is_needed))
    BulletedLine(text = stringResource(id = R.string.dialog_earning_continue_to_use_stc))
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    CustomText(
        annotatedString = stringResource(id = R.string.dialog_earning_easy),
        fontWeight = FontWeight.Bold
    )
    BulletedLine(text = stringResource(id = R.string.dialog_earning_no_fees_no_restrictions_no_penalties))
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    CustomText(
        annotatedString = stringResource(id = R.string.dialog_earning_safe_and_based_on_islamic_principles),
        fontWeight = FontWeight.Bold
    )
    BulletedLine(
        text = stringResource(
            id = R.string
                .dialog_earning_shari_a_compliant_and_provided_in_partnership_with_khaleeji_bank
        )
    )
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
}

/**
 * Lays out a bullet glyph and a line of text side by side, aligned to the top, so wrapped text
 * starts level with the bullet. Both children pass their own modifier in place of CustomText's
 * fillMaxWidth default, so the bullet cannot take the whole row and push the text out.
 */
@Composable
fun BulletedLine(bullet: String = stringResource(R.string.dialog_earning_bullet), text: String = "This is testing") {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            CustomText(
                modifier = Modifier.padding(horizontal = 4.dp), annotatedString = bullet
            )
            CustomText(
                modifier = Modifier,
                annotatedString = text
            )
        }
    )
}

/**
 * Draws plain start-aligned text in the theme's primary color and font family. Despite its name,
 * annotatedString takes an ordinary String. Without arguments the text is 12 sp on a 16 sp line
 * and fills the available width.
 */
@Composable
fun CustomText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    annotatedString: String,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = 16.sp
) {
    Text(
        text = annotatedString,
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = stcFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = lineHeight
    )
}

/**
 * If the caller passes no showDialog, the state is remembered inside this composable, so only the
 * buttons can hide it. Passing a shared state lets the caller reopen it.
 */
@Composable
fun CustomEarningDialogBox(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    heading: String,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null
) {
    val secondaryColor = MaterialTheme.colors.secondary
    // The Dialog is only composed while the flag is true; setting it to false removes the dialog
    // entirely rather than hiding it.
    if (showDialog.value) {
        // The empty onDismissRequest ignores back presses and outside taps, so the dialog can only
        // be left through one of the buttons.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                usePlatformDefaultWidth = true,
            )
        ) {
            // Clip comes before background so the fill gets the rounded corners. The border is
            // applied after the background, so it is drawn over the fill using the same corner
            // radius.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(MaterialTheme.colors.background)
                    .border(
                        width = StcTheme.dimens.grid_0_25,
                        color = secondaryColor,
                        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.grid_2_5
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    text = heading,
                    color = secondaryColor,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp
                    )
                )
                // weight with fill = false lets this section shrink to the space left by the
                // heading and buttons, so tall content scrolls instead of pushing the buttons off
                // screen. Because padding follows verticalScroll, the padding scrolls along with
                // the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            horizontal = StcTheme.dimens.grid_1,
                            vertical = StcTheme.dimens.grid_1_5
                        )
                        .align(Alignment.CenterHorizontally)
                        .weight(weight = 1f, fill = false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    EarningsOnYourWallet()
                }
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // The caller's callback runs before the flag is cleared, so it runs while the
                // dialog is still shown. The label is uppercased whatever case is passed in.
                FullWidthButton(
                    text = positiveButtonText.uppercase(),
                    onClick = {
                        positiveButtonClick()
                        showDialog.value = false
                    },
                    backgroundColor = buttonColorSecondary(secondaryColor)
                )
                // A null or empty label omits both the spacer and the button. Inside this branch
                // the label is smart-cast to a non-null String for the Text below.
                if (!secondaryButtonText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // The dialog closes even when secondaryButtonClick is null, because the safe
                    // call simply skips the missing callback.
                    TextButton(
                        onClick = {
                            secondaryButtonClick?.invoke()
                            showDialog.value = false
                        }, modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = secondaryButtonText,
                            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary)
                        )
                    }
                }
            }
        }
    }
}
