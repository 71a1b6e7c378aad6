/*
 * Renders the change-mobile-number screen and drives its chain of server steps. The user enters
 * and validates a new number, a session is created, and the change is checked for an activated
 * user. After an OTP bottom sheet of the change-number type reports back, a selfie is captured
 * with the Ixrerex SDK and then verified to finish the change. Progress flows through network
 * states collected from ChangePhoneNumberVM and IxrerexManagerVM, and through two passed-in
 * callback view models that this screen reads and resets during composition. Each private listener
 * turns one NetworkResponse into a dialog or the next step and resets that state, while updateUI
 * holds the number validation.
 */
package com.sollalix.registration.screens

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.auth.api.credentials.Credential
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.result.IxrerexResult
import com.sollalix.commonui.R
import com.sollalix.commonui.ekyc.IxrerexManager
import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.commonui.ekyc.setKeys
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.DropDownPhoneNumberView
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LabelledCheckBox
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackgroundWithText
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.viewmodels.ChangePhoneNumberVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import com.sollalix.util.isHuaweiDevice
import com.sollalix.util.removeWhitespaces
import timber.log.Timber

/**
 * Hosts the whole change-number flow. The four plain callbacks leave this screen, while
 * moveToDocumentLoadingScreen receives the selfie type from IxrerexManagerVM.getSelfieType.
 * Several blocks below act directly in composition rather than inside effects, so each one relies
 * on its source state being reset before the next recomposition.
 */
