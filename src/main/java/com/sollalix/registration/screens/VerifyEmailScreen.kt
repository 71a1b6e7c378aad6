/*
 * Shows the email verification step: the user types a six-digit code sent to the stored email, and
 * the screen submits it to the view model and reacts to the server's answers. VerifyEmailScreen
 * gets VerifyEmailVM through Hilt and collects two response flows, one for sending or resending a
 * code and one for checking it. On every recomposition it passes them to GenerateOTPResponse and
 * VerifyOTPResponse before drawing the layout. Each handler switches on the NetworkResponse
 * subtype to show a toast, a loader or a dialog, or to navigate. Dialog buttons call that
 * handler's reset method on the view model before any navigation callback.
 */
package com.sollalix.registration.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.navigator.EmailType
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OTP_VIEW_CONTAINER_SIZE
import com.sollalix.otpview.OtpTimerButtonsView
import com.sollalix.otpview.OtpView
import com.sollalix.registration.R
import com.sollalix.registration.viewmodels.VerifyEmailVM
import com.sollalix.util.PreferencesUtil
import com.sollalix.commonui.R as CommonR
import com.sollalix.otpview.R as OtpViewR
import com.sollalix.commonui.keyboard.WindowFocusEffect

/**
 * The callbacks hand navigation to the caller. onContinueClick receives viewModel.emailUpdateType,
 * so the caller can choose where to go after a successful check.
 */
@Composable
fun VerifyEmailScreen(
    onBackClick: () -> Unit,
    onContinueClick: (type: Int?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpLimitExceed: () -> Unit,
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the code, the flags
    // and the response states outlive recompositions of this screen.
    val viewModel: VerifyEmailVM = hiltViewModel()

    // collectAsState turns each flow into Compose State, so a new emission recomposes this screen.
    // The State objects themselves, not their values, go to the handlers.
    val generateOTPResponse = viewModel.generateOtpResponse.collectAsState()
    val confirmOTPResponse = viewModel.verifyOtpResponse.collectAsState()

    // remember keeps one FocusRequester across recompositions. The same instance is attached to
    // OtpView and handed to GenerateOTPResponse, which asks for focus after a resend succeeds.
    val focusRequester = remember {
        FocusRequester()
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // OtpView shows this value, and onOtpTextChange writes it back. That is why calling resetOtp
    // in the handlers clears what the field displays.
    val code = viewModel.otpValue.collectAsState()

    // Handle keyboard visibility when switching between multiple views
    // This shows the keyboard again whenever the window regains focus, for example after a dialog
    // or another view closes.
    WindowFocusEffect { hasFocus ->
        if (hasFocus) {
            // keyboardController can be null; the safe call then skips showing the keyboard.
            keyboardController?.show()
        }
    }

    // This runs in composition on every recomposition. Because it reads the response value, a new
    // generate result re-runs its branch.
    GenerateOTPResponse(
        generateOTPResponse,
        viewModel,
        focusRequester,
        onSessionExpired,
        onNoInternet,
        onOtpLimitExceed
    )
    // On success this handler either shows a dialog or navigates directly, depending on
    // emailUpdateType.
    VerifyOTPResponse(confirmOTPResponse, viewModel, onContinueClick, onSessionExpired, onNoInternet)

    StcScaffoldBackground(
        onBackButtonClick = onBackClick,
        HelpDialogTypes.VERIFY_EMAIL,
        stringResource(R.string.account_registration)
    ) {
        Box(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.background
                )
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Builds one string with two styled spans: the semibold prompt, then the stored
                // email in the secondary colour and bold.
                val annotatedText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(stringResource(OtpViewR.string.enter_verification_code_sent_to) + " ")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // getStringValue may return null; the elvis fallback then leaves only the
                        // prompt visible.
                        append(PreferencesUtil.getStringValue("USER_EMAIL", "") ?: "")
                    }

                }
                Text(
                    text = annotatedText,
                    modifier = Modifier.padding(4.dp),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(40.dp))

                // otpCount = 6 must agree with the length check in onOtpTextChange. If you change
                // one without the other, automatic submission breaks.
                OtpView(
                    modifier = Modifier.focusRequester(focusRequester),
                    otpText = code.value,
                    containerSize = OTP_VIEW_CONTAINER_SIZE,
                    otpCount = 6,
                    type = 2,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    onOtpTextChange = { code ->
                        viewModel.otpValue.value = code
                        if (code.length == 6) {
                            // Reaching six characters triggers verification at once, without a
                            // Continue tap. Focus on the field is released first.
                            focusRequester.freeFocus()
                            viewModel.verifyOTP()
                            // Example: "12345" keeps Continue disabled; typing "123456" calls
                            // verifyOTP and enables it; deleting back to "12345" disables it
                            // again.
                            viewModel.enableContinueButton = true
                        } else {
                            viewModel.enableContinueButton = false
                        }
                    },
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }), onFocusChanged = {
                        viewModel.isPinFieldFocused = it.isFocused || it.hasFocus
                    },
                    isFocused = viewModel.isPinFieldFocused
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            // This column is aligned to the bottom of the Box, so the buttons sit at the screen
            // bottom whatever the top column's height.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Continue runs verifyOTP again on the current code. It is enabled only after six
                // characters have been typed.
                FullWidthButton(text = stringResource(id = CommonR.string._continue), onClick = {
                    viewModel.verifyOTP()
                }, isEnabled = viewModel.enableContinueButton)
                Spacer(modifier = Modifier.height(20.dp))
                // The button gets the elapsed time from the view model. Its click asks generateOTP
                // for a new code, and that result comes back through generateOtpResponse into
                // GenerateOTPResponse.
                OtpTimerButtonsView(mElapsedTime = viewModel.mElapsedTime) {
                    viewModel.generateOTP()
                }
            }
        }
    }
}

