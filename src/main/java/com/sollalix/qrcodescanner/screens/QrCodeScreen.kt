/*
 * Drives a scan-to-pay camera screen. Once the camera permission is granted, a continuously
 * decoding barcode view reports the first non-empty QR or Code 39 text, and that text starts
 * gateway selection through processPaymentGateways. The gateway choice, and any saved-card token,
 * come back through bottomSheetCallbackViewModel and trigger checkQrCodeApi. A successful check
 * hands the collected view-model values to onReviewPaymentTransactionClick. Two private listeners
 * turn the payment-service and check-QR network states into loading and error dialogs. The
 * top-level savedDebitCards variable is shared between the scan path and the saved-card listener.
 */
package com.sollalix.qrcodescanner.screens

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.sollalix.commonui.ComposableLifecycle
import com.sollalix.commonui.getActivity
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.commonui.views.AppBarWithStartTitleAndBackButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.CheckQrResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.dto.savedDebitCards
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.SavedDebitCardsListResponseListener
import com.sollalix.qrcodescanner.R
import com.sollalix.qrcodescanner.viewModels.QrCodeScreenVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.commonui.R as CommonR

/**
 * Composable entry point. Navigation and payment steps are reported to the host through the
 * callbacks. The host reports bottom-sheet results back through bottomSheetCallbackViewModel,
 * which this function reads and then resets on each composition.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrCodeScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPaymentClick: (Gateways) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onReviewPaymentTransactionClick: (
        checkQrResponseBody: CheckQrResponseBody?,
        serviceObject: Service?,
        qrStr: String?,
        gatewayIdentifier: String?,
        cardNumber: String?,
    ) -> Unit,
) {
    val context = LocalContext.current
    // The Hilt-provided view model holds the scan flag, QR string, gateway identifier, card token
    // and API states. These values persist across recompositions, so the callbacks below can read
    // what earlier steps stored.
    val qrScreenViewModel = hiltViewModel<QrCodeScreenVM>()
    val cameraPermissionState =
        rememberPermissionState(Manifest.permission.CAMERA)
    // Becomes true only once the user taps OK on the warning dialog. The Denied branch uses it to
    // tell a first request apart from a later refusal where no rationale is due.
    val permissionRequested = remember { mutableStateOf(false) }

    // Only these two formats are decoded, so other barcode types in view are ignored.
    val reader: Collection<BarcodeFormat> = listOf(
        BarcodeFormat.QR_CODE,
        BarcodeFormat.CODE_39,
    )

    // Remembered so that the lifecycle handler, the AndroidView factory and startCameraPreview all
    // act on the same view instance across recompositions.
    val view = remember {
        DecoratedBarcodeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            // The safe call skips setting the decoder when barcodeView is null.
            this.barcodeView?.decoderFactory = DefaultDecoderFactory(reader)
        }
    }
    // Collecting as State makes each new network response recompose the screen and its listener.
    val paymentServiceApiResponse = qrScreenViewModel.paymentServiceApiResponse.collectAsState()
    val checkQrApiResponse = qrScreenViewModel.checkQrCodePaymentApiResponse.collectAsState()

    // This is evaluated during composition, so each handled branch must reset the status.
    // Otherwise every recomposition would call checkQrCodeApi again.
    when (bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.GatewayIdentifier -> {
            qrScreenViewModel.identifier.value =
                (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.GatewayIdentifier).identifier
            // Clearing the token makes a plain gateway choice never reuse a card token left over
            // from an earlier saved-card selection.
            qrScreenViewModel.savedDebitCardToken.value = null
            qrScreenViewModel.checkQrCodeApi()
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }

        is BottomSheetCallback.SavedCardBottomSheet -> {
            val identifier =
                (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.SavedCardBottomSheet).identifier
            val cardToken =
                (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.SavedCardBottomSheet).cardToken
            // With a null or empty token nothing is sent and the status is not reset, so this
            // branch is evaluated again on later compositions.
            if (!cardToken.isNullOrEmpty()) {
                qrScreenViewModel.identifier.value = identifier
                qrScreenViewModel.savedDebitCardToken.value = cardToken
                qrScreenViewModel.checkQrCodeApi()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }

        else -> {}
    }

    // On success the service body is stored in the view model. The scan handler later reads its
    // gateways.
    PaymentServiceApiResponseListener(
        response = paymentServiceApiResponse,
        qrScreenViewModel = qrScreenViewModel,
        onSuccessfulFetch = {
            qrScreenViewModel.paymentServiceApiResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // The body is stored before onReviewPaymentTransactionClick reads it back. The call passes the
    // check result, service, QR text, identifier and token in that order. Afterwards isScanned is
    // cleared, so the scanner accepts a new code.
    CheckQrCodeApiResponseListener(
        response = checkQrApiResponse,
        qrScreenViewModel = qrScreenViewModel,
        onSuccessfulFetch = { checkQrResponseBody ->
            qrScreenViewModel.checkQrCodePaymentApiResponseBody.value = checkQrResponseBody
            onReviewPaymentTransactionClick(
                qrScreenViewModel.checkQrCodePaymentApiResponseBody.value,
                qrScreenViewModel.paymentServiceApiResponseBody.value,
                qrScreenViewModel.qrString.value,
                qrScreenViewModel.identifier.value,
                qrScreenViewModel.savedDebitCardToken.value,
            )
            qrScreenViewModel.isScanned.value = false
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    // Ties the camera to the screen lifecycle. Preview stops on pause and restarts on resume.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            view.resume()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            view.pause()
        }
    }
    // The error dialog appears when a failure message is set or when the payment status read
    // through navController equals 11. For example, with the message null and the status 11, the
    // dialog shows with no description. Tapping OK clears both conditions.
    if (!qrScreenViewModel.failureDialogMessage.value.isNullOrEmpty() || qrScreenViewModel.getPaymentStatus(
            navController,
        ) == 11
    ) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = {
                qrScreenViewModel.removePaymentStatusKey(navController = navController)
                qrScreenViewModel.failureDialogMessage.value = null
            },
            desc = qrScreenViewModel.failureDialogMessage.value,
        )
    }
    // Both outcomes call processPaymentGateways with the service gateways and the current
    // savedDebitCards. fromSuccess or fromError tells it which path produced the list.
    SavedDebitCardsListResponseListener(
        savedDebitCardsListResponseState = qrScreenViewModel.savedDebitCardsListResponse.collectAsState(),
        resetResponse = { qrScreenViewModel.resetSavedDebitCardsListResponse() },
        onSuccessfulFetch = {
            it.cardList?.let {
                // Only a non-null cardList overwrites the shared top-level list. A response
                // without cards keeps whatever list was stored before.
                savedDebitCards = it
            }
            processPaymentGateways(
                context = context,
                gateways = qrScreenViewModel.paymentServiceApiResponseBody.value?.gateways,
                savedDebitCards = savedDebitCards,
                fromSuccess = true,
                openGateways = {
                    it?.let { gateways -> onPaymentClick(gateways) }
                },
                openGatewaysWithSavedDebitCards = {
                    it?.let { gateways -> onPaymentClick(gateways) }
                },
            )
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onError = {
            processPaymentGateways(
                context = context,
                gateways = qrScreenViewModel.paymentServiceApiResponseBody.value?.gateways,
                savedDebitCards = savedDebitCards,
                fromError = true,
                openGateways = {
                    it?.let { gateways -> onPaymentClick(gateways) }
                },
                openGatewaysWithSavedDebitCards = {
                    it?.let { gateways -> onPaymentClick(gateways) }
                },
            )
        },
    )

    // Keyed on the permission status, so the effect reruns when the status changes, for example
    // from Denied to Granted. The preview starts only once access is granted.
    LaunchedEffect(key1 = cameraPermissionState.status) {
        if (cameraPermissionState.status.isGranted) {
            // A scan stores the text, or "" when it is null, then starts gateway processing. That
            // processing can request the saved-card list through fetchSavedDebitCards.
            startCameraPreview(
                context = context,
                scanQr = view,
                onSuccessfullyScanned = {
                    qrScreenViewModel.qrString.value = it ?: ""
                    processPaymentGateways(
                        context = context,
                        gateways = qrScreenViewModel.paymentServiceApiResponseBody.value?.gateways,
                        savedDebitCards = savedDebitCards,
                        openGateways = {
                            it?.let { gateways -> onPaymentClick(gateways) }
                        },
                        openGatewaysWithSavedDebitCards = {
                            it?.let { gateways -> onPaymentClick(gateways) }
                        },
                        fetchSavedDebitCards = { qrScreenViewModel.fetchSavedDebitCardsList() },
                    )
                },
                qrScreenViewModel = qrScreenViewModel,
            )
        }
    }

    // While the permission is denied only a dialog is composed. The camera view is added only in
    // the Granted branch.
    when (cameraPermissionState.status) {
        is PermissionStatus.Denied -> {
            // When a request was already made and no rationale is due, the user is sent to this
            // app's settings page and the screen closes. Otherwise the warning dialog asks the
            // system for the permission.
            if (permissionRequested.value && !cameraPermissionState.status.shouldShowRationale) {
                // Opening settings also calls onBackClick, so the user returns to a fresh screen
                // after changing the permission.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(CommonR.string.permission_not_allowed_title),
                    positiveButtonText = stringResource(CommonR.string.settings),
                    positiveButtonClick = {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The "package" scheme with this app's package name opens the
                                // details page of this app.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                        context.startActivity(intent)
                        onBackClick()
                    },
                    desc = stringResource(CommonR.string.permission_not_allowed_desc),
                )
            } else {
                // The click lambda is remembered per permission state, so the same handler
                // instance is kept across recompositions.
                CustomDialogBox(
                    type = CustomDialogTypes.WARNING_DIALOG,
                    title = stringResource(CommonR.string.permissions),
                    positiveButtonText = stringResource(CommonR.string.ok),
                    positiveButtonClick = remember(cameraPermissionState) { {
                        // The flag is set before the request, so a denial that leaves no rationale
                        // leads to the settings dialog on the next composition.
                        permissionRequested.value = true
                        cameraPermissionState.launchPermissionRequest()
                    } },
                    desc = stringResource(R.string.camera_permission_desc),
                )
            }
        }

        PermissionStatus.Granted -> {
            Scaffold(
                topBar = {
                    AppBarWithStartTitleAndBackButton(onBackClick, stringResource(R.string.scan_pay))
                },
                backgroundColor = MaterialTheme.colors.background,
                content = {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The factory returns the remembered view rather than creating one. Weight
                        // 1f gives it the whole column below the app bar.
                        AndroidView(factory = { view }, modifier = Modifier.weight(1f))
                    }
                },
            )
        }
    }
}

/**
 * Configures the view from the hosting activity, starts continuous decoding with a
 * single-acceptance callback, sets the prompt text and starts the camera. When no activity is
 * found, the intent setup is skipped and decoding still starts.
 */
