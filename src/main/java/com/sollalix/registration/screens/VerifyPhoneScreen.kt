/*
 * Runs the phone-verification step of registration: shows the stored phone number, a six-digit
 * code field, a continue button and a resend timer, all backed by a Hilt-provided VerifyOtpVM. The
 * screen collects three flows from that view model: the generate response, the verify response and
 * the typed code. It passes the two responses to GenerateOTPResponse and VerifyOTPResponse, which
 * turn each NetworkResponse state into a loading dialog, an error dialog, a toast or a navigation
 * callback. Each handler calls the matching reset either as soon as it acts on Success or when a
 * dialog button is pressed, so a state that has been handled is not handled again. The view
 * model's receiver is registered on ON_CREATE and unregistered on ON_DESTROY.
 */
package com.sollalix.registration.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OTP_VIEW_CONTAINER_SIZE
import com.sollalix.otpview.OtpTimerButtonsView
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.viewmodels.VerifyOtpVM
import com.sollalix.registration.R
import com.sollalix.util.PreferencesUtil
import com.sollalix.commonui.R as CommonR
import com.sollalix.otpview.R as OtpR
import com.sollalix.commonui.keyboard.WindowFocusEffect

/**
 * The callbacks are not called directly by the layout, apart from onBackClick. onContinueClick
 * runs only after verification succeeds. onSessionExpired and onNoInternet run from the matching
 * dialogs. onOtpLimitExceed runs only after the user dismisses the limit-exceeded dialog shown for
 * a resend request.
 */
