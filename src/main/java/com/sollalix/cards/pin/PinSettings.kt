/*
 * Shows a card PIN settings panel with two choices, viewing the current PIN or changing the
 * physical card PIN, and routes the chosen one through a biometric sheet before calling back.
 * PinSettingsLayout keeps three remembered state values: whether the panel is shown, whether the
 * sheet is shown, and which choice was tapped. Tapping a row hides the panel, shows the sheet and
 * records the choice. When BioMetricSheet calls back, the recorded choice picks which of the two
 * callbacks runs.
 */
package com.sollalix.cards.pin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.biometricview.BioMetricSheet
import com.sollalix.cards.R
import com.sollalix.cards.data.PinSettingsCardItem
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import timber.log.Timber

@Composable
fun PinSettingsLayout(onChangeCardPinClick: () -> Unit, onViewPinClick: () -> Unit) {
    // The panel starts visible and the sheet hidden. Each row's onClick flips both flags together,
    // so after a tap only the sheet shows. Nothing in this layout sets them back, so the panel
    // stays hidden once a row is tapped.
    val pinSettingVisibility = remember { mutableStateOf(true) }
    val bioMetricVisibility = remember { mutableStateOf(false) }
    // Holds which row was tapped. It is read only inside the BioMetricSheet callback, and the
    // sheet only becomes visible after a row's onClick has written this value. So the ViewPin
    // default matters only until the first tap.
    val pinSettingsStates = remember { mutableStateOf(PinSettingsStates.ViewPin) }
    AnimatedVisibility(visible = pinSettingVisibility.value) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = StcTheme.dimens.grid_3,
                        vertical = StcTheme.dimens.grid_2,
                    )
                    .background(MaterialTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.pin_settings),
                modifier = Modifier.padding(vertical = StcTheme.dimens.grid_1_5),
                style = MaterialTheme.typography.h2.copy(letterSpacing = 0.46.sp),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
            )

            // The title string passed to onClick is ignored here. The row's effect comes entirely
            // from the three state writes.
            PinSettingsCardItem(
                pinSettingsCardItem =
                    PinSettingsCardItem(
                        icon = com.sollalix.commonui.R.drawable.ic_view_pin,
                        title = R.string.view_current_card_pin,
                        text = R.string.view_pin,
                    ),
                onClick = {
                    pinSettingVisibility.value = false
                    bioMetricVisibility.value = true
                    pinSettingsStates.value = PinSettingsStates.ViewPin
                },
            )
            Divider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(StcTheme.dimens.plane_1)
                        .background(gray.copy(0.30f)),
            )
            // Same as the view row except it records ChangeCardPin, so the sheet's callback later
            // runs onChangeCardPinClick instead.
            PinSettingsCardItem(
                pinSettingsCardItem =
                    PinSettingsCardItem(
                        icon = com.sollalix.commonui.R.drawable.ic_change_pin,
                        title = R.string.change_card_pin,
                        text = R.string.change_physical_card_pin,
                    ),
                onClick = {
                    pinSettingVisibility.value = false
                    bioMetricVisibility.value = true
                    pinSettingsStates.value = PinSettingsStates.ChangeCardPin
                },
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))
        }
    }
    AnimatedVisibility(visible = bioMetricVisibility.value) {
        // Both callback arguments are ignored. Which outer callback runs depends only on the
        // stored choice, not on anything the sheet reports.
        BioMetricSheet { _, _ ->
            Timber.v("call back received pin screen")

            // Any PinSettingsStates value other than the two handled here falls into the empty
            // else branch and triggers nothing.
            when (pinSettingsStates.value) {
                PinSettingsStates.ViewPin -> {
                    onViewPinClick.invoke()
                }
                PinSettingsStates.ChangeCardPin -> {
                    onChangeCardPinClick.invoke()
                }
                else -> {
                }
            }
        }
    }
}

/**
 * Draws one tappable row: a leading icon, the item's text resource and a trailing arrow.
 */
@Composable
fun PinSettingsCardItem(
    pinSettingsCardItem: PinSettingsCardItem,
    onClick: (title: String) -> Unit,
) {
    val context = LocalContext.current
    // The whole row is the click target. On click it resolves the item's title resource through
    // the current context and passes that string to onClick, while the row itself displays the
    // separate text resource.
    Row(
        modifier =
            Modifier
                .clickable { onClick(context.getString(pinSettingsCardItem.title)) }
                .fillMaxWidth()
                .padding(
                    horizontal = StcTheme.dimens.grid_1,
                    vertical = StcTheme.dimens.grid_3,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = pinSettingsCardItem.icon),
            contentDescription = "TITLE",
            modifier = Modifier.size(30.dp),
            tint = MaterialTheme.colors.secondary,
        )
        // weight(1f) lets the label take the width left over by the two icons, which keeps the
        // arrow at the row's end.
        Text(
            text = stringResource(id = pinSettingsCardItem.text),
            modifier =
                Modifier
                    .padding(start = StcTheme.dimens.grid_1_5)
                    .weight(1f),
            style = MaterialTheme.typography.button,
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.46.sp,
            textAlign = TextAlign.Start,
            lineHeight = 19.sp,
        )
        // The arrow has a null contentDescription, so accessibility services treat it as
        // decoration.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = null,
            modifier = Modifier.padding(end = StcTheme.dimens.grid_2),
            tint = gray,
        )
    }
}

@Preview
@Composable
fun PinSettingsLayoutPreview() {
    // Wraps the layout in StcTheme so its StcTheme.dimens values and colors render as in the app.
    // The empty callbacks mean a tap only changes the layout's local state.
    StcTheme {
        PinSettingsLayout(onChangeCardPinClick = {}, onViewPinClick = {})
    }
}
