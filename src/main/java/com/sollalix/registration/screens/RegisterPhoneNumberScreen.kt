/*
 * A Compose registration screen collects a mobile number and the user's acceptance of the terms,
 * then routes the user according to the result of a user check. The Next button calls
 * CreateSessionAction. CreateSessionResponse and CheckUserResponse then render the view model's
 * network state on each recomposition. When the check reports a new user or a user without a PIN,
 * the screen records which route to take, shows the loader and asks for location. Later, when the
 * view model sets nowWeCanMove, the matching navigation callback runs. On start the input is
 * focused, and unless isHuaweiDevice() returns true, the system hint picker is offered to prefill
 * the number.
 */
package com.sollalix.registration.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppUpdateDialog
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.DropDownPhoneNumberView
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LabelledCheckBox
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackgroundWithText
import com.sollalix.navigator.UserType
import com.sollalix.navigator.usertype
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.registration.R
import com.sollalix.registration.viewmodels.CreateSessionResponse
import com.sollalix.registration.viewmodels.RegisterPhoneNumberVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isHuaweiDevice
import com.sollalix.util.removeWhitespaces
import java.util.Locale
import com.sollalix.commonui.R as CommonR

/**
 * Hosts the phone-entry form and wires the view model to the navigation callbacks. Opening the
 * change-number sheet and reporting back from it both pass through the caller:
 * isChangePhoneNumberBottomSheetOpen triggers onChangePhoneNumber, and a PhoneNumber status on
 * bottomSheetCallbackViewModel triggers onPhoneVerified.
 */
