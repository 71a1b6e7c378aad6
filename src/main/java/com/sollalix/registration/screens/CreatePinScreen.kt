/*
 * Builds a Compose screen where the user types a four-digit PIN twice, can opt into biometric
 * login, and submits registration through CreatePinVM. The screen reads and writes the view
 * model's fields directly (pin, reEnterPin, enableContinueButton and the dialog flags), so both
 * PIN fields and both dialogs share that one state. When either field reaches four digits,
 * checkPinValue runs, and a false result raises the weak-PIN warning. When the view model's
 * pinMisMatched flag is true, the mismatch error is shown. The registration result flows from
 * registerUserResponse into RegisterUserResponse, which shows loading or error dialogs and calls
 * the navigation callbacks.
 */
package com.sollalix.registration.screens

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.BiometricLoginView
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE
import com.sollalix.registration.R
import com.sollalix.registration.viewmodels.CreatePinVM
import com.sollalix.util.isFingerprintAvailable
import com.sollalix.commonui.R as CommonR

@Composable
fun CreatePinScreen(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so the PIN
    // text and flags survive recomposition and configuration changes.
    val createScreenVM: CreatePinVM = hiltViewModel()
    // Attached only to the first PIN field, so focus on resume always lands there and not on the
    // confirmation field.
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collecting the flow as State makes each new registration result recompose this screen and
    // re-run RegisterUserResponse with it.
    val registerResponse = createScreenVM.registerUserResponse.collectAsState()
    val focusManager = LocalFocusManager.current

    // The dialog stays composed as long as the flag is true. Retry clears both entries and
    // disables Continue, then lowers the flag to hide the dialog. Moving focus to Previous takes
    // focus from the confirmation field back to the first field.
    if (createScreenVM.pinMisMatched.value)
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG, desc = stringResource(CommonR.string.pin_mismatched_desc),
            positiveButtonText = stringResource(CommonR.string.retry), positiveButtonClick = {
                focusManager.moveFocus(FocusDirection.Previous)
                createScreenVM.pin = ""
                createScreenVM.reEnterPin = ""
                createScreenVM.enableContinueButton = false
                createScreenVM.pinMisMatched.value = false
            }, title = stringResource(CommonR.string.pin_mismatched)
        )

    // Continue anyway lowers the flag and then calls registerUser directly, so it does not depend
    // on the Continue button being enabled. Retry resets the screen the same way as the mismatch
    // dialog.
    if (createScreenVM.showEasyPinGuessDialog.value)
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            positiveButtonText = stringResource(CommonR.string.continue_any_way),
            positiveButtonClick = {
                createScreenVM.showEasyPinGuessDialog.value = false
                createScreenVM.registerUser()
            },
            desc = stringResource(CommonR.string.pin_strength_alert_desc),
            secondaryButtonText = stringResource(CommonR.string.retry),
            secondaryButtonClick = {
                focusManager.moveFocus(FocusDirection.Previous)
                createScreenVM.pin = ""
                createScreenVM.reEnterPin = ""
                createScreenVM.enableContinueButton = false
                createScreenVM.showEasyPinGuessDialog.value = false
            }, title = stringResource(CommonR.string.pin_strength_alert_title)
        )

    // Focus the first PIN field on resume and keep the keyboard from resizing the layout while shown
    ComposableLifecycle { source, event ->
        when (event) {
            // requestFocus throws IllegalStateException if the requester is not yet attached to a
            // composed node. That can happen when resume fires before the first field is laid out,
            // so the exception is caught instead of crashing the screen.
            Lifecycle.Event.ON_RESUME -> {
                try {
                    focusRequester.requestFocus()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                // getActivity can return null, and the safe calls then skip the mode change rather
                // than fail.
                context.getActivity()?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                )
            }
            // Pausing restores resize mode, so other screens in the same activity get the usual
            // keyboard resizing.
            Lifecycle.Event.ON_PAUSE -> {
                context.getActivity()?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
            else -> {
            }
        }
    }

    // Composed before the scaffold on every recomposition, so any loading or error dialog for the
    // current result appears over the form.
    RegisterUserResponse(
        registerResponse,
        createScreenVM,
        onContinueClick,
        onSessionExpired,
        onNoInternet
    )

    StcScaffoldBackground(
        onBackButtonClick = onBackClick,
        helpDialogTypes = HelpDialogTypes.CREATE_PIN,
        title = stringResource(R.string.account_registration),
        content = {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // A tap anywhere on the background only hides the keyboard; the focused
                        // PIN field keeps focus.
                        detectTapGestures(onTap = {
                            keyboardController?.hide()
                        })
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CreateHeadingView(text = stringResource(R.string.create_your_stc_pay_pIN))

                    // The first field masks its digits and offers a Next key, whose action moves
                    // focus Down to the confirmation field.
                    OtpView(
                        modifier = Modifier.focusRequester(focusRequester),
                        otpText = createScreenVM.pin,
                        containerSize = PIN_VIEW_CONTAINER_SIZE,
                        otpCount = 4,
                        type = 2,
                        password = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Next
                        ),
                        onOtpTextChange = {
                            createScreenVM.pin = it
                            if (it.length == 4) {
                                // Once the first PIN has 4 digits, focus moves to the confirmation
                                // field. The field also hands its text back when the screen is torn
                                // down, when there is no focus left to move (moveFocus then throws).
                                // The easy-guess check also runs here, so a weak PIN is
                                // flagged before it is typed a second time.
                                try { focusManager.moveFocus(FocusDirection.Next) } catch (e: IllegalStateException) { e.printStackTrace() }
                                if (!createScreenVM.checkPinValue()) {
                                    createScreenVM.showEasyPinGuessDialog.value = true
                                }
                            } else {
                                // Any length below four, for example after deleting a digit, turns
                                // Continue off. This screen only ever sets enableContinueButton to
                                // false, here and in the Retry buttons.
                                createScreenVM.enableContinueButton = false
                            }
                        },
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        onFocusChanged = {
                            createScreenVM.isPinField1Focused = it.isFocused || it.hasFocus
                        },
                        isFocused = createScreenVM.isPinField1Focused
                    )

                    // Fixed gap between the first field and the confirmation heading, taken from
                    // the theme's grid.
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    CreateHeadingView(
                        text = stringResource(CommonR.string.re_enter_your_pin_as_above),
                        textColor = gray
                    )

                    // The confirmation field has no focus requester of its own. It is reached only
                    // by the focus moves from the first field.
                    OtpView(
                        otpText = createScreenVM.reEnterPin,
                        containerSize = PIN_VIEW_CONTAINER_SIZE,
                        otpCount = 4,
                        type = 2,
                        password = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        ),
                        onOtpTextChange = {
                            createScreenVM.reEnterPin = it
                            if (it.length == 4) {
                                // The keyboard is hidden as soon as the fourth confirmation digit
                                // arrives, so the Continue button and any dialog are not covered.
                                keyboardController?.hide()
                                focusRequester.freeFocus()

                                // The same check runs again on the confirmation, so a weak PIN
                                // that was accepted or retyped is checked once more at this point.
                                if (!createScreenVM.checkPinValue()) {
                                    createScreenVM.showEasyPinGuessDialog.value = true
                                }
                            } else {
                                // Shortening the confirmation below four digits disables Continue,
                                // just as in the first field.
                                createScreenVM.enableContinueButton = false
                            }
                        },
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        onFocusChanged = {
                            createScreenVM.isPinField2Focused = it.isFocused || it.hasFocus
                        },
                        isFocused = createScreenVM.isPinField2Focused
                    )

                    // Fixed 35 dp gap between the confirmation field and the biometric option
                    // below it.
                    Spacer(modifier = Modifier.size(35.dp))
                    // Checked on every recomposition. When no fingerprint hardware is available,
                    // the biometric option is hidden and isBiometricChecked is forced to false
                    // during composition, so registration cannot carry an earlier opt-in.
                    if (isFingerprintAvailable(LocalContext.current)) {
                        BiometricLoginView(
                            stringResource(R.string.enable_biometric_login),
                            createScreenVM.isBiometricChecked
                        )
                    } else {
                        createScreenVM.isBiometricChecked.value = false
                    }
                }

                // A second column pinned to the bottom of the Box. The soft-input mode set on
                // resume keeps the keyboard from pushing this button up.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Registration from here runs only while enableContinueButton is true. The
                    // weak-PIN dialog's Continue anyway path skips this check.
                    FullWidthButton(
                        text = stringResource(CommonR.string._continue),
                        onClick = { createScreenVM.registerUser() },
                        isEnabled = createScreenVM.enableContinueButton
                    )
                }
            }
        }
    )
}

