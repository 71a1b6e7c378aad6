/*
 * Shows the OTP entry bottom sheet and turns the view model's network results into UI. A
 * Hilt-provided VerifyOtpVM exposes generate and verify responses as flows, and OtpBottomSheet
 * collects them as State and hands them to four private handler composables. Each handler switches
 * on the current NetworkResponse to toggle a spinner, show toasts or dialogs, and reset the
 * response in the view model so the same result is not handled again. Typed digits go from OtpView
 * into verifyOtpVM.otpValue, the continue button calls verifyOTP, and the timer's resend action
 * calls generateOTP, with results returning through the same flows. The change-phone-number flows
 * are collected and handled only when the sheet type is CHANGE_PHONE_NUMBER.
 */
package com.sollalix.otpview

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import androidx.lifecycle.Lifecycle
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.viewmodels.VerifyOtpVM
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isNotProd
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Number of digits the code must have. OtpView draws this many cells, and the continue button is
 * enabled and the keyboard hidden only when the entered text is exactly this long.
 */
private const val OTP_LENGTH = 6

/**
 * Hosts the OTP sheet. onContinueClick receives the sheet type value and the verified code after a
 * successful verify, and the session, internet and limit callbacks run when the user confirms the
 * matching dialog. If onOtpVerificationFailure is not null, it runs whenever the regular verify
 * returns an error code.
 */
