/*
 * Shows the success screen after eKYC verification and records analytics for the finished sign-up.
 * The composable draws a primary-coloured top column with a heading and image over a rounded
 * bottom sheet that holds the welcome text, a continue button and a note. The caller's callback is
 * the only way to leave the screen. When the screen first enters composition, a LaunchedEffect
 * calls logSuccessEventsAndUserProperties. That function logs a sign_up event and sets user
 * properties from values stored in preferences, hashing the phone number and email before they are
 * sent.
 */
package com.sollalix.ekyc.verification.screens

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.stcTypography
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.ekyc.verification.R
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.dateTimeFormatFromServer
import java.util.Date

@Composable
fun EkycCongratulationScreen(onContinueButtonClick: () -> Unit) {
    // Keyed on Unit, the effect runs once when the screen enters composition and not on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        logSuccessEventsAndUserProperties()
    }
    // BoxWithConstraints exposes maxHeight so both sections are sized as fractions of the
    // available height. With 760dp, the top column gets 760/1.9 = 400dp and the sheet gets 760/1.7
    // ≈ 447dp, so the two overlap by about 87dp.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary),
    ) {
        // zIndex 1 draws this column above the bottom sheet where they overlap. The 40dp offset
        // moves it down without changing its measured height.
        Column(
            modifier = Modifier.fillMaxWidth().height(
                maxHeight / 1.9f,
            ).align(Alignment.TopCenter).zIndex(
                1f,
            ).offset(y = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.congratulations),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = stcTypography.h1.copy(
                    color = MaterialTheme.colors.onPrimary,
                    letterSpacing = 0.46.sp,
                ),
            )
            // weight(1f, false) gives the image the height left after the heading without forcing
            // it to fill that space, so the image can shrink on short screens.
            Image(
                painter = painterResource(id = com.sollalix.base.R.drawable.ekyc_success_image),
                contentDescription = "Id Success",
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = StcTheme.dimens.grid_3,
                ).weight(1f, false),
                alignment = Alignment.Center,
            )
        }
        // clip comes before background so the sheet colour is painted inside the rounded top
        // corners; in the other order the square background would show past the corners.
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = StcTheme.dimens.grid_3_5,
                        topEnd = StcTheme.dimens.grid_3_5,
                    ),
                )
                .background(MaterialTheme.colors.background)
                .align(Alignment.BottomCenter)
                .height(
                    maxHeight / 1.7f,
                ),
        ) {
            // This column is aligned to the top of the sheet and the button column to the bottom,
            // so the welcome text and the button sit at opposite ends of the same Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(
                        horizontal = StcTheme.dimens.grid_3_5,
                        vertical = StcTheme.dimens.grid_4 * 3,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CreateHeadingView(text = stringResource(id = R.string.welcome))
                Text(
                    text = stringResource(id = R.string.welcome_offers),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = stcTypography.h3.copy(
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                        letterSpacing = 0.15.sp,
                    ),
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        horizontal = StcTheme.dimens.grid_3,
                        vertical = StcTheme.dimens.grid_2,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button is always enabled, and its label is uppercased at runtime from the
                // shared continue string.
                FullWidthButton(
                    text = stringResource(id = com.sollalix.commonui.R.string._continue).uppercase(),
                    isEnabled = true,
                    onClick = { onContinueButtonClick() },
                )
                Text(
                    modifier = Modifier.padding(top = StcTheme.dimens.grid_3),
                    text = stringResource(id = R.string.stc_note),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = stcTypography.h3.copy(
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
                        letterSpacing = 0.35.sp,
                    ),
                )
            }
        }
    }
}

/**
 * A plain function rather than a composable, called from the LaunchedEffect coroutine. It reads
 * stored values at call time, so it reflects whatever was saved during the preceding sign-up
 * steps.
 */
fun logSuccessEventsAndUserProperties() {
    val params = Bundle()
    params.putString(
        "sign_up_date",
        dateTimeFormatFromServer.format(Date()),
    )
    StcEvents.logEvent("sign_up", params, "eovsi0")
    // A second Date() is created here, so the property and the event parameter can differ if the
    // formatted time rolls over between the two calls.
    StcEvents.setUserProperty(UserProperties.sign_up_date, dateTimeFormatFromServer.format(Date()))
    // Log User Phone Number Verify Property if it exists
    val userPhoneNumber = PreferencesUtil.getStringValue(
        "USER_MSISDN",
    )
    // isNullOrEmpty treats a missing value and an empty value alike. In either case neither phone
    // property is set; they are not set to false.
    if (!userPhoneNumber.isNullOrEmpty()) {
        // Only the SHA-256 hash of the number is sent, never the number itself.
        StcEvents.setUserProperty(
            UserProperties.hashed_user_phone_number,
            HashUtils.sha256(userPhoneNumber),
        )
        StcEvents.setUserProperty(
            UserProperties.verified_number,
            PropertyBoolean.True.value,
        )
    }

    // Log User Pin Created Property if it exists
    val userPin = PreferencesUtil.getStringValue(
        "USER_PIN_KEY",
    )
    // Unlike phone and email, the PIN property is always set, to True or False. The PIN value
    // itself is never sent.
    if (!userPin.isNullOrEmpty()) {
        StcEvents.setUserProperty(
            UserProperties.created_4_digit_pin,
            PropertyBoolean.True.value,
        )
    } else {
        StcEvents.setUserProperty(
            UserProperties.created_4_digit_pin,
            PropertyBoolean.False.value,
        )
    }

    // Log User Email Verify Property if it exists
    val userEmail = PreferencesUtil.getStringValue(
        "USER_EMAIL",
    )
    // Handled like the phone number: the email is hashed before sending, and nothing is set when
    // it is null or empty.
    if (!userEmail.isNullOrEmpty()) {
        StcEvents.setUserProperty(
            UserProperties.hashed_user_email,
            HashUtils.sha256(userEmail),
        )
        StcEvents.setUserProperty(
            UserProperties.verified_email,
            PropertyBoolean.True.value,
        )
    }
}

/**
 * Wraps the screen in StcTheme so theme dimens and colours resolve, and passes a no-op callback.
 */
@Preview(showBackground = true)
@Composable
fun EkycCongratulationScreenPreview() {
    StcTheme {
        EkycCongratulationScreen(onContinueButtonClick = {})
    }
}
