/*
 * Builds a Compose sheet step that asks the user to type the last four digits of their card and
 * checks each edit against the digits taken from the stored card number. The card type picks both
 * the view model and which card's number is compared. The view model holds the state: OtpView
 * writes the typed text into cardPinValue, which is collected back as state to redraw the field.
 * The same edit handler sets enableContinueButton and isErrorVisible, which the error caption and
 * the confirm button then read. Focus is requested once when the sheet first appears, and is
 * released by the keyboard's Done action or by confirming.
 */
package com.sollalix.cards.activate

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.cardPinViewModel
import com.sollalix.commonui.R as stcR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.getDigitalCard
import com.sollalix.dto.getPhysicalCard
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE
import com.sollalix.util.getCardLast4Digit

@Composable
fun Last4DigitsSheetStep1(cardType: Int, onBackClick: () -> Unit, onContinueClick: () -> Unit) {
    val otpFocusRequester = remember {
        FocusRequester()
    }
    val focusManager = LocalFocusManager.current
    val cardPinViewModel = cardPinViewModel(cardType.toString())
    // collectAsState recomposes on every emission of cardPinValue, so the field always shows the
    // text the change handler last stored.
    val value: String by cardPinViewModel.cardPinValue.collectAsState()
    // Card type 1 is the digital card, any other value the physical one
    val cardLast4Digit = getCardLast4Digit(if (cardType == 1) getDigitalCard()?.cardPan else getPhysicalCard()?.cardPan)
    // LaunchedEffect(Unit) runs only on first composition. requestFocus throws
    // IllegalStateException when the requester is not yet attached to a focusable node, so the
    // exception is caught and printed instead of crashing the sheet.
    LaunchedEffect(Unit) {
        try {
            otpFocusRequester.requestFocus()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(StcTheme.dimens.grid_2), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = StcTheme.dimens.grid_3),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Text(
                    text = stringResource(R.string.please_enter_last_four_digit_of_your_card),
                    modifier = Modifier
                        .padding(horizontal = StcTheme.dimens.grid_3)
                        .weight(1f),

                    color = MaterialTheme.colors.secondary,
                    textAlign = TextAlign.Center,
                    fontSize = 26.sp,
                    style = MaterialTheme.typography.h2
                )
                // The close icon only calls onBackClick; the typed value and the flags stay in the
                // view model as they were.
                Image(painter = painterResource(id = stcR.drawable.ic_close), contentDescription = "hideSheet",
                    modifier = Modifier.clickable {
                        onBackClick()
                    },
                    colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(MaterialTheme.colors.onBackground))
            }
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // Each change compares the whole typed text with cardLast4Digit. For stored digits
            // "1234", typing "12" disables the button and shows the error, while "1234" enables
            // the button and hides the error. The error therefore shows during partial input too,
            // as soon as the text differs. Focus state is mirrored into isCardPinFieldFocused,
            // counting both this node and its children, and is fed back through isFocused.
            OtpView(
                modifier = Modifier.focusRequester(otpFocusRequester),
                otpText = value,
                containerSize = PIN_VIEW_CONTAINER_SIZE,
                containerSpacing = 6.dp,
                type = 2,
                password = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                onOtpTextChange =  {
                    cardPinViewModel.cardPinValue.value = it
                    cardPinViewModel.enableContinueButton = it == cardLast4Digit
                    cardPinViewModel.isErrorVisible = it != cardLast4Digit
                },
                keyboardActions = KeyboardActions(onDone = {
                    otpFocusRequester.freeFocus()
                    focusManager.clearFocus()
                }),
                onFocusChanged = {
                    cardPinViewModel.isCardPinFieldFocused  = it.isFocused || it.hasFocus
                },
                isFocused = cardPinViewModel.isCardPinFieldFocused
            )
            // Both the spacer and the error caption are hidden with alpha 0 rather than left out.
            // They keep their space, so the button does not jump when the error toggles.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2).alpha(alpha = if(cardPinViewModel.isErrorVisible) 1.0f else 0.0f))
            Text(text = stringResource(id = R.string.enter_correct_last_4_digits),
                style  = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error, textAlign = TextAlign.Center), modifier = Modifier.align(Alignment.Start).fillMaxWidth()
                    .alpha(alpha = if(cardPinViewModel.isErrorVisible) 1.0f else 0.0f))
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The button is enabled only after the last edit matched the card digits.
            // onContinueClick runs before focus is freed.
            FullWidthButton(text =  stringResource(id = stcR.string.confirm).uppercase(), onClick = { onContinueClick()
                otpFocusRequester.freeFocus()}, isEnabled = cardPinViewModel.enableContinueButton)

        }
    }
}