@ExperimentalCoroutinesApi
@ExperimentalComposeUiApi
@Composable
fun OtpBottomSheet(
    onContinueClick: (Int, String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpLimitExceed: () -> Unit,
    onOtpVerificationFailure: (() -> Unit)?
) {
    // Shared with both generate handlers, which request focus on the OTP field after a new code is
    // sent; remember keeps the same requester attached to OtpView across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Scoped by Hilt to the current ViewModelStoreOwner, so the entered code and the response
    // flows survive recompositions of this sheet.
    val verifyOtpVM = hiltViewModel<VerifyOtpVM>()
    // Each collectAsState subscription recomposes this function whenever its flow emits, and that
    // recomposition is what drives the handler composables below.
    val generateOtpResponse = verifyOtpVM.generateOtpResponse.collectAsState()
    val verifyOtpResponse = verifyOtpVM.verifyOtpResponse.collectAsState()
    val otpValueState = verifyOtpVM.otpValue.collectAsState()
    // True only while a generate request is loading. Only the two generate handlers change it,
    // through onShowLoading; the verify handlers show their own LoadingDialog instead.
    var showLoading by remember {
        mutableStateOf(value = false)
    }

    // Registers the view model's receiver when the hosting lifecycle is created and unregisters it
    // when it is destroyed; all other lifecycle events are ignored.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                verifyOtpVM.registerReceiver()
            }
            Lifecycle.Event.ON_DESTROY -> {
                verifyOtpVM.unregisterReceiver()
            }
            else -> {}
        }
    }

    // Passed as a lambda so the generate handlers can change showLoading without owning the state.
    val onShowLoading: (Boolean) -> Unit = { isLoading -> showLoading = isLoading }

    // Handlers run on every recomposition and react to whatever response value is current at that
    // moment, so each one resets its response once the result has been acted on.
    GenerateOTPResponse(
        generateOtpResponse,
        verifyOtpVM,
        focusRequester,
        onSessionExpired,
        onNoInternet,
        onShowLoading,
        onOtpLimitExceed,
    )

    VerifyOTPResponse(
        verifyOtpResponse,
        verifyOtpVM,
        onContinueClick,
        onSessionExpired,
        onNoInternet,
        onOtpVerificationFailure
    )

    // Compares the integer type values. For any other sheet type the change-number flows are never
    // collected, so their responses are never handled here.
    if (OtpSheetType.CHANGE_PHONE_NUMBER.type == verifyOtpVM.otpSheetType.type) {
        val generateOtpForChangeNumberResponse =
            verifyOtpVM.generateOtpChangePhoneResponse.collectAsState()
        val verifyOtpChangeNumberResponse =
            verifyOtpVM.verifyOtpChangeNumberResponse.collectAsState()

        GenerateOTPForPhoneResponse(
            generateOtpForChangeNumberResponse,
            verifyOtpVM,
            focusRequester,
            onSessionExpired,
            onNoInternet,
            onShowLoading,
            onOtpLimitExceed,
        )

        VerifyOTPChangeNumberResponse(
            verifyOtpChangeNumberResponse,
            verifyOtpVM,
            onContinueClick,
            onSessionExpired,
            onNoInternet,
        )
    }

    // Only the top corners are rounded, using the theme's grid_2 radius, while the bottom corners
    // stay square.
    Box(
        modifier =
        Modifier
            .background(
                color = MaterialTheme.colors.background,
                shape =
                RoundedCornerShape(
                    topStart = StcTheme.dimens.grid_2,
                    topEnd = StcTheme.dimens.grid_2,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            )
            .fillMaxWidth()
            .padding(all = StcTheme.dimens.grid_2),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner and the content are swapped with alpha instead of being removed, so the Box
        // keeps the content's size and the spinner stays centred over it while loading.
        CircularProgressIndicator(
            modifier = Modifier
                .alpha(if (showLoading) 1f else 0f)
                .align(Alignment.Center)
        )
        // At alpha 0 the column is invisible while loading, but it still takes up its full layout
        // space.
        Column(
            modifier = Modifier.alpha(if (showLoading) 0f else 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val textPart1 = stringResource(
                id =
                R.string.enter_verification_code_sent_to
            ) + " "

            // Bold number shown after the prompt: the new number for a change-number sheet, and
            // the stored user number otherwise. A missing preference gives an empty string, which
            // leaves only the prompt.
            val textPart2: String =
                if (OtpSheetType.CHANGE_PHONE_NUMBER.type == verifyOtpVM.otpSheetType.type) {
                    PreferencesUtil.getStringValue("NEW_NUMBER").orEmpty()
                } else {
                    PreferencesUtil.getStringValue("USER_MSISDN").orEmpty()
                }

            // Two spans let the prompt and the number take different colours and weights within
            // one centred Text.
            val textAnnotated =
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(textPart1)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(textPart2)
                    }
                }

            Text(
                text = textAnnotated,
                modifier = Modifier.padding(
                    horizontal = 4.dp,
                    vertical = 4.dp,
                ),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

            // The cells read otpValueState, so any change the view model makes to otpValue,
            // including a reset from a handler, shows up here.
            OtpView(
                modifier = Modifier.focusRequester(focusRequester),
                otpText = otpValueState.value,
                containerSize = OTP_VIEW_CONTAINER_SIZE,
                otpCount = OTP_LENGTH,
                type = 2,
                password = false,
                onOtpTextChange = { value ->
                    verifyOtpVM.otpValue.value = value
                    verifyOtpVM.enableContinueButton = (value.length == OTP_LENGTH)
                    if (verifyOtpVM.enableContinueButton) {
                        // For example, typing the sixth digit of 123456 sets enableContinueButton
                        // to true and hides the keyboard. Deleting a digit sets it back to false
                        // and leaves the keyboard as it is.
                        keyboardController?.hide()
                    }
                },
                keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                onFocusChanged = { focusState ->
                    verifyOtpVM.isPinFieldFocused =
                        focusState.isFocused || focusState.hasFocus
                },
                isFocused = verifyOtpVM.isPinFieldFocused

            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

            // The button is disabled before verifyOTP so a second tap cannot send another request.
            // In this file it is re-enabled only by typing, which recomputes the flag, or by the
            // UnknownError and ApiErrorWithMessage dialogs of the verify handlers.
            FullWidthButton(
                text = stringResource(id = CommonR.string._continue),
                onClick = {
                    verifyOtpVM.enableContinueButton = false
                    verifyOtpVM.verifyOTP()
                },
                isEnabled = verifyOtpVM.enableContinueButton,
            )

            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

            // Resend goes through generateOTP. Its result comes back through generateOtpResponse,
            // where GenerateOTPResponse handles it.
            OtpTimerButtonsView(
                verifyOtpVM.mElapsedTime
            ) {
                verifyOtpVM.generateOTP()
            }
        }
    }
}

/**
 * Maps the current generate result to UI. A null state or a null value falls into the empty else
 * branch and does nothing. Every dialog button resets the generate response, so the dialog stops
 * being composed once the value leaves the error case.
 */
@ExperimentalComposeUiApi
@ExperimentalCoroutinesApi
@Composable
private fun GenerateOTPResponse(
    state: State<NetworkResponse<*>?>?,
    verifyOtpVM: VerifyOtpVM,
    focusRequester: FocusRequester,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onShowLoading: (Boolean) -> Unit,
    onOtpLimitExceed: () -> Unit,
) {
    // Read here because Toast needs a Context, and LocalContext can only be read during
    // composition.
    val context = LocalContext.current

    when (state?.value) {
        is NetworkResponse.Success<*> -> {
            // Resetting before the toast means that, once the reset reaches the flow, later
            // recompositions no longer see Success and do not repeat the toast or the focus
            // request.
            verifyOtpVM.resetGenerateOtpResponse()
            verifyOtpVM.resetOtp()
            // The server message is shown on every success here, unlike the change-number handler,
            // which shows it only outside production.
            Toast.makeText(
                context,
                (state.value as NetworkResponse.Success<*>).message.toString(),
                Toast.LENGTH_SHORT,
            )
                .show()
            onShowLoading(false)
            // requestFocus throws IllegalStateException when the requester is not yet attached to
            // a focus target. This can happen because the handler is composed before OtpView;
            // catching it keeps the sheet running, but focus does not move.
            try {
                focusRequester.requestFocus()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // Empty is the idle state after a reset, so it only makes sure the spinner is hidden.
        NetworkResponse.Empty -> {
            onShowLoading(false)
        }
        // Setting this true swaps the sheet content for the spinner in OtpBottomSheet until
        // another branch sets it false.
        NetworkResponse.Loading -> {
            onShowLoading(true)
        }
        NetworkResponse.NoInternet -> {
            onShowLoading(false)
            // The response is reset before onNoInternet runs, so the dialog is not composed again
            // when the caller reacts.
            InternetDialog {
                verifyOtpVM.resetGenerateOtpResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            onShowLoading(false)
            // UnknownError carries a string resource id, which is resolved here into the dialog
            // text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = stringResource(
                    (state.value as NetworkResponse.UnknownError).error,
                ),
                positiveButtonClick = {
                    verifyOtpVM.resetGenerateOtpResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown as it is; confirming only resets the response, so the
            // user stays on the sheet.
            onShowLoading(false)
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = (state.value as NetworkResponse.ApiErrorWithMessage).message,
                positiveButtonClick = {
                    verifyOtpVM.resetGenerateOtpResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            onShowLoading(false)
            // The response is reset before onSessionExpired, so the dialog is not shown again
            // while the caller handles the expiry.
            SessionExpireDialog {
                verifyOtpVM.resetGenerateOtpResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            onShowLoading(false)
            // The cast is repeated because state.value is a property read, and Kotlin will not
            // smart cast it after the is check.
            if ((state.value as NetworkResponse.ApiErrorWithStcCode).code == StcErrorCodes.OtpLimitExceed.code) {
                // Only the OTP limit code gets a titled dialog. Its button also sets
                // otpTextVisibility to false before handing control to onOtpLimitExceed.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(id = R.string.limit_exceed_title),
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    desc = (state.value as NetworkResponse.ApiErrorWithStcCode).message,
                    positiveButtonClick = {
                        verifyOtpVM.otpTextVisibility = false
                        verifyOtpVM.resetGenerateOtpResponse()
                        onOtpLimitExceed()
                    },
                )
            } else {
                // Any other error code shows its message and leaves the sheet open after the
                // response is reset.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    desc = (state.value as NetworkResponse.ApiErrorWithStcCode).message,
                    positiveButtonClick = {
                        verifyOtpVM.resetGenerateOtpResponse()
                    },
                )
            }
        }
        else -> {
        }
    }
}

/**
 * Same mapping as GenerateOTPResponse, but for the change-phone-number generate flow. Each branch
 * resets that flow with resetGenerateOtpForPhoneResponse, and the success toast is long and shown
 * only when isNotProd returns true.
 */
@ExperimentalComposeUiApi
@ExperimentalCoroutinesApi
@Composable
private fun GenerateOTPForPhoneResponse(
    state: State<NetworkResponse<*>?>?,
    verifyOtpVM: VerifyOtpVM,
    focusRequester: FocusRequester,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onShowLoading: (Boolean) -> Unit,
    onOtpLimitExceed: () -> Unit,
) {
    val context = LocalContext.current

    when (state?.value) {
        is NetworkResponse.Success<*> -> {
            // Reset first for the same reason as in GenerateOTPResponse, so the toast and focus
            // request are not repeated on later recompositions.
            verifyOtpVM.resetGenerateOtpForPhoneResponse()
            verifyOtpVM.resetOtp()
            // Outside this check, a successful send changes only the loading state and focus, with
            // no message shown.
            if (isNotProd()) {
                Toast.makeText(
                    context,
                    (state.value as NetworkResponse.Success<*>).message.toString(),
                    Toast.LENGTH_LONG,
                )
                    .show()
            }
            onShowLoading(false)
            try {
                // Caught for the same reason as the regular generate handler: the requester may
                // not yet be attached to OtpView.
                focusRequester.requestFocus()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        NetworkResponse.Empty -> {
            onShowLoading(false)
        }
        // Shares showLoading with the regular generate handler, so either request hides the
        // content while it loads.
        NetworkResponse.Loading -> {
            onShowLoading(true)
        }
        NetworkResponse.NoInternet -> {
            onShowLoading(false)
            InternetDialog {
                verifyOtpVM.resetGenerateOtpForPhoneResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            onShowLoading(false)
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = stringResource(
                    (state.value as NetworkResponse.UnknownError).error
                ),
                positiveButtonClick = {
                    verifyOtpVM.resetGenerateOtpForPhoneResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            onShowLoading(false)
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = (state.value as NetworkResponse.ApiErrorWithMessage).message,
                positiveButtonClick = {
                    verifyOtpVM.resetGenerateOtpForPhoneResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            onShowLoading(false)
            SessionExpireDialog {
                verifyOtpVM.resetGenerateOtpForPhoneResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            onShowLoading(false)
            // As in the regular handler, the limit code sets otpTextVisibility to false and calls
            // onOtpLimitExceed after the reset.
            if ((state.value as NetworkResponse.ApiErrorWithStcCode).code == StcErrorCodes.OtpLimitExceed.code) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(id = R.string.limit_exceed_title),
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    desc = (state.value as NetworkResponse.ApiErrorWithStcCode).message,
                    positiveButtonClick = {
                        verifyOtpVM.otpTextVisibility = false
                        verifyOtpVM.resetGenerateOtpForPhoneResponse()
                        onOtpLimitExceed()
                    },
                )
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    desc = (state.value as NetworkResponse.ApiErrorWithStcCode).message,
                    positiveButtonClick = {
                        verifyOtpVM.resetGenerateOtpForPhoneResponse()
                    },
                )
            }
        }
        else -> {
        }
    }
}

/**
 * Maps the verify result to UI. Unlike the generate handlers it never touches showLoading and uses
 * a LoadingDialog instead, and on success it forwards the verified code to onContinueClick.
 */
@ExperimentalComposeUiApi
@ExperimentalCoroutinesApi
@Composable
private fun VerifyOTPResponse(
    state: State<NetworkResponse<*>?>?,
    verifyOtpVM: VerifyOtpVM,
    onContinueClick: (Int, String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpVerificationFailure: (() -> Unit)?
) {
    // Copied to a local val so the when branches can smart cast, which is why the fields below are
    // read without casts.
    val verifyOtpResponse = state?.value
    when (verifyOtpResponse) {
        is NetworkResponse.Success<*> -> {
            // The verified code is written under OTP_VALUE before the reset, so it is still
            // available from preferences after resetOtp runs.
            PreferencesUtil.setStringValue(
                key = "OTP_VALUE",
                value = verifyOtpVM.otpValue.value
            )
            // Read before the reset below clears the entered OTP
            val otpSheetType = verifyOtpVM.otpSheetType.type
            val otpValue = verifyOtpVM.otpValue.value
            verifyOtpVM.resetVerifyOtpResponse()
            verifyOtpVM.resetOtp()
            // For example, if 123456 is verified on a change-number sheet, onContinueClick
            // receives the CHANGE_PHONE_NUMBER type value and 123456.
            onContinueClick(
                otpSheetType,
                otpValue,
            )
        }
        NetworkResponse.Empty -> {
            // No action needed
        }
        NetworkResponse.Loading -> {
            // Shown for as long as the state stays Loading, and gone on the first recomposition
            // after another value arrives.
            LoadingDialog(isLoading = true)
        }
        NetworkResponse.NoInternet -> {
            // Confirming resets the verify response and then runs onNoInternet; the continue
            // button stays disabled.
            InternetDialog {
                verifyOtpVM.resetVerifyOtpResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // The continue button is re-enabled before the reset, so the user can submit the same
            // code again without retyping it.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = stringResource(verifyOtpResponse.error),
                positiveButtonClick = {
                    verifyOtpVM.enableContinueButton = true
                    verifyOtpVM.resetVerifyOtpResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = verifyOtpResponse.message,
                positiveButtonClick = {
                    verifyOtpVM.enableContinueButton = true
                    verifyOtpVM.resetVerifyOtpResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The response is reset before onSessionExpired runs, so the dialog is not composed
            // again.
            SessionExpireDialog {
                verifyOtpVM.resetVerifyOtpResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Runs each time this branch is composed, before the dialog appears; when the callback
            // is null, nothing is called.
            onOtpVerificationFailure?.invoke()
            // IncorrectOtp gets a titled dialog with a retry label. Both dialogs clear the entered
            // code instead of re-enabling continue, so the button turns on again only after a full
            // code is typed.
            if (verifyOtpResponse.code == StcErrorCodes.IncorrectOtp.code) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title =
                    stringResource(
                        id = CommonR.string.incorrect_verification_code_title,
                    ),
                    positiveButtonText = stringResource(id = CommonR.string.retry),
                    desc = verifyOtpResponse.message,
                    positiveButtonClick = {
                        verifyOtpVM.resetVerifyOtpResponse()
                        verifyOtpVM.resetOtp()
                    },
                )
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    desc = verifyOtpResponse.message,
                    positiveButtonClick = {
                        verifyOtpVM.resetVerifyOtpResponse()
                        verifyOtpVM.resetOtp()
                    },
                )
            }
        }
        else -> {}
    }
}

/**
 * Change-number counterpart of VerifyOTPResponse, composed only for CHANGE_PHONE_NUMBER sheets.
 * Its branches match VerifyOTPResponse, except that an error code triggers no failure callback.
 */
@ExperimentalComposeUiApi
@ExperimentalCoroutinesApi
@Composable
private fun VerifyOTPChangeNumberResponse(
    state: State<NetworkResponse<*>?>?,
    verifyOtpVM: VerifyOtpVM,
    onContinueClick: (Int, String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    val verifyOtpResponse = state?.value
    when (verifyOtpResponse) {
        is NetworkResponse.Success<*> -> {
            // Uses the same OTP_VALUE key as the regular verify path, so whichever code was
            // verified last overwrites the stored one.
            PreferencesUtil.setStringValue(
                key = "OTP_VALUE",
                value = verifyOtpVM.otpValue.value,
            )
            // Read before the reset below clears the entered OTP
            val otpSheetType = verifyOtpVM.otpSheetType.type
            val otpValue = verifyOtpVM.otpValue.value
            verifyOtpVM.resetVerifyOtpResponse()
            verifyOtpVM.resetOtp()
            // The caller gets the sheet type value and the code that were read before the reset,
            // just as in the regular verify path.
            onContinueClick(
                otpSheetType,
                otpValue,
            )
        }
        NetworkResponse.Empty -> {
            // No action needed
        }
        NetworkResponse.Loading -> {
            // A separate loading dialog, so the showLoading spinner and the alpha swap play no
            // part in verification.
            LoadingDialog(isLoading = true)
        }
        NetworkResponse.NoInternet -> {
            InternetDialog {
                verifyOtpVM.resetVerifyOtpResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // Re-enables continue so the user can resend the same code after an unknown error.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = stringResource(verifyOtpResponse.error),
                positiveButtonClick = {
                    verifyOtpVM.enableContinueButton = true
                    verifyOtpVM.resetVerifyOtpResponse()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // As with UnknownError, the continue button is re-enabled before the dialog is
            // cleared.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                desc = verifyOtpResponse.message,
                positiveButtonClick = {
                    verifyOtpVM.enableContinueButton = true
                    verifyOtpVM.resetVerifyOtpResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                verifyOtpVM.resetVerifyOtpResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // The error-code handling is the same as in VerifyOTPResponse: a titled retry dialog
            // for IncorrectOtp and a plain one for other codes, both clearing the entered code.
            if (verifyOtpResponse.code == StcErrorCodes.IncorrectOtp.code) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title =
                    stringResource(
                        id = CommonR.string.incorrect_verification_code_title,
                    ),
                    positiveButtonText = stringResource(id = CommonR.string.retry),
                    desc = verifyOtpResponse.message,
                    positiveButtonClick = {
                        verifyOtpVM.resetVerifyOtpResponse()
                        verifyOtpVM.resetOtp()
                    },
                )
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = CommonR.string.ok),
                    desc = verifyOtpResponse.message,
                    positiveButtonClick = {
                        verifyOtpVM.resetVerifyOtpResponse()
                        verifyOtpVM.resetOtp()
                    },
                )
            }
        }
        else -> {}
    }
}
