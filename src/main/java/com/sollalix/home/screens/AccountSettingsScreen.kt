/*
 * Builds the account settings screen in Compose: a profile card that overlaps a scrolling panel of
 * rows for email, biometric login, PIN, phone number, devices, language, IBAN consent, account
 * deletion, help and logout. AccountSettingsScreen gets AccountSettingsVM from Hilt, collects its
 * state flows, and asks for the user account again on each ON_RESUME event. Private listener
 * composables turn each NetworkResponse into a loading, error, no-internet or session dialog, and
 * call the matching reset method on the view model once the result is handled. Local boolean
 * states decide which confirmation dialog is shown. Confirming a dialog calls the view model
 * (close account, IBAN consent, CPR update) or a navigation callback. The card, row and switch
 * composables further down draw the pieces the screen is built from.
 */
package com.sollalix.home.screens

import android.content.Intent
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sollalix.commonui.theme.stcFontFamily
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.styles.SmallWidthButtonBordered
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.grayServiceBorderColor
import com.sollalix.commonui.theme.primaryColor
import com.sollalix.commonui.views.AppBarWithTitleAndBackIcon
import com.sollalix.commonui.views.BiometricView
import com.sollalix.commonui.views.ChangeLanguageConfirmationDialog
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.BuildConfig
import com.sollalix.dto.DELETE_ACCOUNT_ENABLED
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.setBiometric
import com.sollalix.home.R
import com.sollalix.home.data.AccountOperationsData
import com.sollalix.home.data.AccountSettingData
import com.sollalix.home.viewmodel.AccountSettingsVM
import com.sollalix.home.views.IbanDialog
import com.sollalix.navigator.OtpSheetType
import com.sollalix.util.BiometricUtil
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.Language
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isFingerprintAvailable
import androidx.compose.foundation.Image
import androidx.compose.material.Switch
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.mirror
import com.sollalix.util.getCurrencyUpdateDateFormat
import com.sollalix.util.getDateFormatFromServer
import com.sollalix.util.getFormattedDate
import androidx.compose.runtime.State
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.network.converter.NetworkResponse
import androidx.compose.runtime.getValue

/**
 * Fraction of the screen height used for the profile card. It also sets the panel's top offset, so
 * the two stay aligned. For example, with screenHeightDp = 800 the card is 200dp tall and the
 * panel starts 100dp down, halfway behind the card.
 */
private const val CARD_INFO_HEIGHT_PERCENTAGE = 0.25f

/**
 * Composable representing the Account Settings screen.
 *
 * This screen displays account settings and allows users to perform various actions such as
 * changing PIN, changing phone number, logging in with biometrics, and managing devices.
 * It also provides options to delete the account and logout.
 *
 * @param bottomSheetCallbackViewModel View model holding the status of the bottom sheet.
 * @param onBackIconClick Callback function for handling back icon click.
 * @param onChangePinClick Callback function for changing PIN.
 * @param onChangeNumberClick Callback function for changing phone number.
 * @param onDeviceManageClick Callback function for managing devices.
 * @param onHelpClick Callback function for accessing help.
 * @param onOtpVerified Callback function for handling OTP verification.
 * @param onLogoutClick Callback function for handling logout.
 * @param onChangeEmail Callback function for changing the e-mail address.
 * @param onSessionExpired Callback function for handling session expiration.
 * @param onNoInternet Callback function for handling no internet connection.
 * @param onMakeCprExpireSuccess Callback function for handling CPR expiration success.
 */