private fun startCameraPreview(
    context: Context,
    scanQr: DecoratedBarcodeView,
    onSuccessfullyScanned: (String?) -> Unit,
    qrScreenViewModel: QrCodeScreenVM,
) {
    context.getActivity()?.let {
        // Scan settings are taken from the hosting activity's intent. The view keeps the decoder
        // set when it was created.
        val decoderFactory = scanQr.barcodeView?.decoderFactory
        scanQr.initializeFromIntent(it.intent)
        scanQr.barcodeView?.decoderFactory = decoderFactory
    }
    // The callback is invoked for decoded frames until decoding is stopped. The check that follows
    // decides which results are passed on.
    scanQr.decodeContinuous(
        object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // Null results and results with empty text are dropped before the scan flag is
                // consulted.
                if (result?.text.isNullOrEmpty()) return
                // `decodeContinuous` keeps reporting frames, so this flag lets only the first
                // non-empty result through. It is cleared after the check-QR call succeeds or its
                // error dialog is closed.
                if (!qrScreenViewModel.isScanned.value) {
                    qrScreenViewModel.isScanned.value = true
                    onSuccessfullyScanned(result?.text)
                }
            }

            // Intermediate result points are not used.
            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        },
    )
    scanQr.setStatusText(context.getString(R.string.scan_valid_qr))
    // Starts the camera now. Later lifecycle events pause and resume it through the handler in
    // QrCodeScreen.
    scanQr.resume()
}