@Composable
fun VerifyPhoneScreen(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpLimitExceed: () -> Unit
) {

    BackPressHandler(onBackPressed = onBackClick)
    val viewModel = hiltViewModel<VerifyOtpVM>()
    // Each collected State is read through .value further down, so a new emission from the view
    // model recomposes the readers and switches which dialog or action is shown.
    val generateOtpResponse = viewModel.generateOtpResponse.collectAsState()
    val verifyOtpResponse = viewModel.verifyOtpResponse.collectAsState()
    val otpValueState = viewModel.otpValue.collectAsState()

    // Remembered so the same requester lives across recompositions. The OtpView attaches it, and
    // GenerateOTPResponse uses it to put focus back on the field after a new code is sent.
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Registration and unregistration are paired on create and destroy, so the receiver is active
    // for the whole life of this screen's lifecycle owner.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.unregisterReceiver()
            }

            Lifecycle.Event.ON_CREATE -> {
                viewModel.registerReceiver()
            }

            else -> {
            }
        }
    }

    // Show the soft keyboard whenever the window gains focus.
    val onWindowFocusChanged: (Boolean) -> Unit = remember(softwareKeyboardController) {
        { hasFocus ->
            if (hasFocus) {
                // The controller can be null when no soft keyboard is available, so the safe call
                // makes this a no-op in that case.
                softwareKeyboardController?.show()
            }
        }
    }
    // The callback is remembered by controller, so the same lambda instance is passed on each
    // recomposition unless the controller changes.
    WindowFocusEffect(onWindowFocusChanged)

    // Both response handlers are composed on every recomposition of this screen and draw nothing
    // when their state is null or Empty.
    GenerateOTPResponse(
        response = generateOtpResponse,
        viewModel = viewModel,
        focusRequester = focusRequester,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onOtpLimitExceed = onOtpLimitExceed
    )

    VerifyOTPResponse(
        onContinueClick = onContinueClick,
        response = verifyOtpResponse,
        viewModel = viewModel,
        onNoInternet = onNoInternet,
        onSessionExpired = onSessionExpired
    )

    // Wrapped in remember for the same reason as the focus callback. Only the field's keyboard
    // action uses it.
    val hideKeyboard: () -> Unit = remember(softwareKeyboardController) {
        {
            softwareKeyboardController?.hide()
        }
    }

    StcScaffoldBackground(
        onBackButtonClick = onBackClick,
        helpDialogTypes = HelpDialogTypes.VERIFY_PHONE,
        title = stringResource(R.string.account_registration)
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Builds the prompt as two styled spans: the semibold instruction, a space, then
                // the phone number in bold secondary colour. If no number is stored under that
                // key, an empty string is appended and only the instruction shows.
                val otpFormatText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colors.onBackground,
                        )
                    ) {
                        append(stringResource(OtpR.string.enter_verification_code_sent_to) + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.secondary,
                        )
                    ) {
                        append(
                            PreferencesUtil.getStringValue("USER_MSISDN") ?: ""
                        )
                    }
                }
                Text(
                    text = otpFormatText,
                    modifier = Modifier.padding(4.dp),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                // otpCount is 6, which must match the length check in onOtpTextChange. If the two
                // differ, auto-verification never fires or fires early.
                OtpView(
                    modifier = Modifier.focusRequester(focusRequester),
                    otpText = otpValueState.value,
                    containerSize = OTP_VIEW_CONTAINER_SIZE,
                    otpCount = 6,
                    type = 2,
                    showCursor = false,
                    onOtpTextChange = { value ->
                        viewModel.otpValue.value = value
                        if (value.length == 6) {
                            // The value is stored in the view model before this check. When the
                            // sixth digit arrives, focus is released and verification starts at
                            // once, with no press of continue. For example, "12345" leaves the
                            // button disabled, while "123456" calls verifyOTP and enables it.
                            focusRequester.freeFocus()
                            viewModel.verifyOTP()
                            viewModel.enableContinueButton = true
                        } else {
                            // Any length other than six, including after a deletion, disables the
                            // continue button again.
                            viewModel.enableContinueButton = false
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        hideKeyboard()
                    }),
                    onFocusChanged = { focusState ->
                        viewModel.isPinFieldFocused = focusState.isFocused || focusState.hasFocus
                    },
                    isFocused = viewModel.isPinFieldFocused
                )
            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Lets the user resend the same six digits for verification, for example after
                // dismissing an error dialog. It is enabled only while the flag set by
                // onOtpTextChange is true.
                FullWidthButton(
                    text = stringResource(CommonR.string._continue),
                    onClick = { viewModel.verifyOTP() },
                    isEnabled = viewModel.enableContinueButton
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The resend action calls generateOTP. Its outcome comes back through
                // generateOtpResponse and is handled by GenerateOTPResponse.
                OtpTimerButtonsView(
                    mElapsedTime = viewModel.mElapsedTime,
                    onClick = { viewModel.generateOTP() }
                )
            }
        }
    }
}

/**
 * Maps the state of a resend-code request to UI. A null State or null value draws nothing. Every
 * error branch shows a dialog whose button calls resetGenerateOtpResponse, which removes the
 * dialog on the next recomposition.
 */
