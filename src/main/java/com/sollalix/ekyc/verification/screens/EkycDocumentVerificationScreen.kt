/*
 * Shows a waiting screen while a document or selfie check is polled, then routes the user by the
 * result. The value of documentVerificationVM.fromWhere picks one of two listeners: the register
 * flow watches profile status, and every other value watches selfie status. A retry asks ixrerexVM
 * for an access token. A usable token leads to a permission check, then the Ixrerex SDK starts,
 * and a successful SDK result restarts verification in documentVerificationVM. Both listeners call
 * cancelTimers on documentVerificationVM before they navigate or show a dialog, and the layout
 * reads isRejected, message and messageColor from that same view model.
 */
package com.sollalix.ekyc.verification.screens

import android.Manifest
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.result.IxrerexResult
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.ekyc.IxrerexManager
import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.commonui.ekyc.setKeys
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CreateHeadingView
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HelpDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackground
import com.sollalix.ekyc.verification.R
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM
import com.sollalix.navigator.SelfieVerificationType
import com.sollalix.navigator.UserFailureStatus
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.AccountSubStatus
import timber.log.Timber

/**
 * onContinueClick gets the selfie status and fromWhere on the selfie path. On the register path it
 * gets true and fromWhere.
 */
@Composable
fun EkycDocumentVerificationScreen(
    onBackClick: () -> Unit,
    onContinueClick: (Boolean?, Int?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    goToFailureScreen: (UserFailureStatus) -> Unit,
) {
    // Captured by the launcher and token callbacks below, which need it to find the hosting
    // activity.
    val context = LocalContext.current
    // The system back press does the same as the header back button.
    BackPressHandler(onBackPressed = onBackClick)
    // There are two view models. This one drives polling, the rejected state and the message text.
    // ixrerexVM holds the SDK token and the permission-dialog flag.
    val documentVerificationVM: EkycDocumentVerificationScreenVM = hiltViewModel()
    val ixrerexVM: IxrerexManagerVM = hiltViewModel()
    // The loader plays while verification is pending. The error animation plays once the check is
    // rejected.
    val composition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(CommonR.raw.loader))
    val errorComposition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(CommonR.raw.error_anim))

    // Only the REGISTER type uses the profile-status listener. Any other fromWhere value,
    // including one that matches no type, polls selfie status.
    if (documentVerificationVM.fromWhere != SelfieVerificationType.REGISTER.type) {
        SelfieStatusResponseListener(
            documentVerificationVM = documentVerificationVM,
            onSessionExpired = onSessionExpired,
            onNoInternet = onNoInternet,
            onResponse = {
                documentVerificationVM.cancelTimers()
                onContinueClick(it, documentVerificationVM.fromWhere)
            }
        )
    } else {
        // A rejection does not navigate away. It stops the timers and calls rejectMessage, so the
        // screen stays up and shows the retry button.
        EkycDocumentVerificationStatusResponseListener(
            documentVerificationVM = documentVerificationVM,
            onSessionExpired = onSessionExpired,
            onNoInternet = onNoInternet,
            onContinueClick = {
                documentVerificationVM.cancelTimers()
                onContinueClick(true, it)
            },
            onDocumentRejected = {
                documentVerificationVM.cancelTimers()
                documentVerificationVM.rejectMessage()
            },
            goToFailureScreen = goToFailureScreen
        )
    }

    // The flag is held in ixrerexVM, so the dialog comes back after recomposition until it is
    // dismissed.
    if (ixrerexVM.showPermissionNotGrantedDialog) {
        IxrerexManager.ShowPermissionNotGrantedDialog {
            // Dismissing the dialog clears the flag, so it does not come back.
            ixrerexVM.showPermissionNotGrantedDialog = false
        }
    }

    // Receives the Ixrerex activity result. A missing intent, a missing extra or a cast to null all
    // give a null ixrerexResult.
    val sdkForResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            val ixrerexResult: IxrerexResult? =
                data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as IxrerexResult?
            if (ixrerexResult != null) {
                // Keys are set for every non-null result, before success is checked.
                ixrerexResult.setKeys()
            }
            // Only a successful result restarts verification. A failure is only logged, and the
            // rejected screen and its retry button stay as they are.
            if (ixrerexResult != null && ixrerexResult.isSuccess) {
                documentVerificationVM.restart()
            } else {
                Timber.v("Ixrerex Error : ${ixrerexResult?.error?.message}")
            }
        }

    // Used only when the SDK reports missing permissions in the token listener below.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // After the permission is granted, the SDK starts with the token stored in
                // ixrerexVM, not the one from the response. With no activity, nothing happens.
                context.getActivity()?.let { activity ->
                    IxrerexManager.init(
                        activity,
                        ixrerexVM.accessToken,
                        sdkForResultLauncher
                    )
                }
            } else {
                // Setting this flag makes the dialog block near the top show on the next
                // composition.
                ixrerexVM.showPermissionNotGrantedDialog = true
            }
        }

    // Initialize Ixrerex SDK
    IxrerexManager.IxrerexAccessTokenResponseListener(
        ixrerexManagerVM = ixrerexVM,
        onTokenGenerated = { fetchIxrerexAccessTokenResponse, _ ->
            if (fetchIxrerexAccessTokenResponse?.accessToken.isNullOrEmpty().not()) {
                // A non-empty token starts the SDK. A null or empty token, for example "", falls
                // through to the isDocumentAcquired check. If getActivity returns null, nothing
                // happens.
                context.getActivity()?.let { activity ->
                    if (IxrerexSDK.hasAllRequiredPermissions(activity)) {
                        // This path uses the token from the response. The permission-grant path
                        // uses ixrerexVM.accessToken instead.
                        IxrerexManager.init(
                            activity = activity,
                            token = fetchIxrerexAccessTokenResponse?.accessToken,
                            sdkForResultLauncher = sdkForResultLauncher
                        )
                    } else {
                        // Only the camera permission is requested, even though the check above was
                        // hasAllRequiredPermissions.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            } else if (fetchIxrerexAccessTokenResponse?.isDocumentAcquired == true) {
                // With no token but a document already acquired, the SDK is skipped and polling
                // restarts. If both are missing, nothing happens.
                documentVerificationVM.restart()
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Held in remembered state but overwritten on every composition from fromWhere, so the stored
    // values never outlive a recomposition.
    val headerTitle = remember { mutableStateOf("") }
    val headerSubTitle = remember { mutableStateOf("") }

    // Same branch test as the listener choice above, so the header text always matches the status
    // being polled.
    if (documentVerificationVM.fromWhere != SelfieVerificationType.REGISTER.type) {
        headerTitle.value = stringResource(id = R.string.identity_verification)
        headerSubTitle.value = stringResource(id = R.string.selfie_pending_status)
    } else {
        headerTitle.value = stringResource(id = R.string.document_verification)
        headerSubTitle.value = stringResource(id = R.string.docs_pending_status)
    }

    // The header back button and help dialog come from the shared scaffold. The title is the
    // flow-specific heading chosen above.
    StcScaffoldBackground(
        onBackButtonClick = onBackClick,
        helpDialogTypes = HelpDialogTypes.DEFAULT_DIALOG,
        title = headerTitle.value
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading says to try again once rejected and shows the processing text otherwise.
            val headingText =
                if (documentVerificationVM.isRejected) stringResource(id = R.string.please_try_again)
                else stringResource(id = R.string.processing)
            CreateHeadingView(text = headingText)
            // The flow-specific subtitle is hidden after a rejection.
            AnimatedVisibility(visible = !documentVerificationVM.isRejected) {
                // The helper returns a function that is called here with the AnimatedVisibility
                // scope as its receiver.
                EkycDocumentMessageText(headerSubTitle)(this)
            }
            // weight(1f) gives this column the height left between the heading and the retry
            // button, so its centred content sits in that middle band.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This block and the next use opposite conditions, so exactly one of the two
                // animations is visible at a time.
                AnimatedVisibility(visible = !documentVerificationVM.isRejected) {
                    EkycDocumentLoadingAnimation(composition)(this)
                }
                AnimatedVisibility(visible = documentVerificationVM.isRejected) {
                    EkycDocumentErrorAnimation(errorComposition)(this)
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                // The text and colour come straight from the view model, so a rejection message
                // appears here without any extra state.
                Text(
                    text = documentVerificationVM.message,
                    color = documentVerificationVM.messageColor,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.h2
                )
            }
            // Retry is offered only after a rejection. It gets both view models because it works
            // with the token request and with verification state.
            AnimatedVisibility(visible = documentVerificationVM.isRejected) {
                EkycDocumentRetryButton(ixrerexVM, documentVerificationVM)(this)
            }
        }
    }
}

/**
 * Turns each profile-status response into navigation, a rejection or a dialog for the register
 * flow. Loading and Empty show nothing.
 */
@Composable
private fun EkycDocumentVerificationStatusResponseListener(
    documentVerificationVM: EkycDocumentVerificationScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onContinueClick: (Int?) -> Unit,
    onDocumentRejected: () -> Unit,
    goToFailureScreen: (UserFailureStatus) -> Unit,
) {
    // collectAsState recomposes this block whenever the flow emits, and the when is evaluated
    // again on each recomposition.
    when (val response =
        documentVerificationVM.fetchProfileStatusResponse.collectAsState().value) {

        is NetworkResponse.Success -> {
            // The reset comes before the body is used, because this block runs again on any
            // recomposition while the state still holds this Success.
            documentVerificationVM.resetProfileStatusState()
            // If the body, the sub-status or its id is null, or the id matches none of the cases
            // below, nothing happens and the timers keep running.
            response.body?.accountSubStatus?.id?.let { subStatusId ->
                when {
                    // Data validation pending means the document stage is done, so the flow
                    // continues.
                    subStatusId == AccountSubStatus.DataValidationPending.value -> {
                        onContinueClick(documentVerificationVM.fromWhere)
                    }

                    // Both sub-statuses count as a rejection that the user can retry.
                    subStatusId == AccountSubStatus.DocumentRejected.value ||
                            subStatusId == AccountSubStatus.CprDataNotCorrect.value -> {
                        onDocumentRejected()
                    }

                    // These three sub-statuses cannot be retried. The failure screen is sent the
                    // sub-status and the account status, and only then are the failure events
                    // logged.
                    subStatusId == AccountSubStatus.AgeLimitIssue.value ||
                            subStatusId == AccountSubStatus.NationalityBlock.value ||
                            subStatusId == AccountSubStatus.DuplicateCPR.value -> {
                        goToFailureScreen(
                            UserFailureStatus(
                                accountSubStatus = subStatusId,
                                accountStatus = response.body?.accountStatus?.id
                            )
                        )
                        documentVerificationVM.logFailedEventsAndUserProperties()
                    }

                    // Still pending. The failure screen is shown only once the counter reaches 6,
                    // for example 5 stays here and 6 leaves. This branch does not call
                    // cancelTimers.
                    subStatusId == AccountSubStatus.DocValidationPending.value -> {
                        if (documentVerificationVM.ekycApiCounter >= 6) {
                            goToFailureScreen(
                                UserFailureStatus(
                                    accountSubStatus = subStatusId,
                                    accountStatus = response.body?.accountStatus?.id
                                )
                            )
                        }
                    }
                }
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Every error branch stops the timers before it shows a dialog. On an API error, OK
            // resets the state and restarts verification.
            documentVerificationVM.cancelTimers()
            // OK clears the error state and restarts verification, so polling starts again after
            // the timers were stopped above.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    documentVerificationVM.resetProfileStatusState()
                    documentVerificationVM.restart()
                },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            documentVerificationVM.cancelTimers()
            // Handled the same way as ApiErrorWithMessage: stop the timers, and OK resets and
            // restarts.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    documentVerificationVM.resetProfileStatusState()
                    documentVerificationVM.restart()
                },
                desc = response.message
            )
        }

        // No response yet, so no UI is shown.
        NetworkResponse.Empty -> {
            // Do Nothing
        }

        // The pending view already shows the loader, so nothing is added.
        NetworkResponse.Loading -> {
            // Do Nothing
        }

        is NetworkResponse.UnknownError -> {
            documentVerificationVM.cancelTimers()
            // OK here only resets the state and does not restart, so polling stays stopped. The
            // description is a string resource id taken from the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(id = CommonR.string.error),
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = { documentVerificationVM.resetProfileStatusState() },
                desc = stringResource(id = response.error)
            )
        }

        NetworkResponse.NoInternet -> {
            documentVerificationVM.cancelTimers()
            // The state is reset before onNoInternet, so the dialog does not show again if this
            // screen recomposes.
            InternetDialog {
                documentVerificationVM.resetProfileStatusState()
                onNoInternet()
            }
        }

        is NetworkResponse.SessionExpired -> {
            documentVerificationVM.cancelTimers()
            // Reset happens before handing control to onSessionExpired.
            SessionExpireDialog {
                documentVerificationVM.resetProfileStatusState()
                onSessionExpired()
            }
        }
        else -> {}
    }
}