/**
 * check qr api response listener
 */
@Composable
private fun CheckQrCodeApiResponseListener(
    response: State<NetworkResponse<CheckQrResponseBody?>>,
    qrScreenViewModel: QrCodeScreenVM,
    onSuccessfulFetch: (body: CheckQrResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Maps each check-QR network state to UI. Loading shows a spinner. Success forwards the body.
    // The error states show a dialog whose dismissal resets the response, and any other state
    // draws nothing.
    when (val responseValue = response.value) {
        is NetworkResponse.Empty -> {}

        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The reset is requested before the body is forwarded, so the same Success is not
            // handled again on a later recomposition.
            qrScreenViewModel.resetQrCodeApiResponse()
            // A Success with a null body forwards nothing.
            responseValue.body?.let { body ->
                onSuccessfulFetch(body)
            }
        }

        is NetworkResponse.UnknownError -> {
            // For UnknownError, the error value is a string resource id, resolved here for the
            // description.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { qrScreenViewModel.resetQrCodeApiResponse() },
                desc = stringResource(id = responseValue.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { qrScreenViewModel.resetQrCodeApiResponse() },
                desc = responseValue.message,
            )
        }

        is NetworkResponse.NoInternet -> {
            // The response is reset before control passes to the host's no-internet handling.
            InternetDialog {
                qrScreenViewModel.resetQrCodeApiResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.SessionExpired -> {
            // The response is reset before the host's session-expired handling runs.
            SessionExpireDialog {
                qrScreenViewModel.resetQrCodeApiResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled like ApiErrorWithMessage, showing the server message with an OK that resets
            // the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { qrScreenViewModel.resetQrCodeApiResponse() },
                desc = responseValue.message,
            )
        }

        else -> {}
    }
}

/**
 * payment service api response listener
 */
@Composable
private fun PaymentServiceApiResponseListener(
    response: State<NetworkResponse<Service?>>,
    qrScreenViewModel: QrCodeScreenVM,
    onSuccessfulFetch: (body: Service) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Mirrors the check-QR listener for the payment-service response. It uses the payment-service
    // reset and passes the Service body to onSuccessfulFetch.
    when (val responseValue = response.value) {
        is NetworkResponse.Empty -> {}

        is NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.Success -> {
            // The reset comes before forwarding, so one Success stores the body once.
            qrScreenViewModel.resetPaymentServiceApiResponse()
            responseValue.body?.let { body ->
                onSuccessfulFetch(body)
            }
        }

        is NetworkResponse.UnknownError -> {
            // The error field is a string resource id.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { qrScreenViewModel.resetPaymentServiceApiResponse() },
                desc = stringResource(id = responseValue.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { qrScreenViewModel.resetPaymentServiceApiResponse() },
                desc = responseValue.message,
            )
        }

        is NetworkResponse.NoInternet -> {
            // The response is reset first, then the host's no-internet callback runs.
            InternetDialog {
                qrScreenViewModel.resetPaymentServiceApiResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.SessionExpired -> {
            // The response is reset before onSessionExpired is called.
            SessionExpireDialog {
                qrScreenViewModel.resetPaymentServiceApiResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Treated the same as ApiErrorWithMessage.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = { qrScreenViewModel.resetPaymentServiceApiResponse() },
                desc = responseValue.message,
            )
        }

        else -> {}
    }
}
