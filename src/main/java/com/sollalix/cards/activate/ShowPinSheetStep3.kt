/*
 * Shows a card PIN in a sheet, with a centred column holding a heading, a four-digit PIN field
 * prefilled with cardPin, a settings hint, a confirm button and a change-PIN text button. The
 * field's text-change and focus callbacks write flags into the ShowCardPinVM obtained for
 * cardType, and the confirm button and the field read those flags back. Both buttons only invoke
 * the caller's lambdas.
 */
package com.sollalix.cards.activate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.ShowCardPinVM
import com.sollalix.cards.viewmodels.showCardPinViewModel
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE

/**
 * cardPin is displayed in clear text exactly as passed, and this composable does not check its
 * length or digits.
 */
@Composable
fun ShowPinSheetStep3(
    cardType: Int,
    onChangePinClick: () -> Unit,
    onContinueClick: () -> Unit,
    cardPin: String,
) {
    // cardType is used only here, to obtain the view model. Its enableContinueButton flag is
    // written solely by onOtpTextChange, so before any edit the confirm button shows whatever
    // value the view model already holds, even though the field starts filled with cardPin.
    val vm: ShowCardPinVM = showCardPinViewModel(cardType)

    // Padding of grid_2 applies on every side; TopStart anchoring matters little because the
    // full-width column centres its children.
    Box(
        modifier = Modifier.fillMaxWidth().padding(all = StcTheme.dimens.grid_2),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The heading sits grid_3 below the box's top padding and is centred across lines.
            Text(
                modifier = Modifier.padding(top = StcTheme.dimens.grid_3),
                text = stringResource(R.string.this_is_your_card_pin),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
                style = MaterialTheme.typography.h2,
            )
            // Separates the heading from the PIN field by grid_2.
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
            // Prefilled with cardPin and shown in clear text. pinCount must stay in step with the
            // length check in onOtpTextChange, or Continue can never be enabled. Focus counts when
            // the field itself or any child inside it holds it.
            OtpView(
                otpText = cardPin,
                containerSize = PIN_VIEW_CONTAINER_SIZE,
                containerSpacing = StcTheme.dimens.grid_1,
                otpCount = 4,
                type = 2,
                isError = false,
                password = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
                // Continue is only allowed once all four digits are present
                onOtpTextChange = {
                    vm.enableContinueButton = it.length == 4
                },
                onFocusChanged = {
                    vm.isCardPinFieldFocused = it.isFocused || it.hasFocus
                },
                isFocused = vm.isCardPinFieldFocused,
            )

            // The hint goes below the field, with grid_3 padding all round and centred text.
            Text(
                modifier = Modifier.padding(vertical = StcTheme.dimens.grid_3, horizontal = StcTheme.dimens.grid_3)
                    .fillMaxWidth(),
                text = stringResource(R.string.you_can_change_your_card_pin_from_the_Settings),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.body1,
            )

            // Enabled only by the flag set in onOtpTextChange; the PIN is not passed on, since the
            // caller already holds it.
            FullWidthButton(
                text = stringResource(id = CommonR.string.confirm).uppercase(),
                onClick = { onContinueClick() },
                isEnabled = vm.enableContinueButton,
            )

            // Gap between the confirm button and the change-PIN link.
            Spacer(Modifier.height(StcTheme.dimens.grid_2))

            // The change-PIN action returns control to the caller and leaves the view model
            // untouched.
            TextButton(
                onClick = { onChangePinClick() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.change_card_pin))
            }
        }
    }
}