@Composable
fun ChangePhoneNumberScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackClick: () -> Unit,
    onNoInternet: () -> Unit,
    onPhoneUpdated: () -> Unit,
    onSessionExpired: () -> Unit,
    onChangePhoneValidated: () -> Unit,
    moveToDocumentLoadingScreen: (Int) -> Unit,
) {
    val vm = hiltViewModel<ChangePhoneNumberVM>()
    val vmIxrerex = hiltViewModel<IxrerexManagerVM>()

    val keyboardController = LocalSoftwareKeyboardController.current
    val requester = remember { FocusRequester() }

    // Local flags for the three result dialogs. Each dialog's button sets its own flag back to
    // false, which removes that dialog from composition.
    val showSelfieNotVerifiedDialog = remember { mutableStateOf(false) }
    val showPhoneUpdatedDialog = remember { mutableStateOf(false) }
    val showCannotUpdatedDialog = remember { mutableStateOf(false) }

    // Network states collected from the VM. Each is read by one listener composable below, which
    // resets it after handling it.
    val changePhoneValidResponse = vm.changePhoneValidResponse.collectAsState()
    val verifySelfieResponseBody = vm.verifySelfieResponseBody.collectAsState()
    val createSessionResponse = vm.createSessionResponse.collectAsState()
    val context = LocalContext.current

    // Consumes a result posted by the OTP bottom sheet. Only the change-number OTP type starts the
    // selfie step by requesting an Ixrerex access token. Any Otp status is reset, though, so later
    // recompositions do not repeat the call.
    when (bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.Otp -> {
            when ((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Otp).otpSheetType) {
                OtpSheetType.CHANGE_PHONE_NUMBER.type -> {
                    vmIxrerex.generateAccessToken(SelfieVerificationType.CHANGE_PHONE_NUMBER.type)
                }
            }
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
        else -> {}
    }

    // Consumes the result returned from selfie capture. A true status for the change-number flow
    // sends the selfie to the server through vm.verifySelfie, and a false or null status shows the
    // not-verified dialog. Results for other flows are dropped. The callback is reset in every
    // Verify case, so it is handled once.
    when (previousScreenNavigationCallbackVM.previousScreenCallback) {
        is PreviousScreenNavigationCallback.VerifySelfieDetails -> {
            val screenCallback =
                previousScreenNavigationCallbackVM.previousScreenCallback as PreviousScreenNavigationCallback.VerifySelfieDetails
            when (screenCallback.fromWhere) {
                SelfieVerificationType.CHANGE_PHONE_NUMBER.type -> {
                    if (screenCallback.status == true) {
                        vm.verifySelfie(SelfieVerificationType.CHANGE_PHONE_NUMBER.type)
                    } else {
                        showSelfieNotVerifiedDialog.value = true
                    }
                }
            }
            previousScreenNavigationCallbackVM.resetPreviousScreenCallbackStatus()
        }
        else -> {}
    }

    // Receives the number picked from the Play services phone-number hint. Whitespace is stripped
    // and only the last maxPhoneLength characters are kept. For example, with maxPhoneLength 10,
    // "+1 234 567 8901" becomes "+12345678901" and then "2345678901". The result is then validated
    // by updateUI. Nothing happens if no credential comes back.
    val credentialLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) {
            val credential =
                it.data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
            credential?.id?.removeWhitespaces()?.let { id ->
                val phoneNumber = id.takeLast(vm.selectedCountry.maxPhoneLength)
                vm.phoneNumber = phoneNumber
                updateUI(vm, keyboardController, context)
            }
        }

    // Runs once when the screen enters composition: it focuses the number field and then opens the
    // hint picker.
    LaunchedEffect(key1 = Unit) {
        try {
            // Focus can fail with IllegalStateException if the requester is not yet attached to
            // the field. The exception is caught so that the hint picker still opens.
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // Phone number suggestion is not shown on Huawei devices
        if (!isHuaweiDevice()) {
            try {
                // A null from showPhoneNumberSuggestion launches no picker. Any exception while
                // building or launching the picker is printed, and the user types the number
                // instead.
                showPhoneNumberSuggestion(context)?.let {
                    credentialLauncher.launch(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // When session creation succeeds, the check vm.changePhoneValidation starts next.
    CreateSessionResponse(
        createSessionResponse = createSessionResponse,
        vm = vm,
        onNoInternet = onNoInternet,
        onSessionExpired = onSessionExpired,
        onSuccess = vm::changePhoneValidation,
    )

    // An activated user continues through onChangePhoneValidated. A user who is not activated, or
    // a null body, shows the cannot-update dialog instead.
    ChangePhoneValidationResponse(changePhoneValidResponse = changePhoneValidResponse, vm = vm, onSuccess = {
        if (it?.isUserActivated() == true) {
            onChangePhoneValidated()
        } else {
            showCannotUpdatedDialog.value = true
        }
    }, onNoInternet = onNoInternet, onSessionExpired = onSessionExpired)

    // A verified selfie ends the flow: the success dialog is shown and the VM data is cleared. The
    // dialog's OK button later calls onPhoneUpdated.
    VerifySelfieResponseListener(
        state = verifySelfieResponseBody,
        vm = vm,
    ) {
        showPhoneUpdatedDialog.value = true
        vm.clearData()
    }

    // Shown after the camera permission is denied; dismissing it clears the flag.
    if (vmIxrerex.showPermissionNotGrantedDialog) {
        IxrerexManager.ShowPermissionNotGrantedDialog {
            vmIxrerex.showPermissionNotGrantedDialog = false
        }
    }

    // Receives the Ixrerex capture result from the activity result extras and passes it to setKeys
    // before checking it. A successful capture moves to the document loading screen with the
    // current selfie type. A failure, or a result with no data, is only logged, and the user stays
    // on this screen.
    val sdkForResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            val ixrerexResult =
                result.data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as IxrerexResult?
            ixrerexResult?.setKeys()
            if (ixrerexResult?.isSuccess == true) {
                moveToDocumentLoadingScreen(vmIxrerex.getSelfieType())
            } else {
                Timber.v("Ixrerex Error : ${ixrerexResult?.error?.message}")
            }
        }

    // Declared after sdkForResultLauncher because its granted branch hands that launcher to
    // IxrerexManager.init.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                context.getActivity()?.let { activity ->
                    IxrerexManager.init(activity, vmIxrerex.accessToken, sdkForResultLauncher)
                }
            } else {
                vmIxrerex.showPermissionNotGrantedDialog = true
            }
        }

    // Starts the Ixrerex flow once a token is available, otherwise skips ahead if the document is already acquired
    IxrerexManager.IxrerexSelfieAccessTokenResponseListener(
        vmIxrerex,
        { response, _ ->
            if (!response?.accessToken.isNullOrEmpty()) {
                // With a token, Ixrerex starts at once if all its required permissions are already
                // held; otherwise the camera permission is requested first. A null activity does
                // nothing.
                context.getActivity()?.let { activity ->
                    if (IxrerexSDK.hasAllRequiredPermissions(activity)) {
                        IxrerexManager.init(activity, response?.accessToken, sdkForResultLauncher)
                    } else {
                        // After the permission is granted, its launcher initialises Ixrerex with
                        // vmIxrerex.accessToken, not with this response's token.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            } else if (response?.isDocumentAcquired == true) {
                // An empty token with no acquired document leaves the screen unchanged.
                moveToDocumentLoadingScreen(vmIxrerex.getSelfieType())
            }
        },
        onSessionExpired,
        onNoInternet,
    )

    if (showSelfieNotVerifiedDialog.value) {
        SelfieNotVerifiedDialog(showSelfieNotVerifiedDialog)
    }

    if (showPhoneUpdatedDialog.value) {
        PhoneUpdatedDialog(showPhoneUpdatedDialog, onPhoneUpdated)
    }

    if (showCannotUpdatedDialog.value) {
        CannotUpdatedDialog(showCannotUpdatedDialog)
    }

    // Number entry is pinned to the top and the terms checkbox with Next to the bottom. imePadding
    // on the Box keeps the bottom column above the soft keyboard.
    StcScaffoldBackgroundWithText(onBackButtonClick = onBackClick, title = stringResource(id = R.string.change_mobile_number)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = com.sollalix.registration.R.string.enter_new_number),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1,
                )
                Spacer(modifier = Modifier.size(12.dp))
                DropDownPhoneNumberView(
                    modifier = Modifier,
                    onDismissRequest = CloseSpinnerAction(vm),
                    countryCode = vm.selectedCountry.showCountryCode(),
                    isDropDownExpanded = vm.spinnerOpened,
                    onDropDownClick = ToggleSpinnerAction(vm),
                    onDropDownItemClick = {},
                    phoneNumber = vm.phoneNumber,
                    onValueChange = { phoneNumber ->
                        PhoneNumberChangeHandler(vm, keyboardController!!, context)(phoneNumber)
                    },
                    errorMessage = vm.errorMessage,
                    errorVisible = vm.errorVisible,
                    focusRequester = requester,
                )
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LabelledCheckBox(checked = vm.isTermsAndConditionsChecked, onCheckedChange = { b ->
                    TermsCheckedChangeHandler(vm)(b)
                }) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                ),
                            ) {
                                append(stringResource(id = R.string.i_have_read_and_agree_to_sollalix))
                            }
                            withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.W700)) {
                                append(stringResource(id = R.string.terms_and_conditions))
                            }
                        },
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                FullWidthButton(
                    text = stringResource(id = R.string.next).uppercase(),
                    isEnabled = vm.isButtonEnabled(),
                    onClick = CreateSessionAction(vm),
                )
            }
        }
    }
}