/**
 * Turns each state of the generate-code response into UI. Only Success acts immediately; error
 * states show dialogs whose buttons reset the response.
 */
@Composable
private fun GenerateOTPResponse(
    generateOTPResponse: State<NetworkResponse<Any>>,
    viewModel: VerifyEmailVM,
    focusRequester: FocusRequester,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpLimitExceed: () -> Unit
) {
    val context = LocalContext.current
    // State.value is a property of an interface, so Kotlin cannot smart-cast it. Each branch
    // therefore casts it explicitly before reading fields.
    when (generateOTPResponse.value) {
        is NetworkResponse.Success -> {
            val response = generateOTPResponse.value as NetworkResponse.Success
            // These side effects run during composition, not in a click handler. Resetting first
            // is meant to keep later recompositions from showing the toast or moving focus again.
            viewModel.resetGenerateOtpResponse()
            // Clears any partly typed code so the user starts fresh with the newly sent code.
            viewModel.resetOtp()
            try {
                // FocusRequester.requestFocus throws IllegalStateException when no focusRequester
                // modifier is attached yet. The catch logs that case instead of crashing the
                // screen.
                focusRequester.requestFocus() // we want to open key board again after successful otp generation
            } catch (ise: IllegalStateException) {
                ise.printStackTrace()
            }

            // Shows the server's success message as a long toast, turning the message into text
            // with toString.
            Toast.makeText(context, response.message.toString(), Toast.LENGTH_LONG).show()
        }

        is NetworkResponse.Empty -> {
        }

        is NetworkResponse.Loading -> {
            // The loader is emitted only while the state is Loading. It disappears on the first
            // recomposition with any other state.
            LoadingDialog(true)
        }

        is NetworkResponse.NoInternet -> {
            // After a reset, the caller's onNoInternet decides what happens next.
            InternetDialog {
                viewModel.resetGenerateOtpResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            val response = generateOTPResponse.value as NetworkResponse.UnknownError
            // response.error is a string resource id here, resolved with stringResource. The
            // ApiErrorWithMessage branch shows a raw message instead.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    viewModel.resetGenerateOtpResponse()
                },
                desc = stringResource(response.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            val response = generateOTPResponse.value as NetworkResponse.ApiErrorWithMessage
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    viewModel.resetGenerateOtpResponse()
                },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                viewModel.resetGenerateOtpResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            val response = generateOTPResponse.value as NetworkResponse.ApiErrorWithStcCode
            // Only the OtpLimitExceed code adds a title and leaves the screen through
            // onOtpLimitExceed. Every other code gets a plain OK dialog that just resets.
            if(response.code == StcErrorCodes.OtpLimitExceed.code){
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    secondaryButtonText = stringResource(id = OtpViewR.string.limit_exceed_title),
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = {
                        viewModel.otpTextVisibility = false
                        viewModel.resetGenerateOtpResponse()
                        onOtpLimitExceed()
                    },
                    desc = response.message
                )
            }
            else{
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = {
                        viewModel.resetGenerateOtpResponse()
                    },
                    desc = response.message
                )
            }
        }

        else -> {
        }
    }
}

