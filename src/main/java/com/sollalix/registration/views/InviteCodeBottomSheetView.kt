/*
 * Renders the body of an invite-code sheet: a heading, a single-line text field, a Confirm button
 * and a Skip text button. Each edit stores the new text and recomputes whether its length lies
 * within the bounds below. That flag enables Confirm and also gates the keyboard's Done action,
 * and both paths pass the current text to onConfirmButtonClick. Skip calls onSkipButtonClick
 * without reading the field. The text and the flag are held with remember, so they persist across
 * recompositions.
 */
package com.sollalix.registration.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.LtrLayout

/**
 * Both bounds are inclusive, so a 10-character code enables confirming and an 11-character one
 * disables it again.
 */
const val INVITE_CODE_MAX = 10
/**
 * With a minimum of 1, an empty field keeps Confirm disabled, including after the user clears text
 * they had typed.
 */
const val INVITE_CODE_MIN = 1

@Composable
fun InviteCodeBottomSheetView(onConfirmButtonClick: (inviteCode: String) -> Unit, onSkipButtonClick: () -> Unit) {
    val requester = remember { FocusRequester() }
    var inviteCode by remember { mutableStateOf("") }
    // Starts as false to match the empty initial text, because the flag is only recomputed inside
    // onValueChange and not when the composable first appears.
    var enableInviteCodeButton by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2_5), Arrangement.Top, Alignment.CenterHorizontally) {
        CreateHeadingView(stringResource(R.string.enter_invitation_code))
        Spacer(Modifier.height(StcTheme.dimens.grid_2_5))
        LtrLayout {
            OutlinedTextField(
                value = inviteCode,
                onValueChange = {
                    inviteCode = it
                    enableInviteCodeButton = it.length in INVITE_CODE_MIN..INVITE_CODE_MAX
                },
                modifier = Modifier
                    .fillMaxWidth().focusRequester(requester),
                textStyle = MaterialTheme.typography.h3,
                placeholder = {
                    Text(text = stringResource(R.string.enter_invitation_code))
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.colors.onBackground,
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = MaterialTheme.colors.secondary
                ),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (enableInviteCodeButton) {
                            // This uses the same flag as the button, so pressing Done cannot
                            // submit a code whose length is outside the bounds; otherwise the
                            // press does nothing here.
                            onConfirmButtonClick(inviteCode)
                        }
                    }
                ),
                singleLine = true
            )
        }
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        FullWidthButton(
            text = stringResource(id = R.string.confirm),
            onClick = { onConfirmButtonClick(inviteCode) },
            isEnabled = (enableInviteCodeButton)
        )
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        // Skipping ignores any text already entered in the field.
        TextButton(onClick = onSkipButtonClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.skip))
        }
    }
}

@Preview
@Composable
fun InviteCodeBottomSheetViewPreview() {
    // Both callbacks are no-ops, so tapping either button in the preview has no effect.
    StcTheme() {
        InviteCodeBottomSheetView(
            onConfirmButtonClick = {},
            onSkipButtonClick = {}
        )
    }
}
