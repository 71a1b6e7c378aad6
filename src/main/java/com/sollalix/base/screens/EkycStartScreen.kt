/*
 * Renders the identity verification start screen and drives the registration eKYC flow from
 * consent to the Ixrerex SDK. Pressing continue sends the IBAN consent through EkycStartScreenVM,
 * and a successful answer makes IbanConsentResponseListener ask IxrerexManagerVM for an access
 * token. The token listener then starts the SDK, asking for camera permission first when the SDK
 * lacks its permissions, or moves straight to the loading screen when no token comes back but the
 * document is already acquired. The SDK activity's result returns through sdkForResultLauncher,
 * where only an explicit success logs completion and navigates on. Checkbox and dialog flags live
 * in the view models as Compose state, while the two info dialogs are opened by local remembered
 * flags that the consent hyperlinks set.
 */
package com.sollalix.base.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.sollalix.base.R
import com.sollalix.commonui.views.BulletPointText
import com.sollalix.commonui.views.BulletPointWithHyperLinkText
import android.Manifest
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibilityScope
import com.sollalix.commonui.views.HyperLinkTextWithCustomClick
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.result.IxrerexResult
import com.sollalix.base.viewmodels.EkycStartScreenVM
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.ekyc.IxrerexManager
import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.commonui.ekyc.setKeys
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InfoDialog
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LabelledCheckBox
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.network.converter.NetworkResponse
import timber.log.Timber
import com.sollalix.commonui.R as commonR
import com.sollalix.util.R as utilR

// Bullet points shown inside the IBAN info dialog
internal val ibanInfoDialogContent: @Composable ColumnScope.() -> Unit = {
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_1
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_2
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_3
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_4
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_5
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_6
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointText(
        text =
            stringResource(
                id = com.sollalix.commonui.R.string.iban_point_7
            ),
        textColor = MaterialTheme.colors.onBackground
    )
}

// Bullet points shown inside the Wathiq info dialog, including the privacy policy link
internal val wathiqInfoDialogContent: @Composable ColumnScope.() -> Unit = {
    BulletPointText(
        text =
            stringResource(
                id = R.string.wathiq_desc_1
            ),
        textColor = MaterialTheme.colors.onBackground
    )
    BulletPointWithHyperLinkText(
        fullText =
            stringResource(
                id = R.string.wathiq_desc_2
            ),
        linkText =
            listOf(
                stringResource(id = R.string.wathiq_privacy_policy_link)
            ),
        linkTextDecoration = TextDecoration.None,
        fontSize = 15.sp,
        hyperLinks =
            listOf(
                stringResource(id = R.string.wathiq_privacy_policy_link)
            )
    )
    BulletPointText(
        text =
            stringResource(
                id = R.string.wathiq_desc_3
            ),
        textColor = MaterialTheme.colors.onBackground
    )
}

/**
 * The four callbacks are the screen's exits; onBackClick serves both the system back press and the
 * scaffold's back button.
 */