@Suppress("ComplexMethod")
@Composable
fun AccountSettingsScreen(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackIconClick: () -> Unit,
    onChangePinClick: () -> Unit,
    onChangeNumberClick: () -> Unit,
    onDeviceManageClick: () -> Unit,
    onHelpClick: () -> Unit,
    onOtpVerified: () -> Unit,
    onLogoutClick: (Boolean) -> Unit,
    onChangeEmail: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onMakeCprExpireSuccess: () -> Unit,
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions share one view model and its flows.
    val vm = hiltViewModel<AccountSettingsVM>()
    // userResponseBody is the parsed user that the card, email row, CPR banner and IBAN banner
    // read. It is filled by the listener fed from userResponse below.
    val userResponseBody = vm.userResponseBody.collectAsState()
    // The raw network result of fetchUserAccount. Only UserAccountResponseListener consumes it,
    // and it copies a successful body into userResponseBody.
    val userResponse = vm.userResponse.collectAsState()
    // The result of takeIbanConsent, consumed only by IbanConsentResponseListener.
    val ibanConsentResponse = vm.ibanConsentResponse.collectAsState()

    // Set to true when the user confirms deletion while BalanceResponseBody reports a positive
    // balance. It shows the blocking error dialog instead of closing the account.
    val shouldShowEmptyBalanceError = remember {
        mutableStateOf(false)
    }
    // Each of the following flags drives one dialog. A flag is set by a row click and cleared by
    // that dialog's buttons.
    val showDeleteAccountDialog = remember {
        mutableStateOf(false)
    }
    val showLogoutDialog = remember {
        mutableStateOf(false)
    }
    val showPhoneNumberChangeDialog = remember {
        mutableStateOf(false)
    }
    val showIbanDialog = remember {
        mutableStateOf(false)
    }
    // Checked state of the IBAN switch. It is passed both as the switch's displayed value and to
    // IbanToggleHandler, together with showIbanDialog.
    val withConsent = remember {
        mutableStateOf(false)
    }
    // remember means the preference is read only on the first composition. After that the value
    // changes only through the biometric prompt callbacks below (and whatever
    // BiometricToggleHandler does with this state).
    val isBiometricChecked = remember {
        mutableStateOf(
            PreferencesUtil.getBooleanValue(
                "USER_BIOMETRIC_KEY",
                false,
            ),
        )
    }

    // Every ON_RESUME refetches the user, so returning from the email, PIN or device screens shows
    // fresh data. All other lifecycle events are ignored.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Refresh the user account when the screen is resumed
                vm.fetchUserAccount()
            }

            else -> Unit
        }
    }

    // vm.isCprExpire is view model state, so the dialog stays up across recompositions until a
    // button clears it. The positive button clears it before calling updateCpr, whose result
    // UpdateCprApiResponseListener handles.
    if (vm.isCprExpire.value) {
        CustomDialogBox(
            title = stringResource(R.string.profile_updated_required),
            positiveButtonClick = {
                vm.isCprExpire.value = false
                vm.updateCpr()
            },
            desc = stringResource(R.string.update_profile_required_desc),
            type = CustomDialogTypes.INFORMATION,
            positiveButtonText = stringResource(R.string.update_information),
            secondaryButtonText = stringResource(com.sollalix.commonui.R.string._cancel),
        ) {
            // The trailing lambda only clears the flag, so dismissing closes the dialog without
            // any update call.
            vm.isCprExpire.value = false
        }
    }

    // On a successful CPR update, analytics events are logged first and then navigation goes
    // through onMakeCprExpireSuccess. Failures stay on this screen as dialogs.
    UpdateCprApiResponseListener(
        accountSettingsVM = vm,
        onSuccessfulFetch = {
            vm.logCprUpdateSuccessEventsAndUserProperties()
            onMakeCprExpireSuccess()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // The arguments are positional: success, session expired, no internet. The success lambda runs
    // only after the user taps OK on the "request submitted" dialog.
    DeleteAccountResponseListener(
        vm,
        {
            vm.logDeleteUserSuccessEventsAndUserProperties()
            // true marks the logout as the result of a deleted account. The plain logout dialog
            // passes false.
            onLogoutClick(true)
        },
        onSessionExpired,
        onNoInternet,
    )

    // Copying the body into vm.userResponseBody is what makes the rest of the screen recompose
    // with the fetched user.
    UserAccountResponseListener(
        userAccountFlow = userResponse,
        viewModel = vm,
        onSuccessfulFetch = {
            vm.userResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // After a successful consent and its OK tap, the user is fetched again, so the banner's
    // visibility follows the server's updated ibanConsent value.
    IbanConsentResponseListener(
        ibanConsentFlow = ibanConsentResponse,
        viewModel = vm,
        onSuccessfulFetch = {
            vm.fetchUserAccount()
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    /**
     * Notify when the OTP sheet for changing the PIN has been verified
     */
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Otp) {
        // Only the CHANGE_PIN sheet type triggers onOtpVerified. Any other OTP type is ignored
        // here, but the status is still reset below.
        when ((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Otp).otpSheetType) {
            OtpSheetType.CHANGE_PIN.type -> {
                // Reached when the sheet's otpSheetType equals OtpSheetType.CHANGE_PIN.type.
                onOtpVerified()
            }
        }
        // This runs during composition. Without the reset, the same Otp status would pass the
        // check on every recomposition and call onOtpVerified again.
        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
    }

    // Confirming hides the dialog and starts takeIbanConsent. Cancelling only hides it and leaves
    // withConsent as it is.
    if (showIbanDialog.value) {
        val onConfirm = {
            showIbanDialog.value = false
            vm.takeIbanConsent()
        }
        IbanDialog(secondaryButtonClick = { showIbanDialog.value = false }, positiveButtonClick = onConfirm)
    }
    // The description nests two string resources: the balance string (empty if null) is formatted
    // into the currency text, and that text is formatted into delete_account_error_desc.
    if (shouldShowEmptyBalanceError.value) {
        CustomDialogBox(
            title = stringResource(R.string.delete_account),
            desc = stringResource(
                id = R.string.delete_account_error_desc,
                stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    BalanceResponseBody.getBalance().orEmpty(),
                ),
            ),
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                shouldShowEmptyBalanceError.value = false
            },
        )
    }

    if (showDeleteAccountDialog.value) {
        // The dialog is hidden first in both branches, so the balance check below decides between
        // the error dialog and the close-account request.
        val onConfirm = {
            showDeleteAccountDialog.value = false
            if ((BalanceResponseBody.getBalance().orEmpty().toDoubleOrNull() ?: 0.0) > 0.0) {
                shouldShowEmptyBalanceError.value = true
            } else {
                // The result arrives through DeleteAccountResponseListener, which shows the
                // loader, the errors, or the submitted dialog that leads to logout.
                vm.closeAccount()
            }
        }
        CustomDialogBox(
            title = stringResource(R.string.delete_account),
            desc = stringResource(R.string.delete_account_desc),
            type = CustomDialogTypes.WARNING_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.confirm),
            positiveButtonClick = onConfirm,
            secondaryButtonText = stringResource(com.sollalix.util.R.string.cancel),
            secondaryButtonClick = { showDeleteAccountDialog.value = false },
        )
    }

    // A confirmed plain logout calls onLogoutClick(false), unlike the deletion path.
    if (showLogoutDialog.value) {
        val onConfirm = {
            showLogoutDialog.value = false
            onLogoutClick(false)
        }
        CustomDialogBox(
            title = stringResource(R.string.logout),
            desc = stringResource(R.string.logout_desc),
            type = CustomDialogTypes.WARNING_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.yes),
            positiveButtonClick = onConfirm,
            secondaryButtonText = stringResource(com.sollalix.commonui.R.string.no).uppercase(),
            secondaryButtonClick = { showLogoutDialog.value = false },
        )
    }

    if (showPhoneNumberChangeDialog.value) {
        // The navigation callback runs before the flag is cleared. Both happen inside the same
        // click handler.
        val onConfirm = {
            onChangeNumberClick()
            showPhoneNumberChangeDialog.value = false
        }
        CustomDialogBox(
            title = stringResource(R.string.change_phone_number),
            desc = stringResource(
                R.string.you_will_logged_out_of_the_app_to_continue_the_change_phone_number_process_do_you_want_to_proceed,
            ),
            type = CustomDialogTypes.WARNING_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.yes),
            positiveButtonClick = onConfirm,
            secondaryButtonText = stringResource(com.sollalix.commonui.R.string.no).uppercase(),
            secondaryButtonClick = {
                showPhoneNumberChangeDialog.value = false
            },
        )
    }

    // The same context serves the prompt, the toasts and the activity restart after a language
    // change.
    val context = LocalContext.current
    // A new BiometricUtil is built on every recomposition. The cast requires the hosting activity
    // to be a FragmentActivity, otherwise it throws ClassCastException.
    val biometricPromptUtil =
        BiometricUtil(
            title = context.getString(com.sollalix.util.R.string.biometric_title),
            subtitle = context.getString(com.sollalix.util.R.string.biometric_subtitle),
            negativeButtonText = context.getString(com.sollalix.util.R.string.cancel),
            fragmentActivity = context as FragmentActivity,
            callback = object : BiometricPrompt.AuthenticationCallback() {
                // A successful scan turns the flag on and passes true to setBiometric.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    isBiometricChecked.value = true
                    setBiometric(isBiometricChecked.value)
                }

                // BiometricPrompt reports cancellation, the negative button and lockouts through
                // this callback. Each of these shows the system message as a toast and turns
                // biometric login off.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(
                        context,
                        errString,
                        Toast.LENGTH_SHORT,
                    ).show()
                    isBiometricChecked.value = false
                    setBiometric(isBiometricChecked.value)
                }

                // BiometricPrompt calls this for a scan it did not recognize, while the prompt
                // stays open. Here it still shows a toast and switches the flag off straight away.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        context,
                        com.sollalix.util.R.string.biometric_not_recognized,
                        Toast.LENGTH_SHORT,
                    ).show()
                    isBiometricChecked.value = false
                    setBiometric(isBiometricChecked.value)
                }
            },
        )
    // Continuing stores the opposite language of the current layout direction (RTL stores English,
    // otherwise Arabic). It then restarts the activity so the new locale applies.
    ChangeLanguageConfirmationDialog(
        shouldShowDialog = vm.shouldShowChangeLanguageDialog,
        onContinue = {
            LocaleHelper.persist(
                if (LocaleHelper.isRTL()) Language.ENGLISH.value else Language.ARABIC.value,
            )
            context.getActivity().apply {
                // The activity's own launch intent is reused. If getActivity returns null, the
                // locale is still persisted but no restart happens.
                this?.intent?.apply {
                    // NEW_TASK together with CLEAR_TASK drops the current task, so the relaunched
                    // activity starts as the only one in a fresh task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.getActivity()?.finish()
                    // The intent object stays valid after finish, so it can still be started in
                    // the next step.
                    context.startActivity(this)
                }
            }
        },
    )

    // Composable for structuring the content of the screen using Scaffold
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            // Top bar displaying the title "Account Settings" with a back icon
            AppBarWithTitleAndBackIcon(
                onBackIconClick,
                stringResource(id = R.string.account_setting),
            )
        },
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // The children stack in order: the panel Column first, then the card Column, so the card
        // is drawn over the panel's top edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            // For screenHeightDp = 800, topHeight is 200dp. The panel is pushed down by 100dp, and
            // its content is pushed down by another 100dp plus grid_5.
            val topHeight = (screenHeight * CARD_INFO_HEIGHT_PERCENTAGE)
            // Outer padding, clip, background and inner padding are applied in that order. The
            // rounded top corners and background therefore start at topHeight / 2, while the text
            // starts below the card's lower half.
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(top = topHeight / 2)
                    .clip(
                        RoundedCornerShape(
                            topStart = StcTheme.dimens.grid_2_5,
                            topEnd = StcTheme.dimens.grid_2_5,
                        ),
                    )
                    .background(color = MaterialTheme.colors.background)
                    .padding(
                        start = StcTheme.dimens.grid_3,
                        end = StcTheme.dimens.grid_3,
                        top = topHeight / 2 + StcTheme.dimens.grid_5,
                    ),
            ) {
                // Only this inner column scrolls. The card and the panel's padded top stay in
                // place.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                ) {
                    // The email column takes 3 parts of the width and the button takes 1 part,
                    // with a 5dp spacer between them.
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp, horizontal = 15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(3f),
                        ) {
                            Text(
                                text = stringResource(id = com.sollalix.commonui.R.string.email),
                                color = MaterialTheme.colors.onBackground,
                                fontSize = 8.sp,
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp,
                            )
                            // A missing user or email shows an empty string rather than "null".
                            val email = userResponseBody.value?.email.orEmpty()
                            ResponsiveText(
                                modifier = Modifier.padding(top = 1.dp),
                                text = email,
                                style = MaterialTheme.typography.caption.copy(
                                    fontSize = 14.sp,
                                    letterSpacing = 0.46.sp,
                                ),
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Start,
                            )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                        // The label says change when the email is verified and not_verified when
                        // the flag is false or unknown. Either way the tap goes to onChangeEmail.
                        SmallWidthButtonBordered(
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .padding(top = 1.dp),
                            text = if (userResponseBody.value?.isEmailVerified == true) {
                                stringResource(R.string.change)
                            } else {
                                stringResource(R.string.not_verified)
                            },
                            onClick = onChangeEmail,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    Divider(
                        thickness = 0.3.dp,
                        color = grayServiceBorderColor,
                        modifier = Modifier.padding(top = 5.dp),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The CPR banner shows when the user's CPR is expired or about to expire. A
                    // null user yields false, so the banner is hidden.
                    val isCprExpired =
                        vm.userResponseBody.value?.isCprExpired() == true ||
                            vm.userResponseBody.value?.isCprAboutToExpire() == true
                    AnimatedVisibility(visible = isCprExpired) {
                        CprExpireCardContent(accountSettingsVM = vm)
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(id = R.string.access_details),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 26.sp,
                        style = MaterialTheme.typography.h3.copy(
                            fontWeight = FontWeight.W700,
                        ),
                    )
                    // The biometric row appears only when the device reports fingerprint hardware.
                    // Its toggle goes through BiometricToggleHandler, which receives the prompt
                    // built above and the shared flag.
                    if (context.isFingerprintAvailable()) {
                        BiometricView(
                            title = stringResource(id = R.string.biometric_login),
                            checkedState = mutableStateOf(isBiometricChecked.value),
                            onCheckedChange = BiometricToggleHandler(
                                biometricPromptUtil,
                                isBiometricChecked,
                            ),
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    AccountDetails(
                        AccountOperationsData(
                            com.sollalix.commonui.R.drawable.ic_change_pin,
                            stringResource(id = R.string.change_pin),
                        ),
                        onChangePinClick,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Unlike the PIN row, this row only opens the confirmation dialog.
                    // onChangeNumberClick runs from that dialog's positive button.
                    AccountDetails(
                        AccountOperationsData(
                            com.sollalix.commonui.R.drawable.ic_change_phone_number,
                            stringResource(id = R.string.change_phone_number),
                        ),
                        {
                            showPhoneNumberChangeDialog.value = true
                        },
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    AccountDetails(
                        AccountOperationsData(
                            R.drawable.ic_device_management,
                            stringResource(id = R.string.device_management),
                        ),
                        onDeviceManageClick,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.app_settings),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 26.sp,
                        style = MaterialTheme.typography.h3.copy(
                            fontWeight = FontWeight.W700,
                        ),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    AccountDetails(
                        AccountOperationsData(
                            R.drawable.ic_language,
                            stringResource(id = R.string.change_language),
                        ),
                        ShowChangeLanguageAction(accountSettingsVM = vm),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The banner needs the IS_KHCB_ENABLED flag and an explicit false from the
                    // server. While the user is still null, the comparison is false and the banner
                    // stays hidden.
                    val showOperationsBanner =
                        IS_KHCB_ENABLED && userResponseBody.value?.ibanConsent == false
                    AnimatedVisibility(visible = showOperationsBanner) {
                        accountOperationsBanner(
                            withConsent,
                            showIbanDialog,
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.account_operations),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 26.sp,
                        style = MaterialTheme.typography.h3.copy(
                            fontWeight = FontWeight.W700,
                        ),
                    )
                    // DELETE_ACCOUNT_ENABLED is a constant, so the delete row is shown or hidden
                    // for the whole build.
                    AnimatedVisibility(visible = DELETE_ACCOUNT_ENABLED) {
                        deleteAccountSection(
                            showDeleteAccountDialog,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    AccountDetails(
                        AccountOperationsData(
                            com.sollalix.commonui.R.drawable.ic_help,
                            stringResource(id = R.string.help),
                        ),
                        {
                            onHelpClick()
                        },
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Logout also goes through a confirmation dialog rather than calling
                    // onLogoutClick directly.
                    AccountDetails(
                        AccountOperationsData(
                            R.drawable.ic_logout,
                            stringResource(id = R.string.logout),
                        ),
                        {
                            showLogoutDialog.value = true
                        },
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The label combines a literal version name with BuildConfig.versionCode. For
                    // example, versionCode 120 shows "8.0.5 (120)".
                    Text(
                        text = "8.0.5 (${BuildConfig.versionCode})",
                        modifier = Modifier.fillMaxWidth(),
                        color = gray,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
            // The card column is shifted down by grid_1_5 and uses the same horizontal grid_3
            // padding as the panel, so their edges line up.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = StcTheme.dimens.grid_1_5)
                    .padding(horizontal = StcTheme.dimens.grid_3),
                verticalArrangement = Arrangement.Center,
            ) {
                // Each field stays nullable. A user that is not yet loaded shows an empty name,
                // CPR and expiry, with the default profile icon.
                AccountSettingsCard(
                    AccountSettingData(
                        accountName = userResponseBody.value?.name,
                        accountCprNo = userResponseBody.value?.cpr,
                        accountExpiry = userResponseBody.value?.cprExpiry,
                        accountImage = ItemIcon(
                            url = userResponseBody.value?.profilePic,
                            drawable = com.sollalix.commonui.R.drawable.ic_profile_icon,
                            placeHolder = com.sollalix.commonui.R.drawable.ic_profile_icon,
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Composable function to display the account settings card.
 *
 * @param data The account setting data containing name, CPR number, and CPR expiry.
 */
@Composable
fun AccountSettingsCard(
    data: AccountSettingData?,
) {
    // Uses the same fraction as the screen's topHeight, so the panel padding above matches this
    // card's height.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight * CARD_INFO_HEIGHT_PERCENTAGE),
        shape = RoundedCornerShape(StcTheme.dimens.grid_3),
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // The weights are 1.5, 0.5, 0.5 and 0.5, so the image takes half of the column's inner
        // height and each text row takes a sixth.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(StcTheme.dimens.grid_3),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Load image from URL or placeholder if URL is null
            AsyncImage(
                modifier = Modifier
                    .weight(1.5f).align(Alignment.CenterHorizontally),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data?.accountImage?.url)
                    .placeholder(data?.accountImage?.placeHolder ?: com.sollalix.commonui.R.drawable.ic_profile_icon)
                    .error(data?.accountImage?.error ?: com.sollalix.commonui.R.drawable.ic_profile_icon)
                    .build(),
                contentDescription = stringResource(id = R.string.account_details),
                contentScale = ContentScale.Fit,
            )

            // Display name
            Text(
                text = data?.accountName ?: "",
                color = MaterialTheme.colors.onPrimary,
                fontFamily = stcFontFamily,
                fontSize = 14.sp,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                modifier = Modifier.weight(0.5f),
            )

            // Display CPR number with verification icon
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(0.5f),
            ) {
                // A null CPR still renders the label and separator, followed by an empty value.
                // The check icon next to it is always shown.
                Text(
                    text = "${stringResource(id = R.string.cpr)} : ${data?.accountCprNo ?: ""}",
                    fontSize = 10.sp,
                    modifier = Modifier.padding(top = 3.dp),
                    color = gray,
                )
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = stringResource(id = R.string.verified),
                    tint = Color.Unspecified,
                    modifier = Modifier.padding(start = 3.dp).size(12.dp),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(0.5f),
            ) {
                // orEmpty turns a null expiry into an empty value after the label.
                Text(
                    text = "${stringResource(id = R.string.cpr_expiry)} : ${data?.accountExpiry.orEmpty()}",
                    fontSize = 10.sp,
                    modifier = Modifier.padding(top = 3.dp),
                    color = gray,
                )
                // The expiry check icon appears only when there is a non-empty expiry string,
                // unlike the CPR row.
                if (data?.accountExpiry.orEmpty().isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = stringResource(id = R.string.verified),
                        tint = Color.Unspecified,
                        modifier = Modifier.padding(start = 3.dp).size(12.dp),
                    )
                }
            }
        }
    }
}

/**
 * Composable function to display account details with an arrow icon.
 *
 * @param operationsData The data containing the account operation details.
 * @param onCardClick The callback function to be invoked when the card is clicked.
 */
@Composable
fun AccountDetails(
    operationsData: AccountOperationsData,
    onCardClick: () -> Unit,
) {
    // Card representing account operation details with rounded corner and background color
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(StcTheme.dimens.grid_1))
            .clickable(onClick = onCardClick),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(
            width = 0.5.dp,
            color = grayServiceBorderColor,
        ),
    ) {
        // The Text in the middle has weight 1, so it takes all the width left over and pushes the
        // arrow to the end edge.
        Row(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = StcTheme.dimens.grid_3, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon accompanied by the operation title
            Icon(
                painter = painterResource(id = operationsData.accImage),
                contentDescription = operationsData.accName,
                tint = primaryColor,
                modifier = Modifier.padding(end = 5.dp),
            )
            Text(
                text = operationsData.accName,
                color = gray,
                fontFamily = stcFontFamily,
                fontSize = 14.sp,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                modifier = Modifier.weight(1F),
            )
            // Arrow icon indicating further navigation or action
            Icon(
                painter = if (LocaleHelper.isRTL()) {
                    // In RTL the forward arrow points left, so the arrow is chosen by layout
                    // direction rather than mirrored.
                    painterResource(id = com.sollalix.commonui.R.drawable.ic_arrow_left)
                } else {
                    painterResource(id = com.sollalix.commonui.R.drawable.ic_arrow_right)
                },
                contentDescription = stringResource(id = com.sollalix.util.R.string.dropdown),
                tint = primaryColor,
            )
        }
    }
}

/**
 * A full-width row with a 30dp icon, a title that fills the remaining width, and a faint next
 * arrow at 30% alpha. The clickable is applied before the vertical padding, so the padded area
 * also responds to taps.
 */
@Composable
fun AccountDetailsRow(
    accountDetails: AccountOperationsData,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = accountDetails.accImage),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = MaterialTheme.colors.secondary,
        )
        Text(
            text = accountDetails.accName,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = StcTheme.dimens.grid_1_5),
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.46.sp,
            textAlign = TextAlign.Start,
            lineHeight = 26.sp,
            style = MaterialTheme.typography.h3
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
        )
    }
}

/**
 * A row with an image and a single-line title on the start side and a Switch on the end side. The
 * switch only displays isChecked; it moves only if onCheckedChange writes the new value back. A
 * null onCheckedChange makes the Material Switch non-interactive.
 */
@Composable
fun SwitchView(
    accountDetails: AccountOperationsData,
    isChecked: MutableState<Boolean>,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = accountDetails.accImage),
                contentDescription = "switch",
                modifier = Modifier.size(StcTheme.dimens.grid_3_5)
            )
            Text(
                text = accountDetails.accName,
                modifier = Modifier.padding(start = StcTheme.dimens.grid_1_5),
                color = MaterialTheme.colors.onBackground,
                letterSpacing = 0.46.sp,
                textAlign = TextAlign.Start,
                lineHeight = 26.sp,
                maxLines = 1,
                style = MaterialTheme.typography.h3
            )
        }
        Switch(
            checked = isChecked.value,
            onCheckedChange = onCheckedChange
        )
    }
}

// The account settings card: the card image with the account name, CPR number and expiry date,
// sized to a quarter of the screen height.
@Composable
fun AccountSettingsCardWithMask(accountSettings: AccountSettingData) {
    // The height is the same quarter-screen fraction, written as a literal here instead of
    // CARD_INFO_HEIGHT_PERCENTAGE.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp * 0.25f
    val cardModifier =
        Modifier
            .fillMaxWidth()
            .height(screenHeight)
            .padding(horizontal = StcTheme.dimens.grid_2)
    val rectangleShape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
    Card(
        modifier = cardModifier,
        shape = rectangleShape,
        backgroundColor = MaterialTheme.colors.secondary,
        elevation = StcTheme.dimens.grid_2
    ) {
        // Card content is stacked, so the mask image fills the card behind the Row drawn after it.
        Image(
            modifier = Modifier.mirror(),
            painter = painterResource(id = R.drawable.card_mask),
            contentScale = ContentScale.Crop,
            contentDescription = ""
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each label and value pair appears only when its field is non-null. An empty
                // string still shows the label with a blank value.
                accountSettings.accountName?.let {
                    Text(
                        text = stringResource(R.string.name),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                    ResponsiveText(
                        modifier = Modifier.padding(end = StcTheme.dimens.grid_2),
                        text = it,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.button.copy(letterSpacing = 0.46.sp),
                        maxLines = 2
                    )
                }
                accountSettings.accountCprNo?.let {
                    Text(
                        modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
                        text = stringResource(id = CommonR.string.cpr_number),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                    Text(
                        text = it,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                }
                accountSettings.accountExpiry?.let {
                    Text(
                        modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
                        text = stringResource(id = R.string.cprExpiry),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                    // The server date string is converted from the server format to the display
                    // format before it is shown.
                    val formattedDate =
                        getFormattedDate(
                            it,
                            getDateFormatFromServer(),
                            getCurrencyUpdateDateFormat()
                        )
                    Text(
                        text = formattedDate,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button.copy(letterSpacing = 0.46.sp),
                        lineHeight = 26.sp
                    )
                }
            }
        }
    }
}

/**
 * Reacts to the user-account fetch. Empty and Loading draw nothing, so the refetch on resume
 * happens without a loader. Each error stays on screen until OK, which resets the response.
 * NoInternet and SessionExpired reset first and then call their navigation callback. A null state
 * parameter renders nothing.
 */
@Composable
private fun UserAccountResponseListener(
    userAccountFlow: State<NetworkResponse<UserResponseBody>>?,
    viewModel: AccountSettingsVM,
    onSuccessfulFetch: (UserResponseBody?)->Unit,
    onSessionExpired: ()->Unit,
    onNoInternet: ()->Unit
){
    userAccountFlow?.let{
        when(val userData = userAccountFlow.value)
        {
            is NetworkResponse.Success->{
                // The reset happens during composition, before the body is handed to the caller.
                // This means the Success case is handled once and is not repeated on the next
                // recomposition of an unchanged Success.
                viewModel.resetUserAccountResponse()
                onSuccessfulFetch(userData.body)
            }
            NetworkResponse.Empty -> {
                /*NO-OP*/
            }
            NetworkResponse.Loading -> {
                /*NO-OP*/
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetUserAccountResponse()
                    },
                    desc = userData.message
                )
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetUserAccountResponse()
                    },
                    desc = userData.message
                )
            }
            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetUserAccountResponse()
                    },
                    desc = stringResource(id = userData.error)
                )
            }
            // Resetting before onNoInternet clears the stored result before navigation moves away.
            NetworkResponse.NoInternet -> {
                InternetDialog {
                    viewModel.resetUserAccountResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    viewModel.resetUserAccountResponse()
                    onSessionExpired()
                }
            }
            else -> {}
        }
    }
}