/**
 * Error dialog shown after a failed selfie match. Its description embeds the helpline phone and
 * e-mail through the nested call_and_email string. Retry only closes the dialog.
 */
@Composable
fun SelfieNotVerifiedDialog(showDialog: MutableState<Boolean>) {
    CustomDialogBox(
        type = CustomDialogTypes.ERROR_DIALOG,
        title = stringResource(id = R.string.error),
        positiveButtonText = stringResource(id = R.string.retry),
        positiveButtonClick = {
            showDialog.value = false
        },
        desc = stringResource(
            id = R.string.selfie_not_matched,
            stringResource(
                R.string.call_and_email,
                stringResource(R.string.helpline_phone),
                stringResource(id = R.string.helpline_email),
            ),
        ),
    )
}

/**
 * Success dialog. OK closes it first and then calls onPhoneNoUpdated, which the screen wires to
 * onPhoneUpdated.
 */
@Composable
fun PhoneUpdatedDialog(showDialog: MutableState<Boolean>, onPhoneNoUpdated: () -> Unit) {
    CustomDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(id = R.string.success),
        positiveButtonText = stringResource(id = R.string.ok),
        positiveButtonClick = {
            showDialog.value = false
            onPhoneNoUpdated()
        },
        desc = stringResource(id = com.sollalix.registration.R.string.phone_updated_msg),
    )
}

/**
 * Shown when the check returns a user who is not activated; OK only closes it.
 */
@Composable
fun CannotUpdatedDialog(showDialog: MutableState<Boolean>) {
    CustomDialogBox(
        type = CustomDialogTypes.ERROR_DIALOG,
        title = stringResource(id = R.string.error),
        positiveButtonText = stringResource(id = R.string.ok),
        positiveButtonClick = {
            showDialog.value = false
        },
        desc = stringResource(id = com.sollalix.registration.R.string.cannot_change_number_desc),
    )
}

/**
 * Turns the session-creation state into UI. Every handled branch resets the state through
 * vm.resetCreateSession, because this code runs on each recomposition and a Success left in place
 * would call onSuccess again. Loading only shows the spinner, and Empty or any other state shows
 * nothing.
 */
@Composable
private fun CreateSessionResponse(
    createSessionResponse: State<NetworkResponse<Any>>,
    vm: ChangePhoneNumberVM,
    onSuccess: () -> Unit,
    onNoInternet: () -> Unit,
    onSessionExpired: () -> Unit,
) {
    when (val state = createSessionResponse.value) {
        is NetworkResponse.Success -> {
            vm.resetCreateSession()
            onSuccess()
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = state.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetCreateSession()
                },
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // An invalid session id is not shown to the user. The state is cleared and a new
            // session is requested at once, and its outcome comes back through this listener. Any
            // other coded error shows its message.
            if (state.code == StcErrorCodes.InvalidSessionId.code) {
                vm.resetCreateSession()
                vm.createSession()
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = state.message,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        vm.resetCreateSession()
                    },
                )
            }
        }
        NetworkResponse.Loading -> {
            LoadingDialog()
        }
        // For no internet and for an expired session, the state is cleared before the caller's
        // navigation callback runs.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetCreateSession()
                onNoInternet()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                vm.resetCreateSession()
                onSessionExpired()
            }
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = state.error),
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetCreateSession()
                },
            )
        }
        NetworkResponse.Empty -> {
            // Nothing
        }
        else -> {}
    }
}

