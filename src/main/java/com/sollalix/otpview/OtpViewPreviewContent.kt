/*
 * Holds a preview of an empty, masked OtpView with autofocus and callbacks that do nothing, for
 * checking its look in isolation.
 */
package com.sollalix.otpview

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

private val otpViewPreviewContent: @Composable () -> Unit = {
    OtpView(
        otpText = "",
        charSize = 20.sp,
        containerSize = PIN_VIEW_CONTAINER_SIZE,
        password = true,
        passwordChar = "•",
        onOtpTextChange = {
            // do-nothing
        },
        keyboardActions = KeyboardActions(
            onAny = {
            },
        ),
        onFocusChanged = {
            // do-nothing
        },
        autoFocus = true,
    )
}
