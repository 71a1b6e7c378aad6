/*
 * Drives the one-time-code step of card activation inside a sheet. On entry it starts SMS
 * listening and asks the view model to send a code. Two view model flows, one for sending a code
 * and one for checking it, are collected as state and passed to the private helpers below. On each
 * recomposition the helpers turn the current response into a spinner, a dialog or a callback.
 * Verification runs by itself once six digits are entered, and also from the Continue button. A
 * successful check hands the card pin returned by the server to onContinueClick, and the resend
 * button requests a new code.
 */
package com.sollalix.cards.activate

import android.widget.Toast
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.sollalix.cards.viewmodels.CardActivateOtpVerifyVM
import com.sollalix.cards.viewmodels.verifyCardPinViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.VerifyCardOTPResponseBody
import com.sollalix.eventlogging.StcEvents
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OTP_VIEW_CONTAINER_SIZE
import com.sollalix.otpview.OtpTimerButtonsView
import com.sollalix.otpview.OtpView
import com.sollalix.util.PreferencesUtil
import java.util.Locale

/**
 * The caller supplies navigation callbacks only. cardType is passed to verifyCardPinViewModel to
 * pick the view model, and the other parameters are called when the sheet closes, succeeds, or
 * ends on a session, network or code-limit error.
 */
@Composable
fun OtpSheetStep2(
    cardType: Int,
    onBackClick: () -> Unit,
    onContinueClick: (String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOtpLimitExceed: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // All state used below lives in this view model: the two response flows, the typed code, the
    // Continue flag, the field focus flag and the resend timer.
    val vm: CardActivateOtpVerifyVM = verifyCardPinViewModel(cardType)
    // collectAsState makes this composable recompose whenever the flow emits, which is what
    // re-runs the two response helpers below.
    val generateOtpResponse = vm.generateOtpResponse.collectAsState()
    val verifyOtpResponse = vm.verifyOtpResponse.collectAsState()
    val otpTxtValue = vm.otpValue.collectAsState()
    // Only the send-code path toggles this, through onShowLoading. The verify path shows its own
    // LoadingDialog instead.
    val showLoader = remember { mutableStateOf(false) }

    // Start listening for the OTP SMS and request the first code
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this block runs once each time the step enters composition, not on
        // recomposition.
        val client = SmsRetriever.getClient(context)
        // A null sender lets the consent prompt accept a code SMS from any number. Both the
        // consent flow and the retriever are started.
        client.startSmsUserConsent(null)
        client.startSmsRetriever()
        // The listener is set before generateOTP is called, so an SMS that comes back quickly
        // still has a listener waiting.
        vm.setSmsBroadcastListener()
        vm.generateOTP()
        StcEvents.logEvent("otp_verification")
    }

    // The receiver is registered while this step shows and dropped as it leaves, each time by the
    // view model that registered it (the sheet's other steps may hand it a new one).
    DisposableEffect(vm) {
        vm.registerReceiver()
        onDispose { vm.unregisterReceiver() }
    }

    // This is called in the body rather than in an effect, so it re-reads the response on every
    // recomposition. It relies on the reset calls in its branches to stop a result from being
    // handled twice.
    GenerateOTPResponse(
        generateOtpResponse,
        vm,
        onSessionExpired,
        onNoInternet,
        onShowLoading = {
            showLoader.value = it
        },
        onOtpLimitExceed
    )
    VerifyOTPResponse(
        verifyOtpResponse,
        vm,
        {
            // The pin is passed on first, and the success events are logged after the caller's
            // callback returns.
            onContinueClick(it)
            vm.logSuccessEventsAndUserProperties()
        },
        onSessionExpired,
        onNoInternet = onNoInternet
    )

    // The spinner and the form are stacked and shown by alpha instead of being added or removed.
    // Both stay laid out, so the sheet keeps its height while loading.
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2)) {
        CircularProgressIndicator(modifier = Modifier.alpha(if (showLoader.value) 1f else 0f).align(Alignment.Center))

        // Parent column of otp view
        Column(
            modifier = Modifier.alpha(if (showLoader.value) 0f else 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = StcTheme.dimens.grid_3),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The prompt is drawn semibold and the stored number bold, joined by the trailing
                // space added to the prompt.
                val text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = MaterialTheme.colors.secondary, fontWeight = FontWeight.SemiBold)) {
                        append(stringResource(id = com.sollalix.otpview.R.string.enter_verification_code_sent_to) + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // If no number is stored, the prompt ends after the space and no number is
                        // shown.
                        append(PreferencesUtil.getStringValue("USER_MSISDN") ?: "")
                    }
                }
                // weight(1f) gives the text all the row width left beside the close icon, so the
                // centred text is centred in that space.
                Text(
                    text,
                    modifier = Modifier.weight(1f).padding(horizontal = StcTheme.dimens.grid_3),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_close),
                    contentDescription = "hideSheet",
                    modifier = Modifier.clickable {
                        // This only reports the close; hiding the sheet is left to the caller.
                        onBackClick()
                    },
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
                )
            }

            // Spacing
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
            // The typed value is stored in vm.otpValue and read back through otpTxtValue, so the
            // view model owns the code. Clearing it there also clears the boxes.
            OtpView(
                modifier = Modifier.focusRequester(focusRequester),
                otpText = otpTxtValue.value,
                containerSize = OTP_VIEW_CONTAINER_SIZE,
                otpCount = 6,
                type = 2,
                password = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                onOtpTextChange = { value ->
                    vm.otpValue.value = value
                    if (value.length == 6) {
                        // Any change that leaves exactly six characters triggers a check at once.
                        // For example, typing the sixth digit or pasting a full code sends the
                        // request. Deleting one digit and typing it again sends it again.
                        vm.verifyOTP()
                        vm.enableContinueButton = true
                    } else {
                        // Fewer than six characters disables Continue again, so the button only
                        // follows the last edit.
                        vm.enableContinueButton = false
                    }
                },
                onFocusChanged = { focusState ->
                    vm.isPinFieldFocused = focusState.isFocused || focusState.hasFocus
                },
                isFocused = vm.isPinFieldFocused
            )

            // Spacing
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
            // The button repeats the same check on the current six digits, for example after a
            // failed attempt without editing.
            FullWidthButton(
                stringResource(id = com.sollalix.commonui.R.string._continue).uppercase(
                    Locale.ROOT
                ),
                onClick = { vm.verifyOTP() },
                isEnabled = vm.enableContinueButton
            )

            // Spacing
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_4))
            // The timer shown here is started in the send-code success branch below. Pressing
            // resend goes through that same generateOTP path and response handling.
            OtpTimerButtonsView(mElapsedTime = vm.mElapsedTime, onClick = { vm.generateOTP() })
        }
    }

}