/**
 * Handles the server's selfie verification result. The State is nullable, and a null state falls
 * to the empty else branch. Unlike the other two listeners, no-internet and session-expired here
 * only reset the state and call no navigation callback.
 */
@Composable
private fun VerifySelfieResponseListener(
    state: State<NetworkResponse<Any>>?,
    vm: ChangePhoneNumberVM,
    onSuccess: () -> Unit,
) {
    when (val networkState = state?.value) {
        is NetworkResponse.Success -> {
            vm.resetVerifySelfie()
            onSuccess()
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // The SelfieNotVerified code gets its own titled dialog with a Retry button, which
            // only resets the state. Other codes show a plain error dialog.
            if (networkState.code == StcErrorCodes.SelfieNotVerified.code) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(id = R.string.selfie_not_accepted),
                    positiveButtonText = stringResource(id = R.string.retry).uppercase(),
                    positiveButtonClick = {
                        vm.resetVerifySelfie()
                    },
                    desc = networkState.message,
                )
            } else {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = networkState.message,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        vm.resetVerifySelfie()
                    },
                )
            }
        }
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetVerifySelfie()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                vm.resetVerifySelfie()
            }
        }
        NetworkResponse.Loading -> {
            LoadingDialog()
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = networkState.error),
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetVerifySelfie()
                },
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // A null message shows no dialog and leaves the state unreset.
            networkState.message?.let { message ->
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = message,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        vm.resetVerifySelfie()
                    },
                )
            }
        }
        NetworkResponse.Empty -> {
            // Nothing happen here
        }
        else -> {
        }
    }
}

/**
 * Handles the check on the new number. Both API error kinds show the same message dialog, and a
 * null state is treated like Empty. On Success the state is reset first and then the body, which
 * may be null, goes to onSuccess.
 */
@Composable
private fun ChangePhoneValidationResponse(
    changePhoneValidResponse: State<NetworkResponse<UserStatusResponseBody>?>?,
    vm: ChangePhoneNumberVM,
    onSuccess: (UserStatusResponseBody?) -> Unit,
    onNoInternet: () -> Unit,
    onSessionExpired: () -> Unit,
) {
    when (val state = changePhoneValidResponse?.value) {
        is NetworkResponse.Success -> {
            vm.resetChangePhoneValidation()
            onSuccess(state.body)
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = state.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetChangePhoneValidation()
                },
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = state.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetChangePhoneValidation()
                },
            )
        }
        NetworkResponse.Loading -> {
            LoadingDialog()
        }
        NetworkResponse.NoInternet -> {
            InternetDialog {
                vm.resetChangePhoneValidation()
                onNoInternet()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                vm.resetChangePhoneValidation()
                onSessionExpired()
            }
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(id = state.error),
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    vm.resetChangePhoneValidation()
                },
            )
        }
        NetworkResponse.Empty, null -> {
            // Nothing happen here
        }
        else -> {}
    }
}

/**
 * Validates phoneNumber and sets errorMessage, errorVisible and enableContinueButton on
 * registerPhoneNumberVM; the hint picker result calls it. Worked example with minPhoneLength 9 and
 * maxPhoneLength 10: "51234" clears the error but leaves Continue disabled, "512345678" enables it
 * and hides the keyboard, and "0512345678" shows the error and disables it. An empty number shows
 * no error but stays disabled whenever minPhoneLength is above 0.
 */
internal fun updateUI(
    registerPhoneNumberVM: ChangePhoneNumberVM,
    keyboardController: SoftwareKeyboardController?,
    context: Context,
) {
    // A leading 0 shows an error; any other first character clears the error. Continue stays
    // disabled while the number starts with 0.
    if (registerPhoneNumberVM.phoneNumber.startsWith("0")) {
        registerPhoneNumberVM.errorMessage =
            context.getString(com.sollalix.registration.R.string.number_not_start_with_0)
        registerPhoneNumberVM.errorVisible = true
    } else {
        registerPhoneNumberVM.errorMessage = ""
        registerPhoneNumberVM.errorVisible = false
    }
    val minLength = registerPhoneNumberVM.selectedCountry.minPhoneLength
    val maxLength = registerPhoneNumberVM.selectedCountry.maxPhoneLength
    val textLength = registerPhoneNumberVM.phoneNumber.length
    // The range is inclusive at both ends. Every call whose number lands in range hides the
    // keyboard again.
    if (!registerPhoneNumberVM.phoneNumber.startsWith("0") && textLength in minLength..maxLength) {
        keyboardController?.hide()
        registerPhoneNumberVM.enableContinueButton = true
    } else {
        registerPhoneNumberVM.enableContinueButton = false
    }
}