@Composable
fun EkycStartScreen(onBackClick: () -> Unit, moveToLoadingScreen: () -> Unit, onSessionExpired: () -> Unit, onNoInternet: () -> Unit) {
    BackPressHandler(onBackPressed = { onBackClick() })
    // Remembered so the flag survives recomposition; the Wathiq consent link sets it true and the
    // InfoDialog below receives the same MutableState.
    val showWathiqInfoDialog = remember {
        mutableStateOf(false)
    }
    val showIbanInfoDialog = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // IxrerexManagerVM holds the access token and the permission-denied flag, while
    // EkycStartScreenVM holds the consent checkboxes and the consent request state.
    val vm = hiltViewModel<IxrerexManagerVM>()
    val ekycStartVM: EkycStartScreenVM = hiltViewModel()
    // Collected as Compose state so every new consent response recomposes the screen and reaches
    // IbanConsentResponseListener below.
    val ibanConsentResponse = ekycStartVM.ibanConsentResponse.collectAsState()
    val onSuccessfulFetch: () -> Unit = { vm.generateAccessTokenForRegistration(type = SelfieVerificationType.REGISTER.type) }
    // The listener runs on every composition, so it resets the response to Empty before calling
    // onSuccessfulFetch; the following recomposition then sees Empty and the token is requested
    // only once per successful response.
    IbanConsentResponseListener(
        ibanConsentResponse = ibanConsentResponse,
        vm = ekycStartVM,
        onSuccessfulFetch = onSuccessfulFetch,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )
    // if request permission denies, show permission denied dialog
    if (vm.showPermissionNotGrantedDialog) {
        // Dismissing the dialog only clears the flag; the flow is not restarted, so the user has
        // to press continue again.
        IxrerexManager.ShowPermissionNotGrantedDialog(
            onBackClick = {
                vm.showPermissionNotGrantedDialog = false
            },
        )
    }

    // Declared before the permission launcher and the token listener because both pass it to
    // IxrerexManager.init, which launches the SDK activity whose result arrives here.
    val sdkForResultLauncher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->

        val data: Intent? = result.data

        // The result is read from this fixed extra key. If the activity returns no data or no such
        // extra, ixrerexResult is null, and the flow falls through to the logging branch below.
        val ixrerexResult: IxrerexResult? = data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as
            IxrerexResult?
        ixrerexResult?.let {
            // Keys are set from any non-null result, whether it succeeded or failed.
            it.setKeys()
        }

        // A missing intent, a missing extra or isSuccess false all take the else branch; only an
        // explicit true moves the user on.
        if (ixrerexResult?.isSuccess == true) {
            // Completion analytics are logged before navigating, so they are recorded even though
            // the screen is left right after.
            ekycStartVM.logCompletedSuccessEventsAndUserProperties()
            moveToLoadingScreen()
        } else {
            // Failure is only logged and the user stays on this screen, where pressing continue
            // sends the consent and requests a fresh token.
            Timber.v("Ixrerex Error : ${ixrerexResult?.error?.message}")
        }
    }

    // It is used to ask camera permission
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            // The permission callback carries no token, so the one stored in vm.accessToken is
            // used; with no activity found from the context nothing is started.
            context.getActivity()?.let {
                IxrerexManager.init(
                    activity = it,
                    token = vm.accessToken,
                    sdkForResultLauncher = sdkForResultLauncher,
                )
            }
        } else {
            // permission not granted
            vm.showPermissionNotGrantedDialog = true
        }
    }

    // Three outcomes: a non-empty token starts the SDK, an empty token with isDocumentAcquired
    // true skips straight to loading, and anything else does nothing.
    IxrerexManager.IxrerexAccessTokenResponseListener(
        ixrerexManagerVM = vm,
        onTokenGenerated = { it, _ ->

            if (!it?.accessToken.isNullOrEmpty()) {
                // If the context gives no activity, neither the SDK start nor the
                // started-verification analytics happen.
                context.getActivity()?.let { activity ->
                    if (IxrerexSDK.hasAllRequiredPermissions(activity)) {
                        IxrerexManager.init(
                            activity = activity,
                            token = it?.accessToken,
                            sdkForResultLauncher = sdkForResultLauncher,
                        )
                    } else {
                        // The grant or denial comes back to cameraPermissionLauncher above, which
                        // then starts the SDK or shows the permission-denied dialog.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    // Logged as soon as a token arrives and an activity exists, before the
                    // permission prompt has an answer, so it records a start even if the camera is
                    // later denied.
                    ekycStartVM.logSuccessEventsAndUserProperties()
                }
            } else if (it?.isDocumentAcquired == true) {
                moveToLoadingScreen()
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // The title is the IBAN label and the terms label joined by a single space.
    InfoDialog(
        showDialog = showIbanInfoDialog,
        title = stringResource(commonR.string.iban) + " " + stringResource(id = commonR.string.t_and_c),
        content = ibanInfoDialogContent,
    )
    InfoDialog(
        showDialog = showWathiqInfoDialog,
        content = wathiqInfoDialogContent,
        title = stringResource(R.string.national_ekyc_system),
    )

    // Shown after the user unticks the IBAN checkbox; OK closes it and leaves IBAN unticked, while
    // the secondary button closes it and ticks IBAN again.
    if (ekycStartVM.showIbanNotCheckedDialog) {
        val dialogTitle = stringResource(R.string.iban_not_generating_dialog_title)
        val dialogDesc = stringResource(R.string.iban_not_generating_dialog_desc)
        val dialogOk = stringResource(commonR.string.ok)
        val cancelText = stringResource(utilR.string.cancel)
        CustomDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = dialogTitle,
            positiveButtonClick = {
                ekycStartVM.showIbanNotCheckedDialog = false
            },
            positiveButtonText = dialogOk,
            desc = dialogDesc,
            secondaryButtonText = cancelText,
            secondaryButtonClick = {
                ekycStartVM.showIbanNotCheckedDialog = false
                ekycStartVM.isIbanChecked = true
            },
        )
    }

    StcScaffoldBackground(
        onBackButtonClick = onBackClick,
        helpDialogTypes = HelpDialogTypes.ID_VERIFICATION,
        title = stringResource(id = commonR.string.id_verification),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CreateHeadingView(stringResource(R.string.verify_identity_by_providing))
                Spacer(modifier = Modifier.height(70.dp))
                // Both rows list the documents the SDK will ask for: the ID card sample first,
                // then the selfie.
                DocumentRow(docIcon = R.drawable.ic_cpr_sample, docName = R.string.ekyc_required_document_1)
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                )
                DocumentRow(docIcon = R.drawable.ic_icon_selfie, docName = R.string.ekyc_required_document_2)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only this checkbox feeds isVerified, so it alone decides whether continue is
                // enabled.
                LabelledCheckBox(
                    checked = ekycStartVM.isWathiqChecked,
                    onCheckedChange = wathiqCheckedChangeListener(ekycStartVM),
                    textContent = wathiqLabel(showWathiqInfoDialog),
                )
                Spacer(modifier = Modifier.size(5.dp))
                // When IS_KHCB_ENABLED is false the IBAN checkbox is hidden and the view model's
                // init has already forced isIbanChecked to false, so the consent request asks for
                // no IBAN.
                AnimatedVisibility(visible = IS_KHCB_ENABLED, content = ibanInfoContent(ekycStartVM, showIbanInfoDialog))
                // An unticked IBAN box never disables the button; its value is simply sent with
                // the consent request.
                FullWidthButton(
                    text = stringResource(id = commonR.string._continue),
                    onClick = verifyContinueClick(ekycStartVM),
                    isEnabled = ekycStartVM.isVerified,
                )
            }
        },
    )
}