/**
 * Turns each state of the verify-code response into UI. The parameter is nullable; through the
 * safe call a null State reaches the empty else branch.
 */
@Composable
private fun VerifyOTPResponse(
    confirmOTPResponse: State<NetworkResponse<Any>>?,
    viewModel: VerifyEmailVM,
    onContinueClick: (type: Int?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (confirmOTPResponse?.value) {
        is NetworkResponse.Success -> {
            // Compares the stored update type with EmailType.CHANGE_EMAIL.type. A changed email
            // first gets a success dialog, and navigation waits for OK; any other type navigates
            // at once.
            when (viewModel.emailUpdateType) {
                EmailType.CHANGE_EMAIL.type -> {
                    CustomDialogBox(
                        type = CustomDialogTypes.SUCCESS_DIALOG,
                        positiveButtonText = stringResource(id = CommonR.string.ok),
                        positiveButtonClick = {
                            viewModel.resetVerifyOtpResponse()
                            viewModel.resetOtp()
                            onContinueClick(viewModel.emailUpdateType)
                        },
                        desc = stringResource(CommonR.string.email_updated_desc)
                    )
                }

                else -> {
                    // This branch navigates straight from composition. The response and the code
                    // are reset before onContinueClick, so the same Success is not handled twice.
                    viewModel.resetVerifyOtpResponse()
                    viewModel.resetOtp()
                    onContinueClick(viewModel.emailUpdateType)
                }
            }
        }

        is NetworkResponse.Empty -> {
        }

        is NetworkResponse.Loading -> {
            LoadingDialog(true)
        }

        is NetworkResponse.NoInternet -> {
            InternetDialog {
                viewModel.resetVerifyOtpResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // The safe call makes no difference here, since this branch is reached only with a
            // non-null UnknownError value.
            val response = confirmOTPResponse?.value as NetworkResponse.UnknownError
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    viewModel.resetVerifyOtpResponse()
                },
                desc = stringResource(response.error)
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            val response = confirmOTPResponse?.value as NetworkResponse.ApiErrorWithMessage
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    viewModel.resetVerifyOtpResponse()
                },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                viewModel.resetVerifyOtpResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            val response = confirmOTPResponse?.value as NetworkResponse.ApiErrorWithStcCode
            // A wrong code shows a titled dialog with a Retry button. Both branches clear the
            // typed code; they differ only in the title and button text.
            if (response.code == StcErrorCodes.IncorrectOtp.code) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    secondaryButtonText = stringResource(id = CommonR.string.incorrect_verification_code_title),
                    positiveButtonText = stringResource(id = CommonR.string.retry),
                    positiveButtonClick = {
                        viewModel.resetVerifyOtpResponse()
                        viewModel.resetOtp()
                    },
                    desc = response.message
                )
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    positiveButtonClick = {
                        viewModel.resetVerifyOtpResponse()
                        viewModel.resetOtp()
                    },
                    desc = response.message
                )
            }
        }

        else -> {
        }

    }
}
