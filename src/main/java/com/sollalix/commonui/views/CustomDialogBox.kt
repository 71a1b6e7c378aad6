/*
 * Renders modal dialogs whose animation, heading text and accent color are picked from a
 * CustomDialogTypes value, with a scrollable description and one or two buttons. CustomDialogBox
 * and CustomImageDialogBox each map the type to a raw Lottie resource, a heading string and a
 * Color, then lay out a bordered Column inside a Compose Dialog. The image variant also shows a
 * drawable between the heading and the title. Visibility rests on a MutableState<Boolean>: the
 * dialog is composed only while it is true, and each button sets it false after running its
 * callback. The fixed dialogs below only fill in strings and callbacks, and DialogDescText chooses
 * between HTML and plain text for the description.
 */
package com.sollalix.commonui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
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
import com.sollalix.commonui.htmlText.HtmlText
import com.sollalix.commonui.htmlText.hasHTMLTags
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.errorBorderColor
import com.sollalix.commonui.theme.informationBorderColor
import com.sollalix.commonui.theme.warningBorderColor
import com.sollalix.commonui.views.CustomDialogTypes.ERROR_DIALOG
import com.sollalix.commonui.views.CustomDialogTypes.INFORMATION
import com.sollalix.commonui.views.CustomDialogTypes.SUCCESS_DIALOG
import com.sollalix.commonui.views.CustomDialogTypes.WARNING_DIALOG
import com.sollalix.util.isHuaweiDevice

/**
 * Shows a typed dialog with an animated icon, a heading and action buttons while [showDialog] is true.
 */
