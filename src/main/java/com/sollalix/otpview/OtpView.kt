package com.sollalix.otpview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Cell size of a 4-digit PIN field. */
val PIN_VIEW_CONTAINER_SIZE: Dp = 56.dp

/** Cell size of a 6-digit OTP field (six cells have to fit one row). */
val OTP_VIEW_CONTAINER_SIZE: Dp = 46.dp

/** [OtpView] type: every cell drawn as an outlined box. */
const val OTP_VIEW_TYPE_BOX = 1

/** [OtpView] type: every cell drawn with an underline only. */
const val OTP_VIEW_TYPE_UNDERLINE = 2

/**
 * A row of [otpCount] cells over one hidden text field. Only digits are taken and never more than
 * [otpCount] of them; every accepted change goes to [onOtpTextChange]. With [password] each typed
 * digit is drawn as [passwordChar]. The cell that takes the next digit is highlighted while
 * [isFocused]; [isError] draws every cell in the error colour.
 */
@Composable
fun OtpView(
    modifier: Modifier = Modifier,
    otpText: String,
    containerSize: Dp = PIN_VIEW_CONTAINER_SIZE,
    containerSpacing: Dp = 8.dp,
    otpCount: Int = 4,
    type: Int = OTP_VIEW_TYPE_UNDERLINE,
    charSize: TextUnit = 20.sp,
    password: Boolean = false,
    passwordChar: String = "\u2022",
    isError: Boolean = false,
    showCursor: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onOtpTextChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit = {},
    isFocused: Boolean = false,
    autoFocus: Boolean = false,
) {
    val autoFocusRequester = remember { FocusRequester() }
    if (autoFocus) {
        LaunchedEffect(Unit) { autoFocusRequester.requestFocus() }
    }
    // The text as the caller last knows it: the composed one, or one handed on since (a field that
    // loses focus in onOtpTextChange repeats its value before this composes again).
    val latest = remember { arrayOf(otpText) }.also { it[0] = otpText }
    BasicTextField(
        modifier = modifier
            .focusRequester(autoFocusRequester)
            .onFocusChanged(onFocusChanged),
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            val text = it.text
            if (text != latest[0] && text.length <= otpCount && text.all(Char::isDigit)) {
                latest[0] = text
                onOtpTextChange(text)
            }
        },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(containerSpacing, Alignment.CenterHorizontally),
            ) {
                repeat(otpCount) { index ->
                    OtpCell(
                        char = otpText.getOrNull(index)?.let { c -> if (password) passwordChar else c.toString() } ?: "",
                        size = containerSize,
                        type = type,
                        charSize = charSize,
                        isCurrent = showCursor && isFocused && index == otpText.length,
                        isError = isError,
                    )
                }
            }
        },
    )
}

@Composable
private fun OtpCell(
    char: String,
    size: Dp,
    type: Int,
    charSize: TextUnit,
    isCurrent: Boolean,
    isError: Boolean,
) {
    val lineColor = when {
        isError -> MaterialTheme.colors.error
        isCurrent -> MaterialTheme.colors.secondary
        else -> MaterialTheme.colors.onBackground.copy(alpha = 0.4f)
    }
    val cellModifier = if (type == OTP_VIEW_TYPE_BOX) {
        Modifier.size(size).border(1.dp, lineColor, RoundedCornerShape(8.dp))
    } else {
        Modifier.size(size)
    }
    Box(modifier = cellModifier, contentAlignment = Alignment.Center) {
        Text(
            text = char,
            fontSize = charSize,
            textAlign = TextAlign.Center,
            color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onBackground,
        )
        if (type != OTP_VIEW_TYPE_BOX) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(if (isCurrent) 2.dp else 1.dp)
                    .background(lineColor),
            )
        }
    }
}
