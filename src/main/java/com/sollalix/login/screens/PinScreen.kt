/*
 * Renders the PIN login screen and drives what happens after a PIN is typed or a biometric prompt
 * succeeds. PinScreen collects response flows from PinScreenVM and access-token flows from
 * IxrerexManagerVM. A listener composable turns each NetworkResponse into a loading or error
 * dialog, and its buttons call the matching reset method on the view model. A successful login or
 * account fetch goes through checkStatusAndProceed, which either finishes login, opens the Wathiq
 * screen, or starts document capture by requesting an access token. Document capture then runs in
 * order: token, camera permission if missing, the SDK activity, and finally the document loading
 * screen.
 */
package com.sollalix.login.screens

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.result.IxrerexResult
import com.sollalix.commonui.ekyc.IxrerexManager
import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.commonui.ekyc.setKeys
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.BiometricLoginView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ImageBorder
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldImageBackground
import com.sollalix.dto.ekycFlowFromWhere
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.dto.getPhoneNumberWithCodeForDisplay
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.EventLoginMethods
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.eventlogging.fetchRemoteConfig
import com.sollalix.login.R
import com.sollalix.login.viewmodels.PinScreenVM
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.OtpView
import com.sollalix.otpview.PIN_VIEW_CONTAINER_SIZE
import com.sollalix.util.AccountStatus
import com.sollalix.util.AccountSubStatus
import com.sollalix.util.BiometricUtil
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import com.sollalix.util.isFingerprintAvailable
import kotlinx.coroutines.delay
import timber.log.Timber
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.registration.R as RegistrationR
import com.sollalix.util.R as UtilR

/**
 * Entry composable for the PIN step; all navigation is left to the caller through the lambda
 * parameters. It reacts to results that the bottom-sheet and previous-screen callback view models
 * hand back, and it reads and writes PIN, biometric and focus state kept on PinScreenVM so that
 * state survives recomposition.
 */