@Composable
fun CustomDialogBox(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    type: CustomDialogTypes,
    title: String? = null,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    desc: String? = null,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null,
) {
    // Read during composition, so the height cap below follows the current configuration, for
    // example after a rotation.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // These three vals have no initializer and are assigned once in every branch, so the when must
    // cover each CustomDialogTypes constant. A new constant won't compile until it gets a branch
    // here and in CustomImageDialogBox.
    val warningAnimId: Int
    val headingName: String
    val borderColors: Color
    when (type) {
        WARNING_DIALOG -> {
            warningAnimId = R.raw.warning
            headingName = stringResource(R.string.warning)
            borderColors = warningBorderColor
        }
        SUCCESS_DIALOG -> {
            warningAnimId = R.raw.success
            // Success takes the theme's secondary color instead of a fixed border color, so it
            // follows whichever MaterialTheme is in effect.
            borderColors = MaterialTheme.colors.secondary
            headingName = stringResource(R.string.success_dialog)
        }
        ERROR_DIALOG -> {
            warningAnimId = R.raw.error_anim
            headingName = stringResource(R.string.error)
            borderColors = errorBorderColor
        }
        INFORMATION -> {
            warningAnimId = R.raw.information
            headingName = stringResource(R.string.information_dialog)
            borderColors = informationBorderColor
        }
    }

    // Requested before the visibility check, so the composition starts loading even while the
    // dialog is hidden. This call also stays at the same position in every recomposition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(warningAnimId))
    // When false, nothing is emitted and the Dialog window leaves composition.
    if (showDialog.value) {
        Dialog(
            // The dialog is closed only through its buttons.
            onDismissRequest = { },
            properties = DialogProperties(usePlatformDefaultWidth = true),
        ) {
            // heightIn caps the card at 80 percent of the screen height, for example 640 dp on an
            // 800 dp tall screen. Together with the weighted description below, long text scrolls
            // inside the card while the heading and buttons stay in view. Clip and border use the
            // same corner radius, so the outline follows the clipped edge.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .heightIn(max = screenHeight * 0.8f)
                    .background(MaterialTheme.colors.background)
                    .border(
                        StcTheme.dimens.grid_0_25,
                        color = borderColors,
                        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    )
                    .padding(horizontal = StcTheme.dimens.grid_2_5, vertical = StcTheme.dimens.grid_2_5),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A fixed square box, twice grid_6 on each side, holds the animation, so the
                // layout keeps its height whether or not the composition has loaded.
                Column(
                    modifier = Modifier
                        .size(StcTheme.dimens.grid_6 * 2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // speed = 3f plays the animation three times faster than authored.
                    LottieAnimation(
                        composition,
                        speed = 3f,
                    )
                }

                // The heading is uppercased here, while CustomImageDialogBox shows it as given;
                // both draw it in the type's accent color.
                Text(
                    text = headingName.uppercase(),
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    color = borderColors,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = 22.36.sp,
                    ),
                )
                // isNullOrEmpty skips both null and "", so an empty title leaves no padded blank
                // line.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                        color = borderColors,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(
                            fontWeight = FontWeight.W700,
                            letterSpacing = 0.4.sp,
                            lineHeight = 22.36.sp,
                        ),
                    )
                }

                // The scrollbar drawer and verticalScroll read this same scroll state.
                val scrollState = rememberScrollState()

                // weight(1f, fill = false) lets the description take at most the space left by the
                // other children, without stretching when the text is short. Padding comes before
                // the scroll modifiers, so it sits outside the scrolling area.
                DialogDescText(
                    desc = desc,
                    modifier = Modifier
                        .padding(StcTheme.dimens.grid_3)
                        .align(Alignment.CenterHorizontally)
                        .drawVerticalScrollbar(scrollState)
                        .verticalScroll(scrollState)
                        .weight(1f, fill = false),
                )
                // Runs the caller's action, then hides the dialog. When showDialog is left at its
                // default, this internal state is the only thing that hides it.
                // buttonColorSecondary gets the accent color, so the button matches the dialog
                // type.
                FullWidthButton(
                    text = positiveButtonText.uppercase(),
                    onClick = { positiveButtonClick.invoke(); showDialog.value = false },
                    backgroundColor = buttonColorSecondary(borderColors),
                )
                // The secondary button appears only for non-empty text. Its click handler may be
                // null; tapping then just closes the dialog.
                if (!secondaryButtonText.isNullOrEmpty()) {
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                    TextButton(
                        onClick = {
                            secondaryButtonClick?.invoke()
                            showDialog.value = false
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Drawn in the accent color and not uppercased, unlike the positive
                        // button's label.
                        Text(
                            text = secondaryButtonText,
                            color = borderColors,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the same type mapping, visibility rule and buttons as CustomDialogBox, but shows a drawable
 * resource image and a required title. It has no height cap, so a tall layout is bounded only by
 * the dialog window.
 */
@Composable
fun CustomImageDialogBox(
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    type: CustomDialogTypes,
    image: Int,
    title: String,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    desc: String? = null,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null,
) {
    // Repeats the mapping in CustomDialogBox; a change to a color, animation or heading must be
    // made in both places to keep the two dialogs alike.
    val warningAnimId: Int
    val headingName: String
    val borderColors: Color
    when (type) {
        WARNING_DIALOG -> {
            warningAnimId = R.raw.warning
            headingName = stringResource(R.string.warning)
            borderColors = warningBorderColor
        }
        SUCCESS_DIALOG -> {
            warningAnimId = R.raw.success
            borderColors = MaterialTheme.colors.secondary
            headingName = stringResource(R.string.success_dialog)
        }
        ERROR_DIALOG -> {
            warningAnimId = R.raw.error_anim
            headingName = stringResource(R.string.error)
            borderColors = errorBorderColor
        }
        INFORMATION -> {
            warningAnimId = R.raw.information
            headingName = stringResource(R.string.information_dialog)
            borderColors = informationBorderColor
        }
    }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(warningAnimId))
    if (showDialog.value) {
        Dialog(
            // The dialog is closed only through its buttons.
            onDismissRequest = { },
            properties = DialogProperties(usePlatformDefaultWidth = true),
        ) {
            // Vertical padding is grid_1 here instead of grid_2_5, and there is no heightIn, so
            // the image and text decide the height.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(MaterialTheme.colors.background)
                    .border(
                        StcTheme.dimens.grid_0_25,
                        color = borderColors,
                        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                    )
                    .padding(horizontal = StcTheme.dimens.grid_2, vertical = StcTheme.dimens.grid_1),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .size(StcTheme.dimens.grid_6 * 2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LottieAnimation(
                        composition,
                        speed = 3f,
                    )
                }

                // The heading keeps its original case and gets only bottom padding, which places
                // it close above the image.
                Text(
                    text = headingName,
                    modifier = Modifier
                        .padding(bottom = StcTheme.dimens.grid_1_5),
                    color = borderColors,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = 22.36.sp,
                    ),
                )

                // FillBounds stretches the image to its bounds without keeping the aspect ratio.
                // With no size modifier, those bounds come from the painter's intrinsic size. A
                // null contentDescription leaves the image out of accessibility announcements.
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )

                // The title is non-null here, so it is always shown, in onBackground rather than
                // the accent color.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            top = StcTheme.dimens.grid_2_5,
                            bottom = StcTheme.dimens.grid_2_5,
                        ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp,
                        lineHeight = 22.36.sp,
                    ),
                )

                val scrollState = rememberScrollState()

                // Same weighted, scrollable description as in CustomDialogBox. Without heightIn on
                // the parent, the weight only limits it once the dialog window runs out of height.
                DialogDescText(
                    desc = desc,
                    modifier = Modifier
                        .padding(StcTheme.dimens.grid_3)
                        .align(Alignment.CenterHorizontally)
                        .drawVerticalScrollbar(scrollState)
                        .verticalScroll(scrollState)
                        .weight(1f, fill = false),
                )

                FullWidthButton(
                    text = positiveButtonText.uppercase(),
                    onClick = { positiveButtonClick.invoke(); showDialog.value = false },
                    backgroundColor = buttonColorSecondary(borderColors),
                )
                // Same optional secondary button as in CustomDialogBox: it appears only for
                // non-empty text and always closes the dialog.
                if (!secondaryButtonText.isNullOrEmpty()) {
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                    TextButton(
                        onClick = {
                            secondaryButtonClick?.invoke()
                            showDialog.value = false
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(
                            text = secondaryButtonText,
                            color = borderColors,
                        )
                    }
                }
            }
        }
    }
}

//region [ShowDialogs]

