/*
 * Runs the screen where the user types a new 4-digit PIN twice and submits it, then shows the
 * result of that request as dialogs. CreateNewPinScreen keeps no PIN state of its own. It reads
 * and writes the fields and flags of CreateNewPinVM: pin, reEnterPin, enableContinueButton, the
 * focus flags, and the pinMisMatched and showEasyPinGuessDialog flags that drive its two dialogs.
 * The request state, changePinResponse, is collected once and handed to ChangePinResponse, which
 * maps each NetworkResponse case to a dialog. That dialog's button calls resetChangePin before any
 * navigation callback. Lifecycle events move focus to the first field and switch the window's
 * soft-input mode.
 */
package com.sollalix.login.screens

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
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
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.primaryColor
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.login.R
import com.sollalix.login.viewmodels.CreateNewPinVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE
import com.sollalix.util.PreferencesUtil

/**
 * Submission happens two ways: the OK button, or the "continue anyway" button of the weak-PIN
 * warning. Both call createScreenVM.changePin(). Navigation away happens only through the four
 * callbacks, after the matching dialog is dismissed.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreateNewPinScreen(
    onBackClick: () -> Unit,
    onContinueClick: (String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // The view model is obtained through Hilt, so pin, reEnterPin and the dialog flags live
    // outside the composition and are read back on every recomposition.
    val createScreenVM = hiltViewModel<CreateNewPinVM>()
    // remember keeps one FocusRequester across recompositions. The same instance is attached to
    // the first field, focused on resume and released when the second field is completed.
    val pinView1FocusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsState turns the view model's response stream into Compose State. Each new value
    // recomposes this screen and, through it, ChangePinResponse.
    val changePinResponse = createScreenVM.changePinResponse.collectAsState()
    val focusManager = LocalFocusManager.current
    // This dialog stays on screen until Retry is pressed, because pinMisMatched is cleared only in
    // that click. Retry empties both entries, disables OK and moves focus back one step, so the
    // user starts the PIN over.
    if (createScreenVM.pinMisMatched.value) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(com.sollalix.commonui.R.string.pin_mismatched),
            desc = stringResource(id = com.sollalix.commonui.R.string.pin_mismatched_desc),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                focusManager.moveFocus(FocusDirection.Previous)
                createScreenVM.pin = ""
                createScreenVM.reEnterPin = ""
                createScreenVM.enableContinueButton = false
                createScreenVM.pinMisMatched.value = false
            },
        )
    }
    // "Continue anyway" clears the flag first, so the warning disappears, and then submits the
    // weak PIN directly. The OK button is not needed for this path. Retry does the same reset as
    // the mismatch dialog.
    if (createScreenVM.showEasyPinGuessDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            desc = stringResource(com.sollalix.commonui.R.string.pin_strength_alert_desc),
            title = stringResource(com.sollalix.commonui.R.string.pin_strength_alert_title),
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.continue_any_way),
            secondaryButtonText = stringResource(com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                createScreenVM.showEasyPinGuessDialog.value = false
                createScreenVM.changePin()
            },
            secondaryButtonClick = {
                focusManager.moveFocus(FocusDirection.Previous)
                createScreenVM.pin = ""
                createScreenVM.reEnterPin = ""
                createScreenVM.enableContinueButton = false
                createScreenVM.showEasyPinGuessDialog.value = false
            },
        )
    }
    // ON_PAUSE and ON_RESUME are handled as a pair. Every other lifecycle event is ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            // On pause, the window goes back to SOFT_INPUT_ADJUST_RESIZE, so whatever uses the
            // activity window next gets resizing behaviour rather than this screen's setting.
            context.getActivity()?.window?.apply {
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                )
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            // requestFocus throws IllegalStateException when the FocusRequester is not yet
            // attached to a laid-out node. That can happen if resume arrives before the first
            // field is composed. The exception is caught and printed so resume does not crash.
            try {
                pinView1FocusRequester.requestFocus()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            // While the screen is resumed, SOFT_INPUT_ADJUST_NOTHING stops the keyboard from
            // resizing the layout. The bottom column with the OK button therefore keeps its place
            // instead of being pushed up.
            context.getActivity()?.window?.apply {
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
                )
            }
        }
    }
    // The response dialogs are emitted in the same composition as the form, before the scaffold. A
    // dialog for the current response state appears on top of the screen whenever that state
    // changes.
    ChangePinResponse(
        changePinResponse,
        createScreenVM,
        onContinueClick = onContinueClick,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )
    StcScaffoldBackground(
        onBackButtonClick = {
            onBackClick()
        },
        helpDialogTypes = HelpDialogTypes.CREATE_PIN,
        title = stringResource(id = R.string.change_stc_pin),
    ) {
        // pointerInput keyed on Unit installs the tap detector once. A tap anywhere in the content
        // area that no child consumes hides the software keyboard.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            keyboardController?.hide()
                        },
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CreateHeadingView(
                    stringResource(id = R.string.stc_pay_pin),
                    textColor = primaryColor,
                )
                Spacer(
                    modifier = Modifier.height(
                        20.dp,
                    ),
                )
                CreateHeadingView(
                    stringResource(id = com.sollalix.commonui.R.string.enter_new_pin),
                )
                Spacer(modifier = Modifier.height(20.dp))
                // This is the first PIN field. It is the only field with a FocusRequester; the
                // second field is reached only by moving focus from this one.
                OtpView(
                    modifier = Modifier
                        .focusRequester(pinView1FocusRequester),
                    otpText = createScreenVM.pin,
                    containerSize = PIN_VIEW_CONTAINER_SIZE,
                    otpCount = 4,
                    type = 2,
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        },
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next,
                    ),
                    showCursor = true,
                    onFocusChanged = { field ->
                        createScreenVM.isPinField1Focused = field.isFocused || field.hasFocus
                    },
                    isFocused = createScreenVM.isPinField1Focused,
                    onOtpTextChange = {
                        createScreenVM.pin = it
                        if (it.length == 4) {
                            // Filling all 4 digits moves focus to the re-enter field. The field also
                            // hands its text back when the screen is torn down, when there is no
                            // focus left to move (moveFocus then throws).
                            // checkPinValue runs on every completed entry in either field, so the
                            // strength warning can appear twice in one attempt.
                            try { focusManager.moveFocus(FocusDirection.Next) } catch (e: IllegalStateException) { e.printStackTrace() }
                            // A completed first entry is checked at once. When checkPinValue
                            // returns false, the weak-PIN warning is raised before the second
                            // entry is typed. This screen only ever sets enableContinueButton to
                            // false, so turning OK back on is left to the view model.
                            if (!createScreenVM.checkPinValue()) {
                                createScreenVM.showEasyPinGuessDialog.value = true
                            }
                        } else {
                            // Any edit that leaves fewer than 4 digits disables OK. For example,
                            // deleting one digit from "1234" gives "123", and OK turns off until
                            // the field holds 4 digits again.
                            createScreenVM.enableContinueButton = false
                        }
                    },
                )
                Spacer(modifier = Modifier.height(20.dp))
                CreateHeadingView(
                    stringResource(id = com.sollalix.commonui.R.string.re_enter_new_pin),
                    textColor = gray,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The re-entry field is reached by the Next focus move when the first field fills
                // up, or by the IME Next action. Its Done action just hides the keyboard.
                OtpView(
                    otpText = createScreenVM.reEnterPin,
                    containerSize = PIN_VIEW_CONTAINER_SIZE,
                    otpCount = 4,
                    type = 2,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                        },
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done,
                    ),
                    showCursor = true,
                    onFocusChanged = { field ->
                        createScreenVM.isPinField2Focused = field.isFocused || field.hasFocus
                    },
                    isFocused = createScreenVM.isPinField2Focused,
                    onOtpTextChange = {
                        createScreenVM.reEnterPin = it
                        if (it.length == 4) {
                            // Completing the re-entry hides the keyboard and releases the first
                            // field's focus request, so the cursor is not pulled back to the first
                            // field.
                            keyboardController?.hide()
                            pinView1FocusRequester.freeFocus()
                            // The same strength check runs again on the second entry. If
                            // checkPinValue fails both times, the warning can be shown twice for
                            // one attempt.
                            if (!createScreenVM.checkPinValue()) {
                                createScreenVM.showEasyPinGuessDialog.value = true
                            }
                        } else {
                            createScreenVM.enableContinueButton = false
                        }
                    },
                )
                Spacer(
                    modifier = Modifier.size(35.dp),
                )
            }
            // This column is aligned to the bottom of the Box, apart from the form column. Because
            // of ADJUST_NOTHING, it stays at the bottom of the screen while the keyboard is open.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                }
                Text(
                    text = stringResource(com.sollalix.commonui.R.string.never_share_your_pin),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colors.secondary.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(StcTheme.dimens.grid_2),
                        )
                        .padding(StcTheme.dimens.grid_2),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.h4.copy(letterSpacing = 0.15.sp),
                    lineHeight = 15.sp,
                    letterSpacing = 0.15.sp,
                )
                Spacer(
                    modifier = Modifier.size(20.dp),
                )
                // The OK button calls changePin without comparing pin and reEnterPin here. The
                // mismatch dialog above appears only when the view model sets pinMisMatched.
                FullWidthButton(
                    text = stringResource(id = com.sollalix.commonui.R.string.ok),
                    onClick = {
                        createScreenVM.changePin()
                    },
                    isEnabled = createScreenVM.enableContinueButton,
                )
            }
        }
    }
}

/**
 * Renders one dialog, or nothing, for the current change-PIN response. Each dialog's dismissal
 * calls resetChangePin. For no-internet and session expiry, it calls resetChangePin before the
 * matching navigation callback.
 */