/**
 * Maps the verify response to UI. Loading gets a full dialog, errors get a dialog whose button
 * clears the response, and a success passes the pin on.
 */
@Composable
private fun VerifyOTPResponse(
    verifyOtpResponse: State<NetworkResponse<VerifyCardOTPResponseBody?>?>?,
    vm: CardActivateOtpVerifyVM,
    onContinueClick: (String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {

    // A null state or a null value draws nothing.
    verifyOtpResponse?.value?.let {
        when (it) {
            is NetworkResponse.Success -> {
                // The response and typed code are cleared before the pin is forwarded. If the body
                // or its pin is null, nothing is forwarded and the step stays open with an empty
                // field.
                vm.resetVerifyOtpResponse()
                vm.resetOtp()
                it.body?.let { body ->
                    body.getCardPin()?.let { onContinueClick(it) }
                }
            }

            // Empty is the idle value and draws nothing.
            NetworkResponse.Empty -> {}

            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }

            is NetworkResponse.SessionExpired -> {
                // Each dismiss callback clears the response before calling out, so the dialog is
                // not drawn again when the caller's screen recomposes.
                SessionExpireDialog {
                    vm.resetVerifyOtpResponse()
                    onSessionExpired()
                }
            }

            NetworkResponse.NoInternet -> {
                InternetDialog {
                    vm.resetVerifyOtpResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // IncorrectOtp gets a titled dialog with a retry label, and other coded errors get
                // a plain OK dialog. Both clear the typed code as well as the response, so the
                // user starts from empty boxes.
                when (it.code) {
                    StcErrorCodes.IncorrectOtp.code -> CustomDialogBox(
                        title = stringResource(com.sollalix.commonui.R.string.incorrect_verification_code_title),
                        desc = it.message,
                        type = CustomDialogTypes.ERROR_DIALOG,
                        positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
                        positiveButtonClick = {
                            vm.resetVerifyOtpResponse()
                            vm.resetOtp()
                        }
                    )
                    else -> CustomDialogBox(
                        desc = it.message,
                        type = CustomDialogTypes.ERROR_DIALOG,
                        positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                        positiveButtonClick = {
                            vm.resetVerifyOtpResponse()
                            vm.resetOtp()
                        }
                    )
                }

            }

            is NetworkResponse.ApiErrorWithMessage -> {
                // Unlike the coded errors, this branch clears only the response, so the digits
                // already typed stay in the field.
                CustomDialogBox(
                    desc = it.message,
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = { vm.resetVerifyOtpResponse() }
                )
            }

            is NetworkResponse.UnknownError -> {
                // Here error is a string resource id, resolved locally instead of a server
                // message.
                CustomDialogBox(
                    desc = stringResource(it.error),
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = { vm.resetVerifyOtpResponse() }
                )
            }

            else -> {}
        }
    }

}

/**
 * Maps the send-code response to UI. Loading is reported through onShowLoading, which swaps the
 * form for the inline spinner. Each other case hides the spinner before drawing anything.
 */
@Composable
private fun GenerateOTPResponse(
    generateOtpResponse: State<NetworkResponse<Any?>?>?,
    vm: CardActivateOtpVerifyVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onShowLoading: (isLoading: Boolean) -> Unit,
    onOtpLimitExceed: () -> Unit
) {
    val context = LocalContext.current

    generateOtpResponse?.value?.let { networkResponse ->

        when (networkResponse) {
            is NetworkResponse.Success -> {
                // On a sent code the response and any old digits are cleared, the resend timer
                // starts, and the server's message is shown as a toast.
                vm.resetGenerateOtpResponse()
                vm.resetOtp()
                vm.startTimer()
                Toast.makeText(context, networkResponse.message.toString(), Toast.LENGTH_SHORT).show()
                onShowLoading(false)
            }

            // Empty also hides the spinner, so a cleared response leaves the form visible.
            NetworkResponse.Empty -> {
                onShowLoading(false)
            }

            NetworkResponse.Loading -> {
                // While a code is being sent, the form is hidden and the spinner shown.
                onShowLoading(true)
            }

            is NetworkResponse.SessionExpired -> {
                onShowLoading(false)
                SessionExpireDialog {
                    vm.resetGenerateOtpResponse()
                    onSessionExpired()
                }
            }

            NetworkResponse.NoInternet -> {
                onShowLoading(false)
                InternetDialog {
                    vm.resetGenerateOtpResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                onShowLoading(false)
                when (networkResponse.code) {
                    // Reaching the code limit hides the OTP text through otpTextVisibility and
                    // hands control to onOtpLimitExceed once the user confirms.
                    StcErrorCodes.OtpLimitExceed.code -> {
                        CustomDialogBox(
                            title = stringResource(com.sollalix.otpview.R.string.limit_exceed_title),
                            desc = networkResponse.message,
                            type = CustomDialogTypes.ERROR_DIALOG,
                            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                            positiveButtonClick = {
                                vm.otpTextVisibility = false
                                vm.resetGenerateOtpResponse()
                                onOtpLimitExceed()
                            }
                        )
                    }
                    else -> {
                        // Other coded errors only clear the response, so the user can press resend
                        // again.
                        CustomDialogBox(
                            desc = networkResponse.message,
                            type = CustomDialogTypes.ERROR_DIALOG,
                            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                            positiveButtonClick = { vm.resetGenerateOtpResponse() }
                        )
                    }
                }
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                onShowLoading(false)
                // The server message is shown as is, and OK only clears the response.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = { vm.resetGenerateOtpResponse() },
                    desc = networkResponse.message
                )
            }

            is NetworkResponse.UnknownError -> {
                onShowLoading(false)
                // Same dialog as above, but the text comes from a local string resource.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                    positiveButtonClick = { vm.resetGenerateOtpResponse() },
                    desc = stringResource(networkResponse.error)
                )
            }

            else -> {}
        }
    }
}
