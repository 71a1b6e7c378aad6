/*
 * Runs a three-step card activation flow as stacked sheets: last four digits, then OTP, then
 * showing the PIN. Three remembered flags decide which sheet is shown. Each step's continue
 * callback hides its own sheet and shows the next, so the shown transitions keep one sheet visible
 * at a time. The OTP step returns a PIN, which is held here and passed to the final sheet.
 */
package com.sollalix.cards.activate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Back, session-expiry, no-internet and OTP-limit events go straight to the caller without
 * changing any flag, so the caller decides what replaces the flow.
 */
@Composable
fun ActivateCard(
    onActivateCardConfirmationClick: () -> Unit,
    onBackClick: () -> Unit,
    onChangePinClick: () -> Unit,
    onOtpLimitExceed: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // The flow starts on step 1. These use remember, not rememberSaveable, so all four values
    // reset to their initial values if the composable is recreated.
    var isLast4DigitSheetVisible by remember { mutableStateOf(true) }
    var isOtpSheetVisible by remember { mutableStateOf(false) }
    var isShowPinSheetVisible by remember { mutableStateOf(false) }
    // Stays empty until the OTP step succeeds. Step 3 is only shown after that assignment.
    var cardPin by remember { mutableStateOf("") }

    AnimatedVisibility(isLast4DigitSheetVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Last4DigitsSheetStep1(
                cardType = 2,
                onBackClick = { onBackClick() },
                onContinueClick = {
                    isLast4DigitSheetVisible = false
                    isOtpSheetVisible = true
                }
            )
        }
    }

    AnimatedVisibility(isOtpSheetVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OtpSheetStep2(
                cardType = 2,
                onBackClick = onBackClick,
                onContinueClick = { pin ->
                    cardPin = pin
                    isOtpSheetVisible = false
                    isShowPinSheetVisible = true
                },
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
                onOtpLimitExceed = { onOtpLimitExceed() }
            )
        }
    }

    AnimatedVisibility(isShowPinSheetVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both exits clear this flag before calling the caller, so no sheet stays visible once
            // the flow hands off.
            ShowPinSheetStep3(
                cardType = 2,
                onChangePinClick = {
                    isShowPinSheetVisible = false
                    onChangePinClick()
                },
                onContinueClick = {
                    isShowPinSheetVisible = false
                    onActivateCardConfirmationClick()
                },
                cardPin = cardPin
            )
        }
    }
}