/**
 * Turns each selfie-status response into a single onResponse call. Every error path passes false,
 * and a pending code only clears the state.
 */
@Composable
private fun SelfieStatusResponseListener(
    documentVerificationVM: EkycDocumentVerificationScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onResponse: (Boolean?) -> Unit

) {
    // This is evaluated again on each recomposition, like the profile-status listener.
    when (val response = documentVerificationVM.fetchSelfieStatusResponse.collectAsState().value) {
        is NetworkResponse.Success -> {
            // The status is passed on as it is, null included. The caller then stops the timers
            // and continues with fromWhere.
            documentVerificationVM.resetSelfieStatus()
            onResponse(response.body?.status)
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            documentVerificationVM.cancelTimers()
            // OK continues the flow with false and does not retry.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    documentVerificationVM.resetSelfieStatus()
                    onResponse(false)
                },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            when (response.code) {
                // A pending code is not treated as an error. The state is cleared and the timers
                // keep running, so the next poll can report the final status.
                StcErrorCodes.SelfiePendingStatus.code -> {
                    documentVerificationVM.resetSelfieStatus()
                }

                else -> {
                    // Any other code stops polling and shows the message. OK continues the flow
                    // with false.
                    documentVerificationVM.cancelTimers()
                    CustomDialogBox(
                        type = CustomDialogTypes.ERROR_DIALOG,
                        positiveButtonText = stringResource(id = CommonR.string.ok),
                        positiveButtonClick = {
                            documentVerificationVM.resetSelfieStatus()
                            onResponse(false)
                        },
                        desc = response.message
                    )
                }
            }
        }

        NetworkResponse.Empty -> {
            // Do Nothing
        }

        NetworkResponse.Loading -> {
            // Do Nothing
        }

        is NetworkResponse.UnknownError -> {
            documentVerificationVM.cancelTimers()
            // Unlike the profile listener, OK here moves on with false instead of leaving the user
            // on this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(id = CommonR.string.error),
                positiveButtonText = stringResource(id = CommonR.string.ok),
                positiveButtonClick = {
                    documentVerificationVM.resetSelfieStatus()
                    onResponse(false)
                },
                desc = stringResource(id = response.error)
            )
        }

        NetworkResponse.NoInternet -> {
            documentVerificationVM.cancelTimers()
            // The state is reset before onNoInternet, as in the profile listener.
            InternetDialog {
                documentVerificationVM.resetSelfieStatus()
                onNoInternet()
            }
        }

        is NetworkResponse.SessionExpired -> {
            documentVerificationVM.cancelTimers()
            // The state is reset before onSessionExpired, so the dialog is not shown again on
            // recomposition.
            SessionExpireDialog {
                documentVerificationVM.resetSelfieStatus()
                onSessionExpired()
            }
        }
        else -> {}
    }
}