@Suppress("LongMethod")
@Composable
fun PinScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onLoginSuccess: (accountStatus: Int?, accountSubStatus: Int?) -> Unit,
    onBackClick: () -> Unit,
    onSelfieVerified: (Int) -> Unit,
    otpRequestForUntrustedVerification: () -> Unit,
    onNoInternet: () -> Unit,
    onSessionExpired: () -> Unit,
    onForgotPinClick: () -> Unit,
    showWathiqScreen: () -> Unit,
    moveToDocumentLoadingScreen: (selfieType: Int) -> Unit
) {
    // Attached to the OtpView below. Focus is requested after a biometric error and on first entry
    // without a prompt, and released once four digits are entered or the device turns out to be
    // untrusted.
    val focusRequester = remember { FocusRequester() }
    // Set when the selfie screen reports a status other than true. SelfieNotVerifiedDialog clears
    // it again on retry.
    val showSelfieNotVerified = remember {
        mutableStateOf(false)
    }
    // True unless ekycFlowFromWhere equals 10. It picks between the welcome layout with a
    // biometric-login row and the plain PIN layout with an enable-biometric toggle.
    val isExisted = remember {
        mutableStateOf(true)
    }
    // Set after an untrusted-device OTP for a user who is not activated, or after a successful
    // selfie verification. The dialog's OK button refetches the user account.
    val showDeviceAdded = remember {
        mutableStateOf(false)
    }
    // Drives UntrustedDeviceErrorDialog, which sets it back to false on retry.
    val showDeviceNotAdded = remember {
        mutableStateOf(false)
    }
    // Focus manager used together with focusRequester.freeFocus to drop focus from the PIN field
    // before a request is sent.
    val manager = LocalFocusManager.current
    val context = LocalContext.current
    // Profile picture of the cached user, handed to ImageViewLoader, which uses ic_existing_user
    // as both placeholder and error image.
    val userImage = UserResponseBody.getUser()?.profilePic
    val pinScreenVM = hiltViewModel<PinScreenVM>()
    val ixrerexManagerVM = hiltViewModel<IxrerexManagerVM>()
    // Each flow becomes Compose State, so a new response triggers recomposition and the matching
    // listener below renders it.
    val loginResponseBody = pinScreenVM.loginResponseBody.collectAsState()
    val verifySelfieResponseBody = pinScreenVM.verifySelfieResponseBody.collectAsState()
    val userAccountResponse = pinScreenVM.userResponseBody.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Handles a verified OTP bottom sheet during composition. For FORGOT_PIN, an activated user
    // first goes through selfie capture by generating an access token of type FORGOT_PIN; any
    // other user goes straight to onSelfieVerified. For UNTRUSTED_DEVICE, an activated user gets a
    // TRUSTED_DEVICE token, and any other user sees the device-added dialog.
    bottomSheetCallbackViewModel.bottomSheetStatus.let { status ->
        if (status is BottomSheetCallback.Otp) {
            // Only the two OTP sheet types below do anything; any other type is still reset
            // afterwards.
            when (status.otpSheetType) {
                OtpSheetType.FORGOT_PIN.type -> {
                    // Compared with true, so a missing cached user counts as not activated.
                    if (UserResponseBody.getUser()?.isUserActivated() == true) {
                        ixrerexManagerVM.generateAccessToken(SelfieVerificationType.FORGOT_PIN.type)
                    } else {
                        onSelfieVerified(SelfieVerificationType.FORGOT_PIN.type)
                    }
                }
                OtpSheetType.UNTRUSTED_DEVICE.type -> {
                    if (UserResponseBody.getUser()?.isUserActivated() == true) {
                        ixrerexManagerVM.generateAccessToken(SelfieVerificationType.TRUSTED_DEVICE.type)
                    } else {
                        showDeviceAdded.value = true
                    }
                }
                else -> {}
            }
            // Clears the sheet result once it has been handled; without this, every later
            // recomposition would repeat the token request or navigation.
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
    }
    // Handles the result returned by the selfie verification screen. The status must be exactly
    // true to count as success, so null is treated as a failure and opens the selfie-not-verified
    // dialog.
    previousScreenNavigationCallbackVM.previousScreenCallback.let { callback ->
        if (callback is PreviousScreenNavigationCallback.VerifySelfieDetails) {
            val result = callback.status
            // Only FORGOT_PIN and TRUSTED_DEVICE origins are handled; results from any other
            // origin are dropped but still reset.
            when (callback.fromWhere) {
                SelfieVerificationType.FORGOT_PIN.type -> {
                    if (result == true) {
                        onSelfieVerified(SelfieVerificationType.FORGOT_PIN.type)
                    } else {
                        showSelfieNotVerified.value = true
                    }
                }
                SelfieVerificationType.TRUSTED_DEVICE.type -> {
                    if (result == true) {
                        // A confirmed selfie for a trusted device still has to be sent to the
                        // server. Its response reaches VerifySelfieResponseListener, which shows
                        // the device-added dialog on success.
                        pinScreenVM.verifySelfie(SelfieVerificationType.TRUSTED_DEVICE.type)
                    } else {
                        showSelfieNotVerified.value = true
                    }
                }
            }
            // Reset so the same selfie result is not acted on again at the next recomposition.
            previousScreenNavigationCallbackVM.resetPreviousScreenCallbackStatus()
        }
    }

    // Re-evaluated on every composition; it can only switch isExisted off, never back on.
    if (ekycFlowFromWhere == 10) {
        isExisted.value = false
    }
    if (showSelfieNotVerified.value) SelfieNotVerifiedDialog(showSelfieNotVerified)
    if (showDeviceNotAdded.value) UntrustedDeviceErrorDialog(showDeviceNotAdded)
    // After OK, the login state is reset and the user account is fetched again. That response goes
    // through UserAccountResponseListener and then checkStatusAndProceed.
    if (showDeviceAdded.value) DeviceAddedDialog(showDeviceAdded, pinScreenVM) {
        pinScreenVM.fetchUserAccount()
    }
    // Prompt texts are resolved from the context because these are plain values passed to
    // BiometricUtil rather than composable text.
    val title = context.getString(UtilR.string.biometric_title)
    val subtitle = context.getString(UtilR.string.biometric_subtitle)
    val negativeButton = context.getString(UtilR.string.cancel)
    // The cast requires the hosting context to be a FragmentActivity; any other context throws
    // ClassCastException here.
    val executor = context as FragmentActivity
    // Callback for the system biometric prompt. Success reuses the PIN stored in preferences and
    // submits it the same way as typing four digits.
    val biometricPromptCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(
            errorCode: Int,
            errString: CharSequence
        ) {
            super.onAuthenticationError(errorCode, errString)
            // Errors include the user cancelling the prompt. After the toast, focus returns to the
            // PIN field so the PIN can be typed instead.
            Toast.makeText(context, errString, Toast.LENGTH_SHORT).show()
            // requestFocus throws IllegalStateException when the requester is not yet attached to
            // a focusable node; the exception is caught so the error path cannot crash the screen.
            try {
                focusRequester.requestFocus()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Records the login method for event logging before the request starts, so failures
            // logged by the view model carry it.
            pinScreenVM.loginWith = EventLoginMethods.FaceID.value
            // If no PIN has been stored, an empty string is submitted.
            pinScreenVM.pinValue = PreferencesUtil.getPin() ?: ""
            pinScreenVM.whenPinSet()
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // Called for a single unrecognised attempt; the prompt stays open and the user can try
            // again.
            Toast.makeText(context, UtilR.string.biometric_not_recognized, Toast.LENGTH_SHORT).show()
        }
    }
    // Rebuilt on every composition with the current callback. authenticate is called from the
    // first-entry effect below and from the fingerprint row.
    val biometricUtil = BiometricUtil(
        title = title,
        subtitle = subtitle,
        negativeButtonText = negativeButton,
        fragmentActivity = executor,
        callback = biometricPromptCallback
    )
    // Runs once each time the screen enters composition. The isFingerPrintShown flag lives on the
    // view model, so the automatic prompt is offered only once even if the screen is composed
    // again.
    LaunchedEffect(Unit) {
        if (pinScreenVM.fromWhere == PinScreen.OTHER_SCREEN && !pinScreenVM.isFingerPrintShown) {
            pinScreenVM.isFingerPrintShown = true
            // Prompts only for an existing-user layout on a device with fingerprint support where
            // the user enabled biometric login. Otherwise the PIN field gets focus.
            if (isExisted.value && context.isFingerprintAvailable() && PreferencesUtil.getBooleanValue(
                    "USER_BIOMETRIC_KEY",
                    false
                )
            ) {
                biometricUtil.authenticate()
            } else {
                // The short wait gives OtpView time to attach focusRequester before focus is
                // requested; requesting focus too early throws the exception caught below.
                delay(100L)
                try {
                    focusRequester.requestFocus()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        // Runs on every first entry, whatever screen the user came from.
        fetchRemoteConfig()
    }

    // On success, the profile fields from the login response are copied into OneSignal user
    // properties before the status check decides where to go. For an untrusted device, focus is
    // dropped and an OTP is requested for device verification.
    LoginResponseListener(
        state = loginResponseBody,
        vm = pinScreenVM,
        onLoginSuccess = {

            pinScreenVM.userStatusResponseBody?.email?.apply {
                // Empty strings are skipped, so a blank field never overwrites a stored property.
                // The same check applies to name, CPR, CPR expiry and nationality below.
                if (isNotEmpty()) {
                    OneSignalUtil.setEmail(this)
                }
            }
            pinScreenVM.userStatusResponseBody?.name?.apply {
                if (isNotEmpty()) {
                    OneSignalUtil.setName(this)
                }
            }
            pinScreenVM.userStatusResponseBody?.cpr?.apply {
                if (isNotEmpty()) {
                    OneSignalUtil.setCpr(this)
                }
            }
            pinScreenVM.userStatusResponseBody?.cprExpiry?.apply {
                if (isNotEmpty()) {
                    OneSignalUtil.setCprExpiry(this)
                }
            }
            pinScreenVM.userStatusResponseBody?.nationality?.apply {
                if (isNotEmpty()) {
                    OneSignalUtil.setNationality(this)
                }
            }
            pinScreenVM.userStatusResponseBody?.accountSubStatus?.id?.apply {
                // Status and sub-status ids are sent whenever they are present, with no emptiness
                // check because they are not strings.
                OneSignalUtil.setUserSubStatus(this)
            }
            pinScreenVM.userStatusResponseBody?.accountStatus?.id?.apply {
                OneSignalUtil.setUserStatus(this)
            }
            OneSignalUtil.setPhone(getPhoneNumberWithCode(false))
            PreferencesUtil.getStringValue("USER_MSISDN")?.apply { OneSignalUtil.setExternalId(this) }
            checkStatusAndProceed(
                status = pinScreenVM.userStatusResponseBody?.accountStatus?.id,
                subStatus = pinScreenVM.userStatusResponseBody?.accountSubStatus?.id,
                onLoginSuccess = {
                    onLoginSuccess(
                        pinScreenVM.userStatusResponseBody?.accountStatus?.id,
                        pinScreenVM.userStatusResponseBody?.accountSubStatus?.id
                    )
                },
                initIxrerex = {
                    ixrerexManagerVM.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
                },
                showWathiqScreen = showWathiqScreen
            )
        },
        onDevicesNotAddedAsTrusted = {
            focusRequester.freeFocus()
            manager.clearFocus()
            otpRequestForUntrustedVerification()
        }
    )

    // The success lambda is remembered with showDeviceAdded as its key, so the listener receives
    // the same instance on each recomposition.
    VerifySelfieResponseListener(
        state = verifySelfieResponseBody,
        vm = pinScreenVM,
        onSuccess = remember(showDeviceAdded) {
            {
                // A verified selfie for a trusted device leads to the device-added dialog, whose
                // OK button refetches the account.
                showDeviceAdded.value = true
            }
        }
    )

    // Runs the same status routing as after login, using the freshly fetched body that the
    // listener stores into userStatusResponseBody.
    UserAccountResponseListener(
        state = userAccountResponse,
        vm = pinScreenVM,
        onSuccessfulFetch = {
            checkStatusAndProceed(
                status = pinScreenVM.userStatusResponseBody?.accountStatus?.id,
                subStatus = pinScreenVM.userStatusResponseBody?.accountSubStatus?.id,
                onLoginSuccess = {
                    onLoginSuccess(
                        pinScreenVM.userStatusResponseBody?.accountStatus?.id,
                        pinScreenVM.userStatusResponseBody?.accountSubStatus?.id
                    )
                },
                initIxrerex = {
                    ixrerexManagerVM.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
                },
                showWathiqScreen = showWathiqScreen
            )
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Shown after the camera permission is denied; dismissing it only clears the flag.
    if (ixrerexManagerVM.showPermissionNotGrantedDialog) {
        IxrerexManager.ShowPermissionNotGrantedDialog {
            ixrerexManagerVM.showPermissionNotGrantedDialog = false
        }
    }
    // Receives the SDK activity result. A missing intent or extra yields a null result, which is
    // treated like a failure and only logged.
    val sdkForResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // The result is read as a Serializable extra under the SDK's result key and cast to a
        // nullable IxrerexResult.
        val ixrerexResult =
            data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as IxrerexResult?
        ixrerexResult?.setKeys()

        // Only an explicit success moves on; the selfie type passed on is whatever
        // ixrerexManagerVM recorded for the current token request.
        if (ixrerexResult?.isSuccess == true) {
            moveToDocumentLoadingScreen(ixrerexManagerVM.getSelfieType())
        } else {
            val error = ixrerexResult?.error?.message
            Timber.v("Ixrerex Error : $error")
        }
    }

    // On grant, the SDK starts with the access token kept on ixrerexManagerVM, because the token
    // from the listener is not passed through the permission request.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // If the context does not resolve to an activity, nothing starts.
            context.getActivity()?.let { IxrerexManager.init(it, ixrerexManagerVM.accessToken, sdkForResultLauncher) }
        } else {
            ixrerexManagerVM.showPermissionNotGrantedDialog = true
        }
    }

    // Routes a generated access token. A null or empty token means no capture is needed: the user
    // goes to the document loading screen if the document is already acquired, and otherwise
    // nothing happens. A real token starts the SDK directly when permissions are present, or asks
    // for the camera permission first.
    IxrerexManager.IxrerexAccessTokenResponseListener(
        ixrerexManagerVM = ixrerexManagerVM,
        onTokenGenerated = { result, _ ->
            if (result?.accessToken.isNullOrEmpty()) {
                if (result?.isDocumentAcquired == true) {
                    moveToDocumentLoadingScreen(ixrerexManagerVM.getSelfieType())
                }
            } else {
                context.getActivity()?.let {
                    if (IxrerexSDK.hasAllRequiredPermissions(it)) {
                        IxrerexManager.init(it, result?.accessToken, sdkForResultLauncher)
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Handles the selfie access-token response with the same branching as the listener above,
    // sharing the same permission and result launchers.
    IxrerexManager.IxrerexSelfieAccessTokenResponseListener(
        ixrerexManagerVM = ixrerexManagerVM,
        onTokenGenerated = { result, _ ->
            if (result?.accessToken.isNullOrEmpty()) {
                if (result?.isDocumentAcquired == true) {
                    moveToDocumentLoadingScreen(ixrerexManagerVM.getSelfieType())
                }
            } else {
                context.getActivity()?.let {
                    if (IxrerexSDK.hasAllRequiredPermissions(it)) {
                        IxrerexManager.init(it, result?.accessToken, sdkForResultLauncher)
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Twice the grid_6 dimension; used for both the scaffold's image slot and the loaded profile
    // image so the two match.
    val imageSize = (StcTheme.dimens.grid_6) * 2

    // Coming from the home screen starts the registration access-token request at once. The token
    // listeners above then carry the flow into document capture without a PIN being entered.
    LaunchedEffect(Unit) {
        if (pinScreenVM.fromWhere == PinScreen.HOME_SCREEN) {
            ixrerexManagerVM.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
        }
    }

    // The scaffold places contentImage, the profile picture, above the column of texts and the PIN
    // field.
    StcScaffoldImageBackground(
        onBackButtonClick = onBackClick,
        imageSize = imageSize,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = StcTheme.dimens.grid_2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The existing-user layout shows a welcome title and an enter-PIN prompt; the
                // other layout shows only the PIN title.
                if (isExisted.value) {
                    Text(
                        text = stringResource(id = R.string.tv_welcome),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.h1
                    )
                    Text(
                        text = stringResource(id = R.string.tv_enterPin),
                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.h3
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.tv_pin),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.h1
                    )
                }
                // Forced left-to-right so the country code and digits keep their order in
                // right-to-left locales.
                Text(
                    text = getPhoneNumberWithCodeForDisplay(),
                    modifier = Modifier.padding(StcTheme.dimens.grid_1),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(textDirection = TextDirection.Ltr)
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Masked PIN input bound to pinScreenVM.pinValue, with each digit shown as a
                // bullet. Focus state is mirrored into isPinFieldFocused on the view model.
                OtpView(
                    Modifier.focusRequester(focusRequester),
                    otpText = pinScreenVM.pinValue,
                    containerSize = PIN_VIEW_CONTAINER_SIZE,
                    containerSpacing = 6.dp,
                    type = 2,
                    password = true,
                    passwordChar = "\u2022",
                    onOtpTextChange = { pin ->
                        pinScreenVM.pinValue = pin
                        if (pin.length == 4) {
                            // Submits only when the length is exactly four. Typing 1, 12, 123,
                            // 1234 stores every value, but only the last change triggers
                            // whenPinSet, after focus is released so the keyboard closes before
                            // the request.
                            focusRequester.freeFocus()
                            manager.clearFocus()
                            pinScreenVM.whenPinSet()
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember(keyboardController) {
                            { keyboardController?.hide() }
                        }
                    ),
                    isFocused = pinScreenVM.isPinFieldFocused,
                    onFocusChanged = { focused -> pinScreenVM.isPinFieldFocused = focused.hasFocus }
                )
                // The fingerprint login row appears only for existing users whose device supports
                // fingerprint and who enabled biometric login. Otherwise isBiometricChecked is
                // forced to false during composition.
                if (isExisted.value) {
                    if (context.isFingerprintAvailable() &&
                        PreferencesUtil.getBooleanValue("USER_BIOMETRIC_KEY", false)
                    ) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier
                                .clickable(
                                    onClick = { biometricUtil.authenticate() }
                                )
                                .padding(vertical = StcTheme.dimens.grid_1),

                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                modifier = Modifier.size(40.dp),
                                painter = painterResource(id = CommonUiR.drawable.ic_fingerprint),
                                contentDescription = "Biometric"
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(
                                text = stringResource(id = R.string.or_login_with_your_biometric),
                                color = gray,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = MaterialTheme.typography.h3
                            )
                        }
                    } else {
                        pinScreenVM.isBiometricChecked.value = false
                    }
                } else {
                    // The other layout offers a toggle, bound to isBiometricChecked, for enabling
                    // biometric login; without fingerprint support the flag is forced to false.
                    val titleFI = LocalContext.current
                    if (titleFI.isFingerprintAvailable()) {
                        Spacer(modifier = Modifier.height(10.dp))
                        BiometricLoginView(
                            title = context.getString(RegistrationR.string.enable_biometric_login),
                            isBiometricChecked = pinScreenVM.isBiometricChecked
                        )
                    } else {
                        pinScreenVM.isBiometricChecked.value = false
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))
                // Navigation for a forgotten PIN is left entirely to the caller.
                TextButton(onClick = onForgotPinClick) {
                    Text(
                        text = stringResource(id = R.string.tv_forgotPin),
                        modifier = Modifier.wrapContentWidth(),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        },
        contentImage = {
            ImageViewLoader(
                imageUrl = userImage,
                placeholder = CommonUiR.drawable.ic_existing_user,
                error = CommonUiR.drawable.ic_existing_user,
                width = imageSize,
                imageBorder = ImageBorder(color = MaterialTheme.colors.secondary)
            )
        }
    )
}

/**
 * Chooses the next step from the account status ids. Activated always means login success. For any
 * other status, the sub-status DocValidationPending either starts document capture (if
 * WATHIQ_ACCEPTED is stored as true) or shows the Wathiq screen, and every other sub-status,
 * including null, also counts as login success. For example, status null with sub-status null
 * calls onLoginSuccess, and Activated with DocValidationPending also logs in, because the
 * sub-status is only checked for non-activated accounts.
 */
private fun checkStatusAndProceed(
    status: Int?,
    subStatus: Int?,
    onLoginSuccess: () -> Unit,
    initIxrerex: () -> Unit,
    showWathiqScreen: () -> Unit
) {
    when (status) {
        AccountStatus.Activated.value -> {
            onLoginSuccess()
        }

        else -> {
            when (subStatus) {
                AccountSubStatus.DocValidationPending.value -> {
                    // The preference defaults to false, so a user with no stored acceptance is
                    // sent to the Wathiq screen first.
                    if (PreferencesUtil.getBooleanValue("WATHIQ_ACCEPTED", false)) {
                        initIxrerex()
                    } else {
                        showWathiqScreen()
                    }
                }

                else -> {
                    onLoginSuccess()
                }
            }
        }
    }
}

/**
 * Renders the current login response. A null state or value draws nothing. Each error dialog
 * button calls vm.resetLoginState and logs the failure message through the view model.
 */
@Suppress("LongMethod")
@Composable
private fun LoginResponseListener(
    state: State<NetworkResponse<UserResponseBody>?>?,
    vm: PinScreenVM,
    onLoginSuccess: () -> Unit,
    onDevicesNotAddedAsTrusted: () -> Unit
) {
    state?.value?.let {
        when (it) {
            NetworkResponse.Empty -> {}
            is NetworkResponse.Success -> {
                // The body must be stored before onLoginSuccess runs, because the caller's success
                // lambda reads userStatusResponseBody for OneSignal properties and status routing.
                vm.resetLoginState()
                vm.userStatusResponseBody = it.body
                onLoginSuccess()
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                when (it.code) {
                    // For an untrusted device, the body is kept even though login did not finish.
                    // The warning dialog's positive button starts OTP verification of the device;
                    // the cancel button only resets and logs.
                    StcErrorCodes.UntrustedDevice.code -> {
                        vm.userStatusResponseBody = it.body
                        CustomDialogBox(
                            type = CustomDialogTypes.WARNING_DIALOG,
                            title = stringResource(CommonUiR.string.untrusted_device_title),
                            desc = it.message,
                            positiveButtonText = stringResource(CommonUiR.string.untrusted_device_btn_txt).uppercase(),
                            secondaryButtonText = stringResource(UtilR.string.cancel),
                            positiveButtonClick = {
                                vm.resetLoginState()
                                onDevicesNotAddedAsTrusted()
                                it.message?.let { message -> vm.logFailedEventsAndUserProperties(message) }
                            },
                            secondaryButtonClick = {
                                vm.resetLoginState()
                                it.message?.let { message -> vm.logFailedEventsAndUserProperties(message) }
                            }
                        )
                    }
                    // A wrong PIN shows a retry dialog; the entered PIN is not cleared in this
                    // branch.
                    StcErrorCodes.PinMismatch.code -> {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            title = stringResource(R.string.incorrect_pin_title),
                            desc = it.message,
                            positiveButtonText = stringResource(CommonUiR.string.retry).uppercase(),
                            positiveButtonClick = {
                                vm.resetLoginState()
                                it.message?.let { message -> vm.logFailedEventsAndUserProperties(message) }
                            }
                        )
                    }
                    else -> {
                        // Any other server code shows an untitled dialog with the server message
                        // and an OK button.
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            desc = it.message,
                            positiveButtonText = stringResource(CommonUiR.string.ok),
                            positiveButtonClick = {
                                vm.resetLoginState()
                                it.message?.let { message -> vm.logFailedEventsAndUserProperties(message) }
                            }
                        )
                    }
                }
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                // A null message shows no dialog, and resetLoginState is not called from this
                // branch.
                it.message?.let {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        desc = it,
                        positiveButtonText = stringResource(CommonUiR.string.ok),
                        positiveButtonClick = {
                            vm.resetLoginState()
                            vm.logFailedEventsAndUserProperties(it)
                        }
                    )
                }
            }

            // While loading, only a loading dialog is drawn; the next response replaces it on
            // recomposition.
            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }
            NetworkResponse.NoInternet -> {
                InternetDialog { vm.resetLoginState() }
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog { vm.resetLoginState() }
            }
            is NetworkResponse.UnknownError -> {
                // The context is captured here because the click lambda is not composable and
                // cannot call stringResource; getString resolves the same resource id for logging.
                val context = LocalContext.current
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = stringResource(id = it.error),
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = {
                        vm.resetLoginState()
                        vm.logFailedEventsAndUserProperties(context.getString(it.error))
                    }
                )
            }
            else -> {}
        }
    }
}

/**
 * Renders the selfie-verification response in the same way as the login listener, but every button
 * calls vm.resetVerifySelfie and nothing is logged. Success resets first and then runs onSuccess.
 */
@Suppress("LongMethod")
@Composable
private fun VerifySelfieResponseListener(
    state: State<NetworkResponse<Any>?>?,
    vm: PinScreenVM,
    onSuccess: () -> Unit
) {
    state?.value?.let {
        when (it) {
            NetworkResponse.Empty -> {}
            is NetworkResponse.Success -> {
                vm.resetVerifySelfie()
                onSuccess()
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                when (it.code) {
                    // A rejected selfie gets a titled retry dialog; retry only resets the state
                    // and does not reopen capture.
                    StcErrorCodes.SelfieNotVerified.code -> {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            title = stringResource(CommonUiR.string.selfie_not_accepted),
                            desc = it.message,
                            positiveButtonText = stringResource(CommonUiR.string.retry).uppercase(),
                            positiveButtonClick = {
                                vm.resetVerifySelfie()
                            }
                        )
                    }
                    else -> {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            desc = it.message,
                            positiveButtonText = stringResource(CommonUiR.string.ok),
                            positiveButtonClick = {
                                vm.resetVerifySelfie()
                            }
                        )
                    }
                }
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                // As with login, a null message draws nothing and leaves the response as it is.
                it.message?.let {
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        desc = it,
                        positiveButtonText = stringResource(CommonUiR.string.ok),
                        positiveButtonClick = {
                            vm.resetVerifySelfie()
                        }
                    )
                }
            }
            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }
            NetworkResponse.NoInternet -> {
                InternetDialog { vm.resetVerifySelfie() }
            }
            NetworkResponse.SessionExpired -> {
                SessionExpireDialog { vm.resetVerifySelfie() }
            }
            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = stringResource(id = it.error),
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = {
                        vm.resetVerifySelfie()
                    }
                )
            }
            else -> {}
        }
    }
}

/**
 * Renders the account-fetch response. Success stores the body before onSuccessfulFetch, so the
 * status routing reads the new ids. The no-internet and session-expired dialogs also call the
 * caller's navigation callback after resetting.
 */
@Suppress("LongMethod")
@Composable
private fun UserAccountResponseListener(
    state: State<NetworkResponse<UserResponseBody>?>?,
    vm: PinScreenVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    state?.value?.let {
        when (it) {
            is NetworkResponse.Success -> {
                vm.resetUserAccountResponse()
                // The order matters, because onSuccessfulFetch reads userStatusResponseBody
                // straight away.
                vm.userStatusResponseBody = it.body
                onSuccessfulFetch()
            }
            NetworkResponse.Empty -> {}
            NetworkResponse.Loading -> {
                LoadingDialog(true)
            }
            NetworkResponse.NoInternet -> {
                InternetDialog {
                    vm.resetUserAccountResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = stringResource(id = it.error),
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = {
                        vm.resetUserAccountResponse()
                    }
                )
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                // The message is passed as it is, even when null, unlike the login and selfie
                // listeners.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = it.message,
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = {
                        vm.resetUserAccountResponse()
                    }
                )
            }
            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    vm.resetUserAccountResponse()
                    onSessionExpired()
                }
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                // Every server error code gets the same OK dialog here; no code is singled out.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    desc = it.message,
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = {
                        vm.resetUserAccountResponse()
                    }
                )
            }
            else -> {}
        }
    }
}