@Composable
fun InternetDialog(positiveButtonClick: () -> Unit) {
    // No showDialog is passed, so each of these fixed dialogs owns a remembered state that starts
    // true. After a button is tapped, the dialog stays hidden as long as this call site remains in
    // composition. To show it again, the caller must remove the call and add it back.
    CustomDialogBox(
        type = ERROR_DIALOG,
        title = stringResource(id = R.string.internet_not_available_title),
        positiveButtonText = stringResource(id = R.string.retry),
        positiveButtonClick = positiveButtonClick,
        desc = stringResource(id = R.string.internet_not_available_desc),
    )
}

/**
 * The title comes from the util module's string resources, not from commonui's R.
 */
@Composable
fun SessionExpireDialog(positiveButtonClick: () -> Unit) {
    CustomDialogBox(
        type = INFORMATION,
        title = stringResource(id = com.sollalix.util.R.string.message_session_expired),
        positiveButtonText = stringResource(id = R.string.session_expired_btn_txt),
        positiveButtonClick = positiveButtonClick,
        desc = stringResource(id = R.string.session_expired_desc),
    )
}

/**
 * The positive action runs the caller's callback first, then opens a store page through the given
 * context. The Cancel button has no click handler, so it only closes the dialog.
 */
@Composable
fun AppUpdateDialog(context: Context, positiveButtonClick: () -> Unit) {
    CustomDialogBox(
        type = INFORMATION,
        title = stringResource(id = R.string.app_update),
        desc = stringResource(id = R.string.app_update_desc),
        positiveButtonText = stringResource(id = R.string.update),
        positiveButtonClick = { positiveButtonClick(); if (isHuaweiDevice())
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://appgallery.huawei.com/app/APPGALLERY_APP_ID")))
        else {
            // When isHuaweiDevice() is false, the market: scheme is tried first. If no installed
            // app handles it, startActivity throws ActivityNotFoundException and the web listing
            // is opened instead.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.sollalix.sadad"))
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.sollalix.sadad"))
                )
            }
        } },
        secondaryButtonText = stringResource(id = R.string._cancel),
    )
}

/**
 * An error-typed dialog with a single OK button. Like the other fixed dialogs, it closes itself
 * after calling positiveButtonClick.
 */
@Composable
fun RootedDeviceDialog(positiveButtonClick: () -> Unit) {
    CustomDialogBox(
        type = ERROR_DIALOG,
        title = stringResource(id = R.string.rooted_device),
        positiveButtonText = stringResource(id = R.string.ok),
        positiveButtonClick = positiveButtonClick,
        desc = stringResource(id = R.string.rooted_device_desc),
    )
}
//endregion

//region [Previews]
@Preview
@Composable
fun CustomDialogBoxPreview() {
    // StcTheme wraps the preview so StcTheme.dimens and the theme colors resolve. No desc is
    // given, so DialogDescText emits nothing and only the animation, heading, title and button
    // appear.
    StcTheme {
        CustomDialogBox(
            type = INFORMATION,
            title = stringResource(id = R.string.utility_bill_balance),
            positiveButtonText = stringResource(id = R.string.title_pay_bill),
            positiveButtonClick = { },
        )
    }
}

/**
 * The ColumnScope receiver restricts calls to inside a Column, where the caller's weight and align
 * modifiers apply. A null or empty desc emits nothing, so the passed modifier, including its
 * padding and scrollbar, takes no space.
 */
@Composable
fun ColumnScope.DialogDescText(desc: String?, modifier: Modifier = Modifier) {
    if (!desc.isNullOrEmpty()) {
            // hasHTMLTags routes markup to HtmlText. That path uses the plain caption with
            // onBackground color instead of dialogDescTextStyle, so the centering, letter spacing
            // and line height of the plain-text path are not applied.
            if (hasHTMLTags(desc)) {
                HtmlText(
                    modifier = modifier,
                    text = desc,
                    style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onBackground),
                )
            } else {
                Text(
                    text = desc,
                    modifier = modifier,
                    style = dialogDescTextStyle(),
                )
            }
    }
}

/**
 * Composable because it reads MaterialTheme. It returns caption with onBackground color, centered
 * text, 0.4 sp letter spacing and a 22.36 sp line height, the same spacing values the headings
 * use.
 */
@Composable
fun dialogDescTextStyle() = MaterialTheme.typography.caption
    .copy(
        color = MaterialTheme.colors.onBackground,
        letterSpacing = 0.4.sp,
        textAlign = TextAlign.Center,
        lineHeight = 22.36.sp,
    )

/**
 * The second preview shows the error colors, a description and the secondary button, which the
 * first preview leaves out.
 */
@Preview
@Composable
fun CustomDialogBoxPreview2() {
    StcTheme {
        CustomDialogBox(
            type = ERROR_DIALOG,
            title = stringResource(id = R.string.send_money_to),
            positiveButtonText = stringResource(id = R.string.save_favourite),
            positiveButtonClick = { },
            desc = stringResource(id = R.string.contactname),
            secondaryButtonText = stringResource(id = R.string.not_now),
            secondaryButtonClick = { },
        )
    }
}
//endregion