@Composable
fun RegisterPhoneNumberScreen(
    isChangePhoneNumberBottomSheetOpen: Boolean = false,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackClick: () -> Unit,
    onUserNotExist: () -> Unit,
    onAccountAlreadyExist: () -> Unit,
    onUserExistWithoutPin: () -> Unit,
    onNoInternet: () -> Unit,
    onChangePhoneNumber: () -> Unit,
    onPhoneVerified: () -> Unit
) {
    // Keyed on the flag, so the effect reruns only when the value changes. If the flag stays true
    // across recompositions, onChangePhoneNumber is not called again.
    LaunchedEffect(isChangePhoneNumberBottomSheetOpen) {
        if (isChangePhoneNumberBottomSheetOpen) {
            onChangePhoneNumber()
        }
    }
    val registerPhoneNumberVM: RegisterPhoneNumberVM = hiltViewModel()
    val keyboardController = LocalSoftwareKeyboardController.current
    val requester = remember { FocusRequester() }
    val context = LocalContext.current
    // This check runs on every recomposition. The status is reset right after onPhoneVerified so
    // that one bottom-sheet result navigates once rather than on each later recomposition.
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.PhoneNumber) {
        onPhoneVerified()
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }
    val authResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result?.data != null) {
            // The hint picker returns the chosen number as the Credential id, and a null extra
            // leaves the number untouched.
            val credentials = result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            // Spaces are stripped and only the last maxPhoneLength characters are kept, which
            // drops any leading country prefix. For example, "+1 555 123 4567" with maxPhoneLength
            // 10 becomes "+15551234567" and then "5551234567".
            val value = credentials?.id?.removeWhitespaces()?.takeLast(registerPhoneNumberVM.selectedCountry.maxPhoneLength)
            value?.let {
                registerPhoneNumberVM.phoneNumber = it
                // Runs the same validation as typed input, so a prefilled number can enable Next
                // or show the leading-zero error.
                updateUI(registerPhoneNumberVM, keyboardController, context)
            }
        }
    }
    // Given to the view model for the intent senders it launches during the location step. Only a
    // non-OK result is handled here, by hiding the loader so the screen is not left blocked.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            registerPhoneNumberVM.showLoader = false
        }
    }
    val multiplePermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap: Map<String, Boolean> ->
            val isAllGranted = permissionsMap.isNotEmpty() && permissionsMap.values.all { it }
            registerPhoneNumberVM.proceedAfterLocationPermission(
                areGranted = isAllGranted,
                activity = context.getActivity(),
                sdkForResultLauncher = resultLauncher
            )
        }

    // Location updates started by the view model are stopped only when the lifecycle reaches
    // ON_DESTROY.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            registerPhoneNumberVM.stopLocationUpdates()
        }
    }
    // 10 continues as a new user, 11 as an existing user without a PIN
    if (registerPhoneNumberVM.nowWeCanMove) {
        // The flag is cleared before navigating, so the next recomposition does not fire the same
        // navigation again.
        registerPhoneNumberVM.nowWeCanMove = false
        if (registerPhoneNumberVM.whichFunctionToCall == 10) {
            onUserNotExist()
        } else if (registerPhoneNumberVM.whichFunctionToCall == 11) {
            onUserExistWithoutPin()
        }
        // Resetting to -1 stops a stale route from being reused. Any value other than 10 or 11
        // clears the flag without navigating.
        registerPhoneNumberVM.whichFunctionToCall = -1
    }
    LoadingDialog(isLoading = registerPhoneNumberVM.showLoader)
    if (registerPhoneNumberVM.showOutsideOfGccDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = CommonR.string.ok),
            positiveButtonClick = { registerPhoneNumberVM.showOutsideOfGccDialog = false },
            desc = stringResource(id = R.string.outside_gcc)
        )
    }
    // The explanation dialog hides itself first and then requests the view model's permissions.
    // The answer comes back through multiplePermissionLauncher.
    if (registerPhoneNumberVM.showDialogToAskLocationPermission) {
        CustomDescDialogBox(
            type = CustomDialogTypes.INFORMATION,
            positiveButtonText = stringResource(id = CommonR.string.ok),
            positiveButtonClick = {
                registerPhoneNumberVM.showDialogToAskLocationPermission = false
                multiplePermissionLauncher.launch(registerPhoneNumberVM.permissions)
            },
            content = {
                Text(text = stringResource(R.string.location_permission_description), style = StcTheme.typography.paragraph1)
            }
        )
    }
    // Shown when permissions are refused. The button opens this app's details page in system
    // settings, addressed by a "package" URI built from the package name, so the user can grant
    // them there.
    if (registerPhoneNumberVM.showPermissionNotGrantedDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(id = CommonR.string.permission_not_allowed_title),
            positiveButtonText = stringResource(id = CommonR.string.settings),
            positiveButtonClick = {
                registerPhoneNumberVM.showPermissionNotGrantedDialog = false
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            },
            desc = stringResource(id = CommonR.string.permission_not_allowed_desc)
        )
    }
    // Focus the input and offer the device's phone number through the hint picker
    LaunchedEffect(Unit) {
        // requestFocus throws IllegalStateException if the requester is not yet attached to a
        // composed node. Catching it lets the effect go on to the hint picker.
        try {
            requester.requestFocus()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
        if (!isHuaweiDevice()) {
            try {
                // A null request means building the picker intent failed, and in that case nothing
                // is launched.
                val intent: IntentSenderRequest? = showPhoneNumberSuggestion(context)
                intent?.let {
                    authResultLauncher.launch(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Renders the outcome of session creation for the currently selected country and the entered
    // number.
    CreateSessionResponse(
        registerPhoneNumberVM,
        country = registerPhoneNumberVM.selectedCountry,
        msisdn = registerPhoneNumberVM.phoneNumber
    )
    // The two lambdas passed here do not navigate. Each records route 10 or 11, shows the loader
    // and starts the location step. Navigation happens later in the nowWeCanMove block.
    CheckUserResponse(
        registerPhoneNumberVM = registerPhoneNumberVM,
        onAccountAlreadyExist = onAccountAlreadyExist,
        onNoInternet = onNoInternet,
        onUserNotExist = {
            registerPhoneNumberVM.showLoader = true
            registerPhoneNumberVM.whichFunctionToCall = 10
            registerPhoneNumberVM.askForLocation(activity = context.getActivity(), resultLauncher)
        },
        onUserExistWithoutPin = {
            registerPhoneNumberVM.showLoader = true
            registerPhoneNumberVM.whichFunctionToCall = 11
            registerPhoneNumberVM.askForLocation(activity = context.getActivity(), resultLauncher)
        }
    )
    StcScaffoldBackgroundWithText(
        onBackButtonClick = onBackClick,
        title = stringResource(id = R.string.account_registration)
    ) {
        // imePadding shrinks the box by the keyboard's height, so the bottom column with the Next
        // button stays above the keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.enter_your_mobile_number),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h1,
                    textAlign = TextAlign.Center
                )
                Spacer(
                    modifier = Modifier.height(height = StcTheme.dimens.grid_2)
                )
                DropDownPhoneNumberView(
                    modifier = Modifier,
                    onDropDownClick = {
                        SpinnerToggle(registerPhoneNumberVM)()
                    },
                    countryCode = registerPhoneNumberVM.selectedCountry.showCountryCode(),
                    isDropDownExpanded = registerPhoneNumberVM.spinnerOpened,
                    onDismissRequest = { registerPhoneNumberVM.spinnerOpened = false },
                    onDropDownItemClick = { },
                    phoneNumber = registerPhoneNumberVM.phoneNumber,
                    onValueChange = {
                        PhoneNumberChangeHandler(registerPhoneNumberVM, keyboardController, context)(it)
                    },
                    errorMessage = registerPhoneNumberVM.errorMessage,
                    errorVisible = registerPhoneNumberVM.errorVisible,
                    focusRequester = requester
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The input is focused before onChangePhoneNumber runs, so focus is already on the
                // field when the change flow begins.
                TextButton(
                    onClick = {
                        requester.requestFocus()
                        onChangePhoneNumber()
                    },
                    content = {
                        Text(
                            text = stringResource(R.string.change),
                            color = MaterialTheme.colors.primary
                        )
                    }
                )
            }
            Column(
                Modifier
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start
            ) {
                LabelledCheckBox(
                    checked = registerPhoneNumberVM.isTermsAndConditionsChecked,
                    onCheckedChange = {
                        TermsCheckedHandler(registerPhoneNumberVM)(it)
                    },
                    textContent = {
                        Row {
                            Text(
                                text = stringResource(
                                    id = R.string.agree
                                ), style = StcTheme.typography.labelText,
                                color = MaterialTheme.colors.onBackground
                            )
                            Text(
                                modifier = Modifier.clickable { },
                                text = stringResource(id = R.string.terms_and_conditions),
                                color = MaterialTheme.colors.onBackground,
                                style = StcTheme.typography.labelText.copy(textDecoration = TextDecoration.Underline)
                            )
                            Text(
                                modifier = Modifier.clickable { },
                                text = stringResource(id = R.string.and_str),
                                color = MaterialTheme.colors.onBackground,
                                style = StcTheme.typography.labelText
                            )
                            Text(
                                modifier = Modifier.clickable { },
                                text = stringResource(id = R.string.privacy_statement),
                                color = MaterialTheme.colors.onBackground,
                                style = StcTheme.typography.labelText.copy(textDecoration = TextDecoration.Underline)
                            )
                        }
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Locale.ROOT keeps the uppercase form the same on every device locale. Under a
                // Turkish locale, for instance, "i" would otherwise become a dotted capital. The
                // enabled state comes from isButtonEnabled().
                FullWidthButton(
                    text = stringResource(id = CommonR.string.next).uppercase(Locale.ROOT),
                    onClick = {
                        CreateSessionAction(registerPhoneNumberVM)()
                    },
                    isEnabled = registerPhoneNumberVM.isButtonEnabled()
                )
                // A padding-only Spacer that leaves a grid_1 gap under the button.
                Spacer(modifier = Modifier.padding(top = StcTheme.dimens.grid_1))
            }
        }
    }
}

/**
 * Collects checkUserResponse as state and maps each response to a dialog or to immediate actions.
 * Dialog buttons call resetCheckUser. Branches that act without a dialog call resetCheckUser in
 * the same composition pass, after handing the result to updateData where needed.
 */
@Composable
fun CheckUserResponse(
    registerPhoneNumberVM: RegisterPhoneNumberVM,
    onAccountAlreadyExist: () -> Unit,
    onNoInternet: () -> Unit,
    onUserNotExist: () -> Unit,
    onUserExistWithoutPin: () -> Unit
) {
    val context = LocalContext.current
    when (val response = registerPhoneNumberVM.checkUserResponse.collectAsState().value) {
        is NetworkResponse.Success -> {
            // showOldCustomerDialog asks the user to confirm before moving on. Both buttons reset
            // the check, clear the number and disable continue. Only the positive button stores
            // the data and continues through onUserNotExist.
            if (response.body?.showOldCustomerDialog() == true) {
                CustomDialogBox(
                    type = CustomDialogTypes.INFORMATION,
                    title = stringResource(id = CommonR.string.existing_user_header),
                    positiveButtonText = stringResource(id = CommonR.string.update_information),
                    positiveButtonClick = {
                        registerPhoneNumberVM.updateData(true, registerPhoneNumberVM.phoneNumber, response.body)
                        registerPhoneNumberVM.resetCheckUser()
                        onUserNotExist()
                        registerPhoneNumberVM.resetPhoneNumber()
                        registerPhoneNumberVM.enableContinueButton = false
                    },
                    desc = stringResource(id = CommonR.string.existing_user_desc),
                    secondaryButtonText = stringResource(id = CommonR.string._cancel),
                    secondaryButtonClick = {
                        registerPhoneNumberVM.resetCheckUser()
                        registerPhoneNumberVM.resetPhoneNumber()
                        registerPhoneNumberVM.enableContinueButton = false
                    }
                )
            } else {
                // With no confirmation needed, this does what the positive button above does,
                // directly during composition.
                registerPhoneNumberVM.updateData(true, registerPhoneNumberVM.phoneNumber, response.body)
                registerPhoneNumberVM.resetCheckUser()
                onUserNotExist()
                registerPhoneNumberVM.resetPhoneNumber()
                registerPhoneNumberVM.enableContinueButton = false
            }
        }

        // Nothing is rendered while no check has been made or after a reset.
        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
            // A second loader tied to the request itself, shown independently of showLoader.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    registerPhoneNumberVM.resetCheckUser()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.UnknownError -> {
            // The error value is converted to Int and used as a string resource id for the
            // message.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = { registerPhoneNumberVM.resetCheckUser() },
                desc = stringResource(response.error.toInt())
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = { registerPhoneNumberVM.resetCheckUser() },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Dismissing the session-expired dialog only resets the check state.
            SessionExpireDialog(positiveButtonClick = { registerPhoneNumberVM.resetCheckUser() })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            when (response.code) {
                StcErrorCodes.AppUpdateRequired.code -> {
                    // Unlike the other branches, the data is stored with false and with the number
                    // saved under "USER_MSISDN", falling back to an empty string when nothing is
                    // stored.
                    AppUpdateDialog(
                        context = context,
                        positiveButtonClick = {
                            registerPhoneNumberVM.updateData(
                                false,
                                PreferencesUtil.getStringValue("USER_MSISDN") ?: "",
                                response.body
                            )
                            registerPhoneNumberVM.resetCheckUser()
                        }
                    )
                }

                // Same flow as the success branch, except that continuing goes through
                // onUserExistWithoutPin.
                StcErrorCodes.UserExistAndVerifiedAndPinNotSet.code -> {
                    if (response.body?.showOldCustomerDialog() == true) {
                        CustomDialogBox(
                            type = CustomDialogTypes.INFORMATION,
                            title = stringResource(id = CommonR.string.existing_user_header),
                            positiveButtonText = stringResource(id = CommonR.string.update_information),
                            positiveButtonClick = {
                                registerPhoneNumberVM.updateData(true, registerPhoneNumberVM.phoneNumber, response.body)
                                registerPhoneNumberVM.resetCheckUser()
                                onUserExistWithoutPin()
                                registerPhoneNumberVM.resetPhoneNumber()
                                registerPhoneNumberVM.enableContinueButton = false
                            },
                            desc = stringResource(id = CommonR.string.existing_user_desc),
                            secondaryButtonText = stringResource(id = CommonR.string._cancel),
                            secondaryButtonClick = {
                                registerPhoneNumberVM.resetCheckUser()
                                registerPhoneNumberVM.resetPhoneNumber()
                                registerPhoneNumberVM.enableContinueButton = false
                            }

                        )
                    } else {
                        registerPhoneNumberVM.updateData(true, registerPhoneNumberVM.phoneNumber, response.body)
                        registerPhoneNumberVM.resetCheckUser()
                        onUserExistWithoutPin()
                        registerPhoneNumberVM.resetPhoneNumber()
                        registerPhoneNumberVM.enableContinueButton = false
                    }
                }

                StcErrorCodes.UserExistNowLogin.code -> {
                    // This runs during composition, so it repeats on every recomposition while
                    // this response is the current state.
                    registerPhoneNumberVM.updateData(true, registerPhoneNumberVM.phoneNumber, response.body)
                    // For NEW_USER a dialog offers a switch to login or a retry, and retry clears
                    // the number. Any other user type resets and goes straight to
                    // onAccountAlreadyExist.
                    if (usertype ==
                        UserType.NEW_USER
                    ) {
                        CustomDialogBox(
                            type = CustomDialogTypes.ERROR_DIALOG,
                            title = stringResource(id = R.string.stc_pay_account_already_exist),
                            positiveButtonText = stringResource(id = R.string.login_as_an_existing_customer),
                            positiveButtonClick = {
                                registerPhoneNumberVM.resetCheckUser()
                                onAccountAlreadyExist()
                            },
                            desc = stringResource(id = R.string.there_is_already_an_existing_stc_pay_account),
                            secondaryButtonText = stringResource(id = CommonR.string.retry),
                            secondaryButtonClick = {
                                registerPhoneNumberVM.resetCheckUser()
                                registerPhoneNumberVM.resetPhoneNumber()
                            }
                        )
                    } else {
                        registerPhoneNumberVM.resetCheckUser()
                        onAccountAlreadyExist()
                    }
                }

                StcErrorCodes.DuplicateSession.code -> {
                    // The check is reset first, then session creation starts again. Its result is
                    // shown through CreateSessionResponse.
                    registerPhoneNumberVM.resetCheckUser()
                    registerPhoneNumberVM.createSession()
                }

                else -> {
                    // Codes not matched above show the server-supplied message.
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        positiveButtonText = stringResource(id = CommonR.string.ok),
                        positiveButtonClick = { registerPhoneNumberVM.resetCheckUser() },
                        desc = response.message
                    )
                }
            }
        }

        else -> {}
    }
}

/**
 * Validates the number held in the view model. A leading "0" shows an error. Any other length
 * problem disables Next without a message. For example, with min and max both 9, "512345678" hides
 * the keyboard and enables Next. "0512345678" shows the error and disables it. "51234567" disables
 * it with no error shown.
 */
internal fun updateUI(registerPhoneNumberVM: RegisterPhoneNumberVM, keyboardController: SoftwareKeyboardController?, context: Context) {
    if (registerPhoneNumberVM.phoneNumber.startsWith(prefix = "0")) {
        registerPhoneNumberVM.errorMessage = context.getString(R.string.number_not_start_with_0)
        registerPhoneNumberVM.errorVisible = true
    } else {
        registerPhoneNumberVM.errorMessage = ""
        registerPhoneNumberVM.errorVisible = false
    }
    if (!registerPhoneNumberVM.phoneNumber.startsWith(prefix = "0") &&
        registerPhoneNumberVM.selectedCountry.minPhoneLength <= registerPhoneNumberVM.phoneNumber.length &&
        registerPhoneNumberVM.phoneNumber.length <= registerPhoneNumberVM.selectedCountry.maxPhoneLength
    ) {
        // The keyboard is hidden as soon as the number becomes valid, so the Next button is not
        // covered.
        keyboardController?.hide()
        registerPhoneNumberVM.enableContinueButton = true
    } else {
        registerPhoneNumberVM.enableContinueButton = false
    }
}

/**
 * Builds the request for the credentials hint picker, asking for phone-number identifiers and
 * showing a cancel button. Any exception is logged and turned into null, so callers skip the
 * launch. The chosen number is returned as the Credential id in the result intent handled by
 * authResultLauncher.
 */
fun showPhoneNumberSuggestion(context: Context): IntentSenderRequest? {
    return try {
        val hintRequest =
            HintRequest.Builder()
                .setHintPickerConfig(
                    CredentialPickerConfig.Builder().setShowCancelButton(true).build()
                )
                .setPhoneNumberIdentifierSupported(true)
                .build()
        // The picker's PendingIntent provides the intentSender that the result API needs to launch
        // it.
        val intent = Credentials.getClient(context).getHintPickerIntent(hintRequest).intentSender
        IntentSenderRequest.Builder(intent).build()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
