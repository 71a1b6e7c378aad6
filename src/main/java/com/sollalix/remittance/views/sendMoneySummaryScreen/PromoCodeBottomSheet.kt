/*
 * Renders the body of a promo-code bottom sheet: a capped, scrollable area with a title, a
 * single-line code field and an optional error line, followed by confirm and skip controls. The
 * entered code, the error flag and the confirm-enabled flag all live in the view model, so the
 * field, the button and the callbacks read and write that shared state. Each edit clears the error
 * flag, keeps the text only if it is within INVITE_CODE_MAX characters, and recomputes whether
 * confirming is allowed. Confirming passes the stored code to onContinueClick, while skipping
 * empties it and calls onCancelClick.
 */
package com.sollalix.remittance.views.sendMoneySummaryScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getDocumentErrorColor
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

/**
 * Inclusive length bounds for a code: with a minimum of 1, an empty field leaves confirming
 * disabled, and the maximum of 20 both caps what is stored and bounds the enable check.
 */
const val INVITE_CODE_MIN = 1
const val INVITE_CODE_MAX = 20

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PromoCodeBottomSheet(
    onContinueClick: (promoCode: String) -> Unit,
    onCancelClick: () -> Unit,
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
) {
    // The configuration supplies screenHeightDp, which sets the height cap of the scrollable
    // section below.
    val localConfig = LocalConfiguration.current

    // The keyboard controller can be null, so every hide call below uses a safe call and simply
    // does nothing in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The outer column does not scroll, so the confirm and skip controls sit below the capped
    // scroll area and stay reachable however tall the content grows.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // For example, on a screen 800dp tall the section grows to at most 440dp, and any content
        // beyond that scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // Caps the scrollable content at 55% of the screen height
                .heightIn(max = (localConfig.screenHeightDp * 0.55f).dp)
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colors.background)
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.promo_code),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = StcTheme.dimens.grid_3),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.46.sp,
                    lineHeight = 28.sp,
                ),
            )

            // The field always shows the code stored in the view model, so whatever onValueChange
            // keeps there is both what the user sees and what the callbacks send.
            val inviteCode = sendMoneyDeliveryMethodScreenVM.inviteCode

            // Example: with 20 characters stored, typing a 21st yields a 21-character value that
            // is dropped, so the field stays at 20 characters. The enable flag is then computed
            // from the stored code rather than the rejected input, and the error flag is cleared
            // even when the edit is rejected.
            OutlinedTextField(
                value = inviteCode,
                onValueChange = {
                    sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value = false
                    if (it.length <= INVITE_CODE_MAX) sendMoneyDeliveryMethodScreenVM.inviteCode =
                        it
                    sendMoneyDeliveryMethodScreenVM.enableInviteCodeButton =
                        sendMoneyDeliveryMethodScreenVM.inviteCode.length in INVITE_CODE_MIN..INVITE_CODE_MAX
                },
                modifier = Modifier
                    .padding(
                        start = StcTheme.dimens.grid_3,
                        top = StcTheme.dimens.grid_3,
                        end = StcTheme.dimens.grid_3,
                    )
                    .fillMaxWidth(),
                placeholder = {
                    Text(
                        text = "Enter promo code",
                        style = MaterialTheme.typography.h3,
                    )
                },
                textStyle = MaterialTheme.typography.h3,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        if (sendMoneyDeliveryMethodScreenVM.enableInviteCodeButton) {
                            // Focus is cleared and the code submitted only when confirming is
                            // enabled; otherwise Done just hides the keyboard and the sheet stays
                            // open.
                            focusManager.clearFocus(force = true)
                            onContinueClick(sendMoneyDeliveryMethodScreenVM.inviteCode)
                        }
                    },
                ),
                singleLine = true,
                shape = RoundedCornerShape(StcTheme.dimens.grid_1),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.colors.onBackground,
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = MaterialTheme.colors.secondary,
                ),
            )
            // The message appears whenever the view model flag is true, and it disappears as soon
            // as the user edits the code, because every edit resets the flag to false.
            if (sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value) {
                Text(
                    text = stringResource(id = R.string.this_promo_code_doesnot_exist),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(
                            start = StcTheme.dimens.grid_3,
                            top = StcTheme.dimens.grid_0_5,
                            end = StcTheme.dimens.grid_3,
                        ),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.getDocumentErrorColor(),
                        letterSpacing = 0.15.sp,
                        lineHeight = 22.sp,
                    ),
                )
            }
            // The spacer keeps a gap at the bottom of the scrollable area, whether or not the
            // error line is shown.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
        }

        // This column sits outside the scroll container, so the button keeps its place when the
        // scrollable content is capped.
        Column(
            modifier = Modifier.padding(
                start = StcTheme.dimens.grid_3,
                top = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The click handler does not check the code length itself; it relies on isEnabled,
            // which comes from the same flag the field recomputes on every edit.
            FullWidthButton(
                text = stringResource(id = com.sollalix.commonui.R.string.confirm).uppercase(),
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                    onContinueClick(sendMoneyDeliveryMethodScreenVM.inviteCode)
                },
                isEnabled = sendMoneyDeliveryMethodScreenVM.enableInviteCodeButton,
            )
        }
        // A small gap separates the confirm button from the skip action.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        // Skip empties the stored code before calling onCancelClick, so the field starts blank the
        // next time it is shown. It does not touch the error flag or the enable flag.
        TextButton(
            onClick = {
                keyboardController?.hide()
                sendMoneyDeliveryMethodScreenVM.inviteCode = ""
                focusManager.clearFocus(force = true)
                onCancelClick.invoke()
            },
            modifier = Modifier.fillMaxWidth(),
            content = {
                Text(
                    modifier = Modifier.padding(
                        horizontal = StcTheme.dimens.grid_0_5,
                        vertical = StcTheme.dimens.grid_1,
                    ),
                    text = stringResource(id = R.string.skip),
                )
            },
        )
    }
}