/**
 * Same shape as the user listener, with two differences. Loading shows a blocking LoadingDialog,
 * and Success shows a success dialog with the server message. Only its OK button resets the
 * response and calls onSuccessfulFetch, which triggers the user refetch in the screen.
 */
@Composable
private fun IbanConsentResponseListener(
    ibanConsentFlow: State<NetworkResponse<Any>>?,
    viewModel: AccountSettingsVM,
    onSuccessfulFetch: ()->Unit,
    onSessionExpired: ()->Unit,
    onNoInternet: ()->Unit
){
    ibanConsentFlow?.let{
        when(val userData = ibanConsentFlow.value)
        {
            is NetworkResponse.Success->{
                CustomDialogBox(
                    type = CustomDialogTypes.SUCCESS_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetTakeIbanConsentResponse()
                        onSuccessfulFetch()
                    },
                    desc = userData.message
                )
            }
            NetworkResponse.Empty -> {
                /*NO-OP*/
            }
            NetworkResponse.Loading -> {
                // The loader stays up for as long as the consent request reports Loading.
                LoadingDialog(isLoading = true)
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetTakeIbanConsentResponse()
                    },
                    desc = userData.message
                )
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetTakeIbanConsentResponse()
                    },
                    desc = userData.message
                )
            }
            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        viewModel.resetTakeIbanConsentResponse()
                    },
                    desc = stringResource(id = userData.error)
                )
            }
            NetworkResponse.NoInternet -> {
                InternetDialog {
                    viewModel.resetTakeIbanConsentResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    viewModel.resetTakeIbanConsentResponse()
                    onSessionExpired()
                }
            }
            else -> {}
        }
    }
}

