/*
 * Renders an identifier field beside a tappable text that switches between two entry modes chosen
 * by isCpr. The caller owns the text, the mode and the toggle label; this view only caps input
 * length per mode and keeps its own keyboard options, which it swaps when the toggle is tapped.
 * The Next IME action moves focus down through the supplied focus manager.
 */
package com.sollalix.paymentservices.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.textFieldBorderColor
import com.sollalix.commonui.views.LtrLayout

/**
 * A caption-styled hint at 30% alpha that shows a fixed sample value.
 */
@Composable
internal fun cprPlaceholder() =
    Text(
        text = "#12345678",
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
        style = MaterialTheme.typography.caption.copy(
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )

@Composable
fun CprView(
    isCpr: Boolean,
    text: String,
    label: String,
    onValueChange: (String) -> Unit,
    focusManager: FocusManager,
    cprCrText: String,
    onCprCrNumberClick: () -> Unit
) {
    // Held as state so the toggle click can switch the keyboard type; it starts as a number pad
    // with a Next action.
    var keyboardOptions by remember { mutableStateOf(KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)) }
    // Remembered once, so the lambda keeps the focusManager passed on first composition even if a
    // later call supplies another.
    var keyboardActions by remember { mutableStateOf(KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })) }

    LtrLayout() {
        // The field takes 60% of the row width and the toggle text fills the remainder, both
        // centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Edits over the limit are dropped whole rather than cut: with isCpr true, typing a
            // tenth character into a 9-character value is never reported, so the field stays at 9.
            // Only the new value is checked, so text already longer than the limit is not trimmed
            // here.
            OutlinedTextField(
                value = text,
                onValueChange = {
                    // CPR input is limited to 9 characters, otherwise 12
                    if (it.length <= if (isCpr) 9 else 12)
                        onValueChange(it)
                },
                modifier = Modifier.fillMaxWidth(0.6f).padding(top = StcTheme.dimens.grid_2),
                label = {
                    Text(
                        text = label,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption.copy(letterSpacing = 0.15.sp, textAlign = TextAlign.Start, lineHeight = 24.sp)
                    )
                },
                placeholder = {
                    Text(text = "")
                },
                textStyle = TextStyle(color = MaterialTheme.colors.onBackground, fontStyle = MaterialTheme.typography.h1.fontStyle, letterSpacing = 0.15.sp, textAlign = TextAlign.Start, lineHeight = 24.sp),
                singleLine = true,
                shape = RoundedCornerShape(
                    StcTheme.dimens.plane_4
                ),
                colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = MaterialTheme.colors.background,
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = MaterialTheme.colors.secondary,
                    disabledBorderColor = textFieldBorderColor,
                ), keyboardOptions = keyboardOptions, keyboardActions = keyboardActions
            )
            // The caller's callback runs first, then the keyboard is picked from isCpr as captured
            // at this composition: tapping while isCpr is true sets a text keyboard, otherwise a
            // number pad, which matches the new mode if the caller flips isCpr in its callback.
            // Clickable comes before padding in the chain, so the padded area is part of the touch
            // target.
            Text(text = cprCrText, modifier = Modifier.align(alignment = Alignment.CenterVertically).clickable(onClick = {
                onCprCrNumberClick.invoke()
                keyboardOptions = if(isCpr) {
                    KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                } else {
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                }

            }).padding(start = StcTheme.dimens.grid_2, top = StcTheme.dimens.grid_3).fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.secondary, fontWeight = FontWeight.W500))
        }
    }
}