/**
 * Maps the current registration result to UI. Success navigates onward, Loading shows a spinner
 * dialog, and each failure shows a dialog whose button calls resetRegisterUser before any
 * navigation callback. Because this composable runs on every recomposition, a result stays on
 * screen until that reset replaces it.
 */
@Composable
fun RegisterUserResponse(
    state: State<NetworkResponse<Any>>?,
    createScreenVM: CreatePinVM,
    onContinueClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null State or a null value draws nothing, the same as Empty.
    state?.value?.let { response ->
        when (response) {
            is NetworkResponse.Success -> {
                // Both resets run before onContinueClick, so the view model is cleared before
                // navigation starts and not after this screen may have left composition.
                createScreenVM.resetRegisterUser()
                createScreenVM.resetPin()
                onContinueClick()
            }
            // Empty is the idle state before any submit, or after a reset; nothing is drawn.
            NetworkResponse.Empty -> {
            }
            NetworkResponse.Loading -> {
                // The loading dialog has no button, so it stays until the flow emits a different
                // result.
                LoadingDialog(true)
            }
            NetworkResponse.NoInternet -> {
                // The registration result is reset first, then onNoInternet is called.
                InternetDialog(
                    positiveButtonClick = {
                        createScreenVM.resetRegisterUser()
                        onNoInternet()
                    }
                )
            }
            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id, which is resolved here into the
                // dialog text.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(CommonR.string.ok),
                    positiveButtonClick = {
                        createScreenVM.resetRegisterUser()
                    },
                    desc = stringResource(id = response.error)
                )
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                // The message text from the API error is shown as it is. The OK button only resets
                // the result and leaves the user on this screen.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG, positiveButtonText = stringResource(CommonR.string.ok),
                    positiveButtonClick = {
                        createScreenVM.resetRegisterUser()
                    },
                    desc = response.message
                )
            }
            is NetworkResponse.SessionExpired -> {
                // The result is reset before onSessionExpired is called.
                SessionExpireDialog(positiveButtonClick = {
                    createScreenVM.resetRegisterUser()
                    onSessionExpired()
                })
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // This case is handled the same way as ApiErrorWithMessage: its message is shown
                // and OK resets the result. Any other response type falls through to the empty
                // else branch and draws nothing.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(CommonR.string.ok),
                    positiveButtonClick = {
                        createScreenVM.resetRegisterUser()
                    },
                    desc = response.message
                )
            }
            else -> {
            }
        }
    }
}
