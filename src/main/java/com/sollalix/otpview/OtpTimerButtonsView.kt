/*
 * Renders the resend-code area below an OTP input: while mElapsedTime is nonzero it shows a
 * countdown sentence, and at zero it swaps in a text button that calls onClick. As a ColumnScope
 * extension, both branches can center themselves with Modifier.align. The caller owns the
 * countdown and must recompose with each new value.
 */
package com.sollalix.otpview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

@Composable
fun ColumnScope.OtpTimerButtonsView(
    mElapsedTime: Long,
    onClick: () -> Unit,
) {
    // Only exactly zero enables the button, so any other value, negative included, keeps the
    // countdown text.
    if (mElapsedTime == 0L) {
        TextButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(
                text = stringResource(id = R.string.request_a_new_code),
                style = MaterialTheme.typography.h4.copy(
                    color = MaterialTheme.colors.secondary,
                ),
                textAlign = TextAlign.Center,
            )
        }
    } else {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = buildAnnotatedString {
                append(stringResource(id = R.string.resend_otp_will_be_enabled_in))
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.secondary,
                        fontWeight = FontWeight.W800,
                    ),
                ) {
                    // Spaces pad the number from the surrounding strings, so with 30 the text
                    // reads as the prefix string, a bold " 30 ", then the seconds string.
                    append(" $mElapsedTime ")
                }
                append(stringResource(id = R.string.seconds))
            },
            style = MaterialTheme.typography.h4.copy(
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