// Ticking the Wathiq consent is what enables continue (the view model's isVerified reads it).
private fun wathiqCheckedChangeListener(vm: EkycStartScreenVM): (Boolean) -> Unit = { vm.isWathiqChecked = it }

// The Wathiq consent text; its link opens the Wathiq info dialog.
private fun wathiqLabel(showDialog: MutableState<Boolean>): @Composable () -> Unit = {
    HyperLinkTextWithCustomClick(
        modifier = Modifier,
        fullText = stringResource(R.string.wathiq_consent),
        linkText = stringResource(R.string.wathiq_consent_link),
        onClick = { showDialog.value = true },
    )
}

// The IBAN consent checkbox; its terms link opens the IBAN info dialog. Unticking it brings up the
// notice that no IBAN will be generated, whose secondary button ticks it again.
private fun ibanInfoContent(
    vm: EkycStartScreenVM,
    showDialog: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LabelledCheckBox(
        checked = vm.isIbanChecked,
        onCheckedChange = {
            vm.isIbanChecked = it
            if (!it) vm.showIbanNotCheckedDialog = true
        },
    ) {
        HyperLinkTextWithCustomClick(
            modifier = Modifier,
            fullText = stringResource(R.string.iban_consent),
            linkText = stringResource(commonR.string.t_and_c),
            onClick = { showDialog.value = true },
        )
    }
}

// Continue sends the IBAN consent, ticked or not; its answer then requests the eKYC token.
private fun verifyContinueClick(vm: EkycStartScreenVM): () -> Unit = { vm.takeIbanConsent() }

/**
 * Both parameters are resource ids: docIcon a drawable and docName a string.
 */
@Composable
private fun DocumentRow(
    docIcon: Int,
    docName: Int,
) {
    val iconSize = 50.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = docIcon),
                contentDescription = "CPR Sample",
                modifier = Modifier.size(iconSize),
            )
            Text(
                text = stringResource(docName),
                modifier = Modifier.padding(start = 20.dp),
                style = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 18.sp,
                ),
            )
        }
    }
}

/**
 * A null State or a null value falls to the else branch and draws nothing.
 */
@Composable
private fun IbanConsentResponseListener(
    ibanConsentResponse: State<NetworkResponse<Any>?>?,
    vm: EkycStartScreenVM,
    onSuccessfulFetch: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val responseValue = ibanConsentResponse?.value) {
        NetworkResponse.Empty -> {
        }
        // The loading dialog is drawn only while the state stays Loading and disappears on the
        // next state.
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }
        is NetworkResponse.Success -> {
            // Reset comes first so the Empty state on the next recomposition stops
            // onSuccessfulFetch from running again.
            vm.resetTakeIbanConsentResponse()
            onSuccessfulFetch()
        }
        is NetworkResponse.UnknownError -> {
            // Here the error is a string resource id, whereas the two API error branches show the
            // server's message text directly.
            CustomDialogBox(
                positiveButtonClick = {
                    vm.resetTakeIbanConsentResponse()
                },
                positiveButtonText = stringResource(id = commonR.string.ok),
                desc = stringResource(responseValue.error),
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                positiveButtonClick = {
                    vm.resetTakeIbanConsentResponse()
                },
                positiveButtonText = stringResource(id = commonR.string.ok),
                desc = responseValue.message,
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                positiveButtonClick = {
                    vm.resetTakeIbanConsentResponse()
                },
                positiveButtonText = stringResource(id = commonR.string.ok),
                desc = responseValue.message,
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Resetting before leaving keeps the dialog from showing again if this screen is
            // composed again.
            SessionExpireDialog(positiveButtonClick = {
                vm.resetTakeIbanConsentResponse()
                onSessionExpired()
            })
        }
        NetworkResponse.NoInternet -> {
            // Same order as the session branch: reset the response, then hand control to the
            // caller.
            InternetDialog {
                vm.resetTakeIbanConsentResponse()
                onNoInternet()
            }
        }
        else -> {
        }
    }
}