/**
 * Builds the description in two steps. call_and_email is formatted with the helpline phone and
 * email, and that text becomes the argument of selfie_not_matched. Retry only hides the dialog.
 */
@Composable
private fun SelfieNotVerifiedDialog(showDialog: MutableState<Boolean>) {
    CustomDialogBox(
        type = CustomDialogTypes.ERROR_DIALOG,
        title = stringResource(CommonUiR.string.selfie_not_accepted),
        desc = stringResource(
            CommonUiR.string.selfie_not_matched,
            stringResource(
                CommonUiR.string.call_and_email,
                stringResource(CommonUiR.string.helpline_phone),
                stringResource(CommonUiR.string.helpline_email)
            )
        ),
        positiveButtonText = stringResource(CommonUiR.string.retry),
        positiveButtonClick = remember(showDialog) { { showDialog.value = false } }
    )
}

/**
 * Success dialog after a device is trusted. OK resets the login state, hides the dialog, then runs
 * onOkClick, which in PinScreen refetches the user account.
 */
@Composable
private fun DeviceAddedDialog(
    showDeviceAdded: MutableState<Boolean>,
    vm: PinScreenVM,
    onOkClick: () -> Unit
) {
    CustomDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(R.string.device_added),
        desc = stringResource(R.string.device_added_msg),
        positiveButtonText = stringResource(CommonUiR.string.ok).uppercase(),
        positiveButtonClick = {
            vm.resetLoginState()
            showDeviceAdded.value = false
            onOkClick()
        }
    )
}

/**
 * Uses the same nested helpline formatting as the selfie dialog, inside device_not_added_msg.
 * Retry only hides the dialog.
 */
@Composable
private fun UntrustedDeviceErrorDialog(showDeviceNotAdded: MutableState<Boolean>) {
    CustomDialogBox(
        type = CustomDialogTypes.ERROR_DIALOG,
        title = stringResource(CommonUiR.string.error),
        desc = stringResource(
            R.string.device_not_added_msg,
            stringResource(
                CommonUiR.string.call_and_email,
                stringResource(CommonUiR.string.helpline_phone),
                stringResource(CommonUiR.string.helpline_email)
            )
        ),
        positiveButtonText = stringResource(CommonUiR.string.retry).uppercase(),
        positiveButtonClick = remember(showDeviceNotAdded) { { showDeviceNotAdded.value = false } }
    )
}
