/*
 * A bottom sheet that collects a phone number with a country picker, inline validation and a
 * confirm button. All state lives in an EnterPhoneNumberVM from Hilt: the composable reads its
 * fields to draw the picker, field, error and button, and writes them back from the callbacks.
 * Each edit is first cut to the selected country's maximum length and then passed to updateUI,
 * which sets the error and whether the button is enabled. Confirming stores the number under the
 * "PREV_NUMBER" preference key, then calls onContinueClick.
 */
package com.sollalix.registration.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.DropDownPhoneNumberView
import com.sollalix.registration.R
import com.sollalix.registration.viewmodels.EnterPhoneNumberVM
import com.sollalix.util.PreferencesUtil
import kotlin.text.startsWith
import kotlin.text.take

@Composable
fun EnterPhoneNoBottomSheet(onContinueClick: () -> Unit) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    // Every callback below mutates this one instance directly, so the picker, field and button all
    // share its values.
    val enterPhoneNumberVM = hiltViewModel<EnterPhoneNumberVM>()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so focus is requested once when the sheet enters composition, not on each
    // recomposition. requestFocus throws IllegalStateException if the FocusRequester is not yet
    // attached to a composable, so the catch logs that instead of crashing.
    LaunchedEffect(Unit) {
        try {
            focusRequester.requestFocus()
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }
    // Only the top corners are rounded, which suits a sheet attached to the bottom edge.
    Box(
        modifier =
            Modifier
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(topStart = StcTheme.dimens.grid_2, topEnd = StcTheme.dimens.grid_2),
                )
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_2),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(4.dp),
                text =
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        ) {
                            append(
                                stringResource(
                                    id = R.string.existing_number_desc,
                                ),
                            )
                        }
                    },
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

            // Tapping the drop-down toggles spinnerOpened, so a second tap closes the list.
            // Picking a country clears the number and disables the button, because the old number
            // was checked against the old country's limits. Typed or pasted text is cut with take
            // before validation: pasting 12 digits where maxPhoneLength is 9 keeps the first 9.
            DropDownPhoneNumberView(
                modifier = Modifier.padding(horizontal = 20.dp),
                onDropDownClick = {
                    enterPhoneNumberVM.spinnerOpened = !enterPhoneNumberVM.spinnerOpened
                },
                countryCode = enterPhoneNumberVM.selectedCountry.showCountryCode(),
                isDropDownExpanded = enterPhoneNumberVM.spinnerOpened,
                onDismissRequest = {
                    enterPhoneNumberVM.spinnerOpened = false
                },
                onDropDownItemClick = { country ->
                    enterPhoneNumberVM.resetPhoneNumber()
                    enterPhoneNumberVM.selectedCountry = country
                    enterPhoneNumberVM.enableContinueButton = false
                    enterPhoneNumberVM.spinnerOpened = false
                },
                phoneNumber = enterPhoneNumberVM.phoneNumber,
                onValueChange = { phoneNumber ->
                    enterPhoneNumberVM.phoneNumber =
                        phoneNumber.take(enterPhoneNumberVM.selectedCountry.maxPhoneLength)
                    updateUI(enterPhoneNumberVM, keyboardController, context)
                },
                errorMessage = enterPhoneNumberVM.errorMessage,
                errorVisible = enterPhoneNumberVM.errorVisible,
                focusRequester = focusRequester,
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            // The number is saved without being checked again here. The button can only be clicked
            // while enableContinueButton is true, and that flag was last set by updateUI or by a
            // country change.
            FullWidthButton(stringResource(id = com.sollalix.commonui.R.string.confirm), onClick = {
                PreferencesUtil.setStringValue("PREV_NUMBER", enterPhoneNumberVM.phoneNumber)
                onContinueClick()
            }, isEnabled = enterPhoneNumberVM.enableContinueButton)
        }
    }
}

// Validates the entered number and enables the continue button once its length fits the selected country.
private fun updateUI(
    enterPhoneNumberVM: EnterPhoneNumberVM,
    keyboardController: SoftwareKeyboardController?,
    context: Context,
) {
    // A leading zero shows the error. Any other input clears a message left from an earlier
    // keystroke, so the error tracks only the current text.
    if (enterPhoneNumberVM.phoneNumber.startsWith("0")) {
        enterPhoneNumberVM.errorMessage = context.getString(R.string.number_not_start_with_0)
        enterPhoneNumberVM.errorVisible = true
    } else {
        enterPhoneNumberVM.errorMessage = ""
        enterPhoneNumberVM.errorVisible = false
    }

    val minLength = enterPhoneNumberVM.selectedCountry.minPhoneLength
    val maxLength = enterPhoneNumberVM.selectedCountry.maxPhoneLength
    val currentLength = enterPhoneNumberVM.phoneNumber.length

    // Both bounds are inclusive. With min 9 and max 9, "51234567" (8 digits) keeps the button off,
    // while "512345678" enables it and hides the keyboard. The controller can be null when none is
    // available, so hide is called through a safe call.
    if (!enterPhoneNumberVM.phoneNumber.startsWith("0") && minLength <= currentLength && currentLength <= maxLength) {
        keyboardController?.hide()
        enterPhoneNumberVM.enableContinueButton = true
    } else {
        // Reached for a leading zero or a number shorter than minLength. Input longer than
        // maxLength is already cut off in onValueChange.
        enterPhoneNumberVM.enableContinueButton = false
    }
}
