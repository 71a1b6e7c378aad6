/*
 * Renders the change-card-PIN flow: the user types the last four digits of the stored physical
 * card, then a new four-digit PIN and its re-entry, and finally hands the new PIN to onOtpSheet
 * for an OTP confirmation. Field text, error flags, focus flags and dialog flags live on the
 * Hilt-provided ChangeCardPinVM, so each OtpView callback writes to the view model and the next
 * recomposition reads the result back. Three dialogs sit above the form: a warning when
 * checkPinValue returns false for a completed PIN, an error dialog driven by pinMisMatched, and a
 * success dialog. The success dialog is raised when the shared BottomSheetCallbackViewModel
 * reports an Otp result of type CARD_CHANGE_PIN, which this screen consumes and then resets.
 */
package com.sollalix.cards.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.cards.R
import com.sollalix.cards.viewmodels.ChangeCardPinVM
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.dto.physicalCard
import com.sollalix.navigator.OtpSheetType
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.getCardLast4Digit

@Composable
fun ChangeCardPinScreen(
    onBackButtonClick: () -> Unit,
    onCardPinUpdatedClick: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onOtpSheet: (pin: String) -> Unit,
    onCrossIconClick: () -> Unit,
) {
    // hiltViewModel scopes the view model to the current navigation entry, so the typed digits and
    // flags survive recomposition and configuration changes for as long as that entry is alive.
    val viewModel: ChangeCardPinVM = hiltViewModel()

    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so that the same requester is attached to the card-digit field and reused by the
    // launch effect and by the re-entry callback's freeFocus call.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Read from the shared physicalCard value on every recomposition; only its cardPan is used, to
    // check the first PIN field.
    val card = physicalCard

    // Local UI state rather than view-model state, so the warning dialog's visibility is lost if
    // the screen leaves composition.
    val showEasyPinGuessDialog = remember {
        mutableStateOf(false)
    }

    // The OTP sheet for the PIN change has completed: show the success dialog once
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Otp &&
        (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Otp).otpSheetType == OtpSheetType.CARD_CHANGE_PIN.type
    ) {
        // Runs during composition. Resetting the callback status right after setting the flag is
        // what keeps this branch from firing again on the next recomposition and reopening the
        // success dialog after the user has dismissed it.
        viewModel.successPinDialog = true
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }

    BackPressHandler {
        onBackButtonClick()
    }

    // Keyed on Unit, so it runs once when the screen enters composition. requestFocus throws
    // IllegalStateException when the requester is not yet attached to a node; the catch keeps the
    // screen from crashing and simply leaves the field unfocused.
    LaunchedEffect(key1 = Unit) {
        try {
            focusRequester.requestFocus()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = onBackButtonClick,
                crossIconClick = onCrossIconClick,
                title = stringResource(R.string.change_card_pin),
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // Retry clears both new-PIN fields and disables the continue button, but it keeps the card
        // digits. Continue anyway closes the dialog and passes viewModel.pin straight to
        // onOtpSheet; the re-entered PIN is not compared with it on this path.
        if (showEasyPinGuessDialog.value) {
            CustomDialogBox(
                type = CustomDialogTypes.WARNING_DIALOG,
                title = stringResource(CommonUiR.string.pin_strength_alert_title),
                desc = stringResource(CommonUiR.string.pin_strength_alert_desc),
                positiveButtonText = stringResource(CommonUiR.string.continue_any_way),
                positiveButtonClick = {
                    showEasyPinGuessDialog.value = false
                    onOtpSheet(viewModel.pin)
                },
                secondaryButtonText = stringResource(CommonUiR.string.retry),
                secondaryButtonClick = {
                    focusManager.moveFocus(FocusDirection.Previous)
                    viewModel.pin = ""
                    viewModel.reEnterPin = ""
                    viewModel.enableContinueButton = false
                    showEasyPinGuessDialog.value = false
                },
            )
        }

        // pinMisMatched is an observable state holder on the view model. Retry resets it together
        // with both new-PIN fields and moves focus one field back.
        if (viewModel.pinMisMatched.value) {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(CommonUiR.string.pin_mismatched),
                desc = stringResource(R.string.pin_mismatched_desc),
                positiveButtonText = stringResource(CommonUiR.string.retry),
                positiveButtonClick = {
                    focusManager.moveFocus(FocusDirection.Previous)
                    viewModel.pin = ""
                    viewModel.reEnterPin = ""
                    viewModel.enableContinueButton = false
                    viewModel.pinMisMatched.value = false
                },
            )
        }
        // Dismissing the dialog clears the flag before calling onCardPinUpdatedClick, so the
        // dialog does not reappear if this screen stays in composition.
        if (viewModel.successPinDialog) {
            CustomDialogBox(
                type = CustomDialogTypes.SUCCESS_DIALOG,
                title = stringResource(R.string.card_pin_updated),
                desc = stringResource(R.string.card_pin_updated_desc),
                positiveButtonText = stringResource(CommonUiR.string.ok),
                positiveButtonClick = {
                    viewModel.successPinDialog = false
                    onCardPinUpdatedClick.invoke()
                },
            )
        }

        // The outer column stacks the scrollable form, the PIN warning text and the OK button, so
        // the last two sit below the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the scrolling column all the height left over after the warning
            // text and button, which pins those two to the bottom while the fields scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.physical_card_pin),
                    modifier = Modifier
                        .padding(top = StcTheme.dimens.grid_2)
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.h1.copy(letterSpacing = 0.46.sp),
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.enter_last_four_digit_of_your_card),
                    modifier = Modifier
                        .padding(
                            top = StcTheme.dimens.grid_4_5,
                            bottom = StcTheme.dimens.grid_4_5,
                            start = StcTheme.dimens.grid_5,
                            end = StcTheme.dimens.grid_5,
                        )
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colors.onBackground.copy(
                        alpha = 0.8f,
                    ),
                    style = MaterialTheme.typography.button.copy(
                        fontSize = MaterialTheme.typography.button.fontSize * 1.3,
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.15.sp,
                    ),
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                )

                // Card-digit field. It is the only one of the three fields that is masked, showing
                // a bullet for each digit. It also gets the remembered focusRequester, so it
                // receives focus when the screen opens.
                OtpView(
                    otpText = viewModel.cardPin,
                    showCursor = true,
                    containerSize = PIN_VIEW_CONTAINER_SIZE,
                    containerSpacing = StcTheme.dimens.grid_1,
                    otpCount = 4,
                    type = 2,
                    password = true,
                    passwordChar = "\u2022",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                    onOtpTextChange = {
                        viewModel.cardPin = it
                        when {
                            // Example: with "12" the else branch disables continue and shows the
                            // error. With "1234" matching the card's last four digits, the error
                            // is hidden, and continue is enabled only if checkPinValue returns
                            // false. With "1234" not matching, continue is disabled and the error
                            // is shown.
                            it.length == 4 -> {
                                when {
                                    // The typed digits are compared against getCardLast4Digit
                                    // applied to the card PAN, which is passed as null when no
                                    // physical card is present.
                                    viewModel.cardPin == getCardLast4Digit(card?.cardPan) -> {
                                        viewModel.isErrorVisible = false
                                        if (!viewModel.checkPinValue()) {
                                            // In this file this is the only place that sets
                                            // enableContinueButton to true, so the OK button can
                                            // only become enabled after the card digits have
                                            // matched.
                                            viewModel.enableContinueButton = true
                                        }
                                    }

                                    else -> {
                                        viewModel.enableContinueButton = false
                                        viewModel.isErrorVisible = true
                                    }
                                }
                            }

                            // Clearing the field hides the error but leaves the continue flag as
                            // it was.
                            it.isEmpty() -> viewModel.isErrorVisible = false

                            else -> {
                                viewModel.enableContinueButton = false
                                viewModel.isErrorVisible = true
                            }
                        }
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester),
                    onFocusChanged =
                    { focusState ->
                        viewModel.isCardPinFieldFocused = focusState.isFocused || focusState.hasFocus
                    },
                    isFocused = true,
                )
                // Animates the error text in and out as isErrorVisible changes in the card-digit
                // callback above.
                AnimatedVisibility(
                    visible = viewModel.isErrorVisible,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    Text(
                        text = stringResource(R.string.enter_correct_last_4_digits),
                        modifier = Modifier
                            .padding(top = StcTheme.dimens.grid_1_5)
                            .align(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error),
                        textAlign = TextAlign.Center,
                    )
                }
                // The spacer and dashed line separate the card check from the new-PIN entry below.
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3_5))
                DrawDashLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = StcTheme.dimens.grid_2),
                    color = gray,
                )
                // Horizontal padding narrows the two new-PIN fields relative to the card field
                // above them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = StcTheme.dimens.grid_2_5),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_5))
                    CreateHeadingView(stringResource(id = CommonUiR.string.enter_new_pin))

                    // New-PIN field. Its focus flag is stored on the view model and fed back
                    // through isFocused, so focus survives recomposition.
                    OtpView(
                        otpText = viewModel.pin,
                        showCursor = true,
                        containerSize = PIN_VIEW_CONTAINER_SIZE,
                        containerSpacing = StcTheme.dimens.grid_1,
                        otpCount = 4,
                        type = 2,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Next,
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        onOtpTextChange = {
                            viewModel.pin = it
                            when {
                                // When the fourth digit is typed, focus moves on to the re-entry
                                // field, and the warning dialog opens if checkPinValue returns
                                // false. Any shorter value disables the continue button again.
                                it.length == 4 -> {
                                    focusManager.moveFocus(FocusDirection.Next)
                                    if (!viewModel.checkPinValue()) {
                                        showEasyPinGuessDialog.value = true
                                    }
                                }

                                else -> viewModel.enableContinueButton = false
                            }
                        },
                        onFocusChanged =
                        { focusState ->
                            viewModel.isPinField1Focused = focusState.isFocused || focusState.hasFocus
                        },
                        isFocused = viewModel.isPinField1Focused,
                    )

                    // Vertical gap between the new-PIN field and the re-entry heading.
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_5))

                    CreateHeadingView(
                        stringResource(id = CommonUiR.string.re_enter_new_pin),
                        textColor = gray,
                    )

                    // Re-entry field. Its Done action only hides the keyboard; it does not submit
                    // anything.
                    OtpView(
                        otpText = viewModel.reEnterPin,
                        showCursor = true,
                        containerSize = PIN_VIEW_CONTAINER_SIZE,
                        containerSpacing = StcTheme.dimens.grid_1,
                        otpCount = 4,
                        type = 2,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        onOtpTextChange = {
                            viewModel.reEnterPin = it
                            when {
                                // On the fourth digit the keyboard is hidden and
                                // focusRequester.freeFocus is called on the card field's
                                // requester. The same checkPinValue test as the new-PIN field then
                                // decides whether the warning dialog opens.
                                it.length == 4 -> {
                                    keyboardController?.hide()
                                    focusRequester.freeFocus()
                                    if (!viewModel.checkPinValue()) {
                                        showEasyPinGuessDialog.value = true
                                    }
                                }

                                else -> viewModel.enableContinueButton = false
                            }
                        },
                        onFocusChanged =
                        { focusState ->
                            viewModel.isPinField2Focused = focusState.isFocused || focusState.hasFocus
                        },
                        isFocused = viewModel.isPinField2Focused,
                    )
                }
                // Bottom spacing inside the scrolling area, so the last field does not touch the
                // warning text.
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            }
            // Fixed reminder placed outside the scrolling column, so it stays visible while the
            // fields scroll.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .background(
                        MaterialTheme.colors.secondary.copy(alpha = 0.1f),
                        RoundedCornerShape(StcTheme.dimens.grid_2),
                    )
                    .padding(StcTheme.dimens.grid_2),
                text = stringResource(id = CommonUiR.string.never_share_your_pin),
                style = MaterialTheme.typography.h4.copy(letterSpacing = 0.15.sp),
                color = MaterialTheme.colors.secondary,
                lineHeight = 15.sp,
                letterSpacing = 0.15.sp,
            )
            // Gap between the reminder and the OK button.
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))

            // OK hands viewModel.pin to onOtpSheet, the same path as the warning dialog's continue
            // button. The success dialog above is triggered only when that sheet later reports a
            // CARD_CHANGE_PIN result.
            FullWidthButton(
                text = stringResource(id = CommonUiR.string.ok),
                { onOtpSheet(viewModel.pin) },
                isEnabled = viewModel.enableContinueButton,
            )
        }
    }
}