@Composable
private fun GenerateOTPResponse(
    response: State<NetworkResponse<Any>?>?,
    viewModel: VerifyOtpVM,
    focusRequester: FocusRequester,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpLimitExceed: () -> Unit
) {
    val context = LocalContext.current
    response?.value?.let {
        when (it) {
            is NetworkResponse.Success -> {
                // On success, the response and the typed code are reset first, so this branch is
                // left on the next recomposition and the toast below is shown for this success
                // only.
                viewModel.resetGenerateOtpResponse()
                viewModel.resetOtp()
                try {
                    // requestFocus throws IllegalStateException when the requester is not yet
                    // attached to a composed modifier. The catch logs it so the toast still
                    // appears.
                    focusRequester.requestFocus()
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                }
                Toast.makeText(context, it.message.toString(), Toast.LENGTH_LONG).show()
            }

            is NetworkResponse.Empty -> {}
            is NetworkResponse.Loading -> {
                // The dialog stays only while the state is Loading. Once any other state arrives,
                // this branch is no longer composed and the dialog goes away.
                LoadingDialog(true)
            }

            is NetworkResponse.NoInternet -> {
                // The response is cleared before handing off to onNoInternet, so the dialog does
                // not reappear if the screen is shown again.
                InternetDialog {
                    viewModel.resetGenerateOtpResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                // For this state, error holds a string resource id, not text, so it is resolved
                // through stringResource.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = { viewModel.resetGenerateOtpResponse() },
                    desc = stringResource(id = it.error),
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = {
                        viewModel.resetGenerateOtpResponse()
                    },
                    desc = it.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                // The response is reset before onSessionExpired, in the same order as the
                // no-internet case.
                SessionExpireDialog {
                    viewModel.resetGenerateOtpResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // A limit-exceeded code gets a titled dialog. Its OK button hides the code text
                // through otpTextVisibility, clears the response, then calls onOtpLimitExceed.
                // Every other code gets a plain error dialog with the server message.
                when (it.code) {
                    StcErrorCodes.OtpLimitExceed.code -> {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            title = stringResource(OtpR.string.limit_exceed_title),
                            positiveButtonText = stringResource(id = CommonR.string.ok),

                            positiveButtonClick = {
                                viewModel.otpTextVisibility = false
                                viewModel.resetGenerateOtpResponse()
                                onOtpLimitExceed()
                            },
                            desc = it.message
                        )
                    }

                    else -> {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            positiveButtonText = stringResource(id = CommonR.string.ok),
                            positiveButtonClick = { viewModel.resetGenerateOtpResponse() },
                            desc = it.message,
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Maps the state of a code-verification request to UI, using the same branches as
 * GenerateOTPResponse. On success it navigates on instead of showing a toast, and its error
 * buttons also reset the typed code in the code-specific cases.
 */
@Composable
private fun VerifyOTPResponse(
    response: State<NetworkResponse<Any>?>?,
    viewModel: VerifyOtpVM,
    onContinueClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {

    response?.value?.let {
        when (it) {
            is NetworkResponse.Success -> {
                // The response and code are cleared before onContinueClick, so returning to this
                // screen does not find a stale Success and navigate again.
                viewModel.resetVerifyOtpResponse()
                viewModel.resetOtp()
                onContinueClick()
            }

            is NetworkResponse.Empty -> {}
            is NetworkResponse.Loading -> {
                // Shown for the whole verify request, whether it was started by the sixth digit or
                // by the continue button.
                LoadingDialog(true)
            }

            is NetworkResponse.NoInternet -> {
                InternetDialog {
                    viewModel.resetVerifyOtpResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                // As in the resend handler, error is a string resource id and is resolved here.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = { viewModel.resetVerifyOtpResponse() },
                    desc = stringResource(id = it.error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = { viewModel.resetVerifyOtpResponse() },
                    desc = it.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                // Clears the verify response before handing off, so the expired state is not acted
                // on twice.
                SessionExpireDialog {
                    viewModel.resetVerifyOtpResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                when (it.code) {
                    // A wrong code shows a titled dialog with a retry button. Pressing it clears
                    // the response and resets the code so the user can enter six digits again.
                    // Entering the sixth digit triggers verification automatically once more.
                    StcErrorCodes.IncorrectOtp.code -> {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            title = stringResource(CommonR.string.incorrect_verification_code_title),
                            positiveButtonText = stringResource(id = CommonR.string.retry),
                            positiveButtonClick = {
                                viewModel.resetVerifyOtpResponse()
                                viewModel.resetOtp()
                            },
                            desc = it.message
                        )
                    }

                    else -> {
                        // Other coded errors reset both the response and the code, unlike the
                        // generic message and unknown-error branches above, which reset only the
                        // response.
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            positiveButtonText = stringResource(id = CommonR.string.ok),
                            positiveButtonClick = {
                                viewModel.resetVerifyOtpResponse()
                                viewModel.resetOtp()
                            },
                            desc = it.message
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