/**
 * Observes deleteAccountResponse through a delegated State. A Success shows a "request submitted"
 * information dialog, and only its OK button resets the response and calls onSuccessfulFetch,
 * which logs the user out. Each error type keeps the user on the screen with a dialog that resets
 * the response on OK.
 */
@Composable
private fun DeleteAccountResponseListener(accountSettingsVM: AccountSettingsVM, onSuccessfulFetch: () -> Unit, onSessionExpired: () -> Unit, onNoInternet: () -> Unit,) {
    val deleteAccountResponse by accountSettingsVM.deleteAccountResponse.collectAsState()
    when (val response = deleteAccountResponse) {
        is NetworkResponse.Success -> {
            CustomDialogBox(
                type = CustomDialogTypes.INFORMATION,
                title = stringResource(
                    com.sollalix.home.R.string.request_submitted,
                ),
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                    onSuccessfulFetch.invoke()
                },
                desc = response.message,
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                },
            )
        }
        NetworkResponse.Empty -> {
            // no-op
        }
        NetworkResponse.Loading -> {
            // Covers the whole screen while the close-account request is in progress.
            LoadingDialog(isLoading = true)
        }
        NetworkResponse.NoInternet -> {
            InternetDialog {
                accountSettingsVM.resetCloseAccountResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(response.error),
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                accountSettingsVM.resetCloseAccountResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                },
            )
        }
        else -> {
            // no-op
        }
    }
}