@Composable
fun ChangePinResponse(
    changePinResponse: State<NetworkResponse<Any>>?,
    createScreenVM: CreateNewPinVM,
    onContinueClick: (String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State or a null value renders nothing. The Empty case and any case not listed below
    // also render nothing.
    changePinResponse?.value?.let {
        when (it) {
            is NetworkResponse.Success<*> -> {
                // On success, pinType is read into value before resetPin and resetChangePin run.
                // onContinueClick therefore gets the pin type as it was when the request
                // succeeded, turned into a String. The "OTP_VALUE" preference is cleared before
                // navigating on.
                CustomDialogBox(
                    type = CustomDialogTypes.SUCCESS_DIALOG,
                    title = stringResource(R.string.pin_updated),
                    desc = stringResource(R.string.pin_updated_msg),
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        val value = createScreenVM.pinType.toString()
                        createScreenVM.resetPin()
                        PreferencesUtil.clearPreference("OTP_VALUE")
                        createScreenVM.resetChangePin()
                        onContinueClick(value)
                    },
                )
            }
            is NetworkResponse.Empty -> {
            }
            is NetworkResponse.Loading -> {
                // The loading dialog has no dismiss action. It stays up for as long as the state
                // remains Loading.
                LoadingDialog(true)
            }
            is NetworkResponse.NoInternet -> {
                // No internet: the state is reset first and then onNoInternet is called, so the
                // caller decides where to go next.
                InternetDialog {
                    createScreenVM.resetChangePin()
                    onNoInternet()
                }
            }
            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id rather than text, so it is resolved
                // with stringResource and shown under the "PIN not updated" title.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(R.string.pin_not_updated),
                    desc = stringResource(it.error),
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        createScreenVM.resetChangePin()
                    },
                )
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                // The server's message is shown as-is with no title. OK only resets the state, so
                // the user stays on this screen with the entered PINs still filled in.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = it.message,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        createScreenVM.resetChangePin()
                    },
                )
            }
            is NetworkResponse.SessionExpired -> {
                // Session expiry resets the state and then hands control to onSessionExpired.
                SessionExpireDialog {
                    createScreenVM.resetChangePin()
                    onSessionExpired()
                }
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // This error case also shows the server message with no title. Its only action is
                // to reset the state.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = it.message,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = {
                        createScreenVM.resetChangePin()
                    },
                )
            }
            else -> {
            }
        }
    }
}
