/*
 * Builds a kiosk-picker screen: it initializes the Maps SDK with the current context, then shows a
 * centered heading and one clickable card describing a kiosk location. Tapping the card turns that
 * location's title resource into text and passes it to the caller's openMapsScreen callback, so
 * navigation to the map is left to the caller. KioskCardItem draws any KioskDataItem as a row with
 * two text lines at the start and its icon at the end, and reports taps through onClick. The
 * preview wraps the screen in StcTheme with an empty callback.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.MapsInitializer
import com.sollalix.addmoney.R
import com.sollalix.addmoney.data.KioskDataItem
import com.sollalix.commonui.theme.StcTheme

@Composable
fun KIOSKScreen(openMapsScreen: (String) -> Unit) {
    val context = LocalContext.current
    // Maps initialization runs each time this composable is composed, before the layout is
    // emitted. The missing Play Services exception is only printed, so the heading and card still
    // render without it.
    try {
        MapsInitializer.initialize(context)
    } catch (e: GooglePlayServicesNotAvailableException) {
        e.printStackTrace()
    }
    // The theme's grid_3 spacing is applied only to the start and end, so the heading's own top
    // padding sets the gap above it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(
                start = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(
                top = StcTheme.dimens.grid_2,
            ),
            text = stringResource(R.string.click_one_of_the_below_to_see_neaby_kiosks),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h2.copy(letterSpacing = 0.46.sp),
            lineHeight = 26.sp,
            textAlign = TextAlign.Center)
        // This spacer keeps a fixed grid_3 gap between the heading and the first card.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(StcTheme.dimens.grid_3))
        KioskCardItem(KioskDataItem(R.string.tam_kiosk_location,
            R.string.location_available_600,
            R.drawable.tam)) {
            // The callback receives the localized title string, not the resource id, so the value
            // passed depends on the device language.
            openMapsScreen(context.getString(R.string.tam_kiosk_location))
        }
    }
}

@Composable
fun KioskCardItem(kioskDataItem: KioskDataItem, onClick: () -> Unit) {
    // The clickable modifier spans the full-width card, so a tap anywhere on it calls onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background, elevation = 5.dp,
    ) {
        // SpaceBetween pushes the text column to the start edge and the icon to the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = StcTheme.dimens.grid_2, vertical = StcTheme.dimens.grid_2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(id = kioskDataItem.locationTitle),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.46.sp,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.button
                )
                // The 0.6 alpha dims the availability line relative to the title above it.
                Text(
                    text = stringResource(id = kioskDataItem.availableLocations),
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
                    letterSpacing = 0.46.sp,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.h4
                )
            }
            Image(
                painter = painterResource(id = kioskDataItem.icon),
                contentDescription = stringResource(id = kioskDataItem.locationTitle))
        }
    }
}

@Preview
@Composable
fun KIOSKScreenPreview() {
    StcTheme {
        // The empty lambda means taps on the card do nothing in the preview.
        KIOSKScreen {

        }
    }
}