/**
 * Unlike the other listeners, a Success shows no dialog. The response is reset and
 * onSuccessfulFetch is called directly in composition as soon as the Success value arrives.
 * Loading shows a blocking loader, and every error path resets through resetUpdateCprApiResponse.
 */
@Composable
fun UpdateCprApiResponseListener(accountSettingsVM: AccountSettingsVM, onSuccessfulFetch: () -> Unit, onSessionExpired: () -> Unit, onNoInternet: () -> Unit,) {
    val apiResponse by accountSettingsVM.updateCprResponse.collectAsState()
    when (val response = apiResponse) {
        is NetworkResponse.Success -> {
            // The reset comes before the callback, so a later recomposition with the cleared
            // response does not call onSuccessfulFetch a second time.
            accountSettingsVM.resetUpdateCprApiResponse()
            onSuccessfulFetch.invoke()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetUpdateCprApiResponse()
                },
            )
        }
        NetworkResponse.Empty -> {
            // no-op
        }
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }
        NetworkResponse.NoInternet -> {
            InternetDialog {
                accountSettingsVM.resetUpdateCprApiResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(response.error),
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetUpdateCprApiResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                accountSettingsVM.resetUpdateCprApiResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = response.message,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    accountSettingsVM.resetUpdateCprApiResponse()
                },
            )
        }
        else -> {
            // no-op
        }
    }
}

/**
 * The IBAN consent banner: a switch row that stores the choice and opens the IBAN terms dialog.
 */
@Composable
private fun accountOperationsBanner(
    withConsent: MutableState<Boolean>,
    showIbanDialog: MutableState<Boolean>,
) {
    // Adds vertical padding around the single switch row so the banner is separated from the rows
    // above and below.
    Column(modifier = Modifier.padding(vertical = 10.dp)) {
        // withConsent is used both as the switch's displayed state and as input to
        // IbanToggleHandler, together with showIbanDialog.
        SwitchView(
            AccountOperationsData(R.drawable.ic_iban, stringResource(id = R.string.generate_iban)),
            withConsent,
            IbanToggleHandler(withConsent, showIbanDialog),
        )
    }
}

/**
 * The delete-account row; a tap only opens the confirmation dialog.
 */
@Composable
private fun deleteAccountSection(showDeleteAccountDialog: MutableState<Boolean>) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        AccountDetails(
            AccountOperationsData(
                com.sollalix.commonui.R.drawable.ic_delete,
                stringResource(id = R.string.delete_account),
            ),
        ) {
            // Only the flag is set here. The balance check and closeAccount happen in the screen's
            // confirmation handler.
            showDeleteAccountDialog.value = true
        }
    }
}
