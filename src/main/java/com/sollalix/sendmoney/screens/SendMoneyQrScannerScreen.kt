/*
 * Asks for camera permission, then runs a continuous barcode scanner limited to QR and CODE_39 and
 * checks each decoded text as an account identifier before passing it to onSuccess. Decoded text
 * is stored in the view model's qrValue, and the block at the end of the composable reads it
 * during composition. It tries the text first as a JSON object with an "iban" field and then as
 * raw text. Any rejection sets errorState, whose dialog resets the view model and resumes the
 * scanner view, which also pauses and resumes with the lifecycle.
 */
package com.sollalix.sendmoney.screens

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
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
import com.sollalix.commonui.views.AppBarWithStartTitleAndBackButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.SendMoneyQrScannerVM
import org.apache.commons.validator.routines.checkdigit.IBANCheckDigit
import org.json.JSONObject
import com.sollalix.commonui.R as CommonR

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SendMoneyQrScannerScreen(onBackClick: () -> Unit, onSuccess: (String) -> Unit) {
    val context = LocalContext.current
    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)
    // The list is rebuilt on every recomposition, but only the list from the first composition
    // reaches the decoder, because the view below is created once inside remember.
    val formats: MutableList<BarcodeFormat> = ArrayList()
    formats.add(BarcodeFormat.QR_CODE)
    formats.add(BarcodeFormat.CODE_39)
    val sendMoneyQrScannerVM = hiltViewModel<SendMoneyQrScannerVM>()
    var permissionRequested by remember { mutableStateOf(false) }
    // Remembering the view keeps one instance across recompositions, so the lifecycle handler, the
    // scan callback, the retry button and the AndroidView all act on the same scanner.
    val scanQr: DecoratedBarcodeView =
        remember {
            DecoratedBarcodeView(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                // If barcodeView is null, the factory is not set and the restriction to the two
                // formats does not apply.
                barcodeView?.decoderFactory = DefaultDecoderFactory(formats)
            }
        }

    // Pausing and resuming with the host lifecycle stops the preview while the screen is not in
    // the foreground and restarts it on return.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scanQr.resume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                scanQr.pause()
            }
            else -> {
                // ignore
            }
        }
    }

    // Keyed on the permission status, so the effect runs again when the status changes, for
    // example from Denied to Granted after the system prompt, and only a granted status starts the
    // preview.
    LaunchedEffect(key1 = cameraPermissionState.status) {
        if (cameraPermissionState.status.isGranted) {
            startCameraPreview(
                context = context,
                scanQr = scanQr,
                sendMoneyQrScannerVM = sendMoneyQrScannerVM,
            ) {
                // Pausing before storing the value stops further decodes from arriving while this
                // value is being checked.
                if (it.isNotEmpty()) {
                    scanQr.pause()
                    sendMoneyQrScannerVM.qrValue = it
                }
            }
        }
    }

    // Only the Granted branch places the scanner view on screen, so a denied state shows one of
    // two dialogs instead.
    when (cameraPermissionState.status) {
        is PermissionStatus.Denied -> {
            // When a request was already made and the rationale flag is not set, the user is sent
            // to this app's system settings page and the screen is closed.
            if (permissionRequested && !cameraPermissionState.status.shouldShowRationale) {
                CustomDialogBox(
                    desc = stringResource(CommonR.string.permission_not_allowed_desc),
                    type = CustomDialogTypes.ERROR_DIALOG,
                    title = stringResource(CommonR.string.permission_not_allowed_title),
                    positiveButtonText = stringResource(CommonR.string.settings),
                    positiveButtonClick = {
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            ).apply {
                                // The package URI makes the settings intent open this app's own
                                // details page.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                        context.startActivity(intent)
                        onBackClick()
                    },
                )
            } else {
                // Shown on first entry (not yet requested, no rationale) and whenever the
                // rationale flag is set, for example after one ordinary denial.
                CustomDialogBox(
                    desc = stringResource(R.string.camera_permission_desc),
                    type = CustomDialogTypes.WARNING_DIALOG,
                    title = stringResource(CommonR.string.permissions),
                    positiveButtonText = stringResource(CommonR.string.ok),
                    positiveButtonClick =
                        remember(cameraPermissionState) {
                            {
                                // Setting the flag before launching matters: after a permanent
                                // denial the status stays Denied with no rationale. With the flag
                                // true, the next composition picks the settings dialog instead of
                                // this one.
                                permissionRequested = true
                                cameraPermissionState.launchPermissionRequest()
                            }
                        },
                )
            }
        }
        PermissionStatus.Granted -> {
            Scaffold(
                topBar =
                    {
                        AppBarWithStartTitleAndBackButton(backIconClick = onBackClick, title = stringResource(R.string.scan_qr))
                    },
                backgroundColor = MaterialTheme.colors.background,
                content = {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The factory returns the remembered view rather than building a new one,
                        // so its decoder and callback stay attached.
                        AndroidView(
                            { scanQr },
                            modifier = Modifier.weight(1f),
                        )
                    }
                },
            )
        }
    }
    // Retry clears the flag and resets the view model, then resumes the scanner that was paused
    // when the value arrived.
    if (sendMoneyQrScannerVM.errorState) {
        CustomDialogBox(
            desc = stringResource(R.string.invalid_iban_desc),
            title = stringResource(R.string.invalid_iban),
            positiveButtonText = stringResource(CommonR.string.retry),
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonClick = {
                sendMoneyQrScannerVM.errorState = false
                sendMoneyQrScannerVM.reset()
                scanQr.resume()
            },
        )
    }
    if (sendMoneyQrScannerVM.qrValue.isNotEmpty()) {
        // For Beneficiary Account QR
        try {
            // A text that is not a JSON object, or an object without "iban", throws here. The
            // catch then lets the raw-text checks below run on the same value.
            val qrObject = JSONObject(sendMoneyQrScannerVM.qrValue)
            val iban = qrObject.getString("iban")
            if (iban.isNotEmpty()) {
                // Two shapes are accepted. A 22-character value that is not all digits and passes
                // the IBAN check digit is one. An 8-character all-digit value, such as "12345678",
                // is the other. A 24-character IBAN is rejected by the length test alone.
                if (!TextUtils.isDigitsOnly(iban) &&
                    iban.length == 22 &&
                    IBANCheckDigit.IBAN_CHECK_DIGIT.isValid(iban)
                ) {
                    // Each success pauses the view, hands the value on and resets the view model,
                    // then returns so the raw-text checks are skipped.
                    scanQr.pause()
                    onSuccess(iban)
                    sendMoneyQrScannerVM.reset()
                    return
                } else if (TextUtils.isDigitsOnly(iban) && iban.length == 8) {
                    // For the Sollalix Account
                    scanQr.pause()
                    onSuccess(iban)
                    sendMoneyQrScannerVM.reset()
                    return
                } else {
                    // Returning here means a JSON object whose "iban" fails both rules is never
                    // retried as raw text. It goes straight to the error dialog.
                    sendMoneyQrScannerVM.errorState = true
                    return
                }
            } else {
                // An empty "iban" field shows the error dialog, whose retry resumes scanning.
                sendMoneyQrScannerVM.errorState = true
                return
            }
        } catch (_: Exception) {
            // fall back to the raw scanned value
        }
        // For IBAN QR
        if (!TextUtils.isDigitsOnly(sendMoneyQrScannerVM.qrValue) &&
            sendMoneyQrScannerVM.qrValue.length == 22 &&
            IBANCheckDigit.IBAN_CHECK_DIGIT.isValid(
                sendMoneyQrScannerVM.qrValue,
            )
        ) {
            // The same two rules as the JSON branch, applied to the whole scanned text.
            scanQr.pause()
            onSuccess(sendMoneyQrScannerVM.qrValue)
            sendMoneyQrScannerVM.reset()
        } else if (
            TextUtils.isDigitsOnly(sendMoneyQrScannerVM.qrValue) &&
            sendMoneyQrScannerVM.qrValue.length == 8
        ) {
            // For the Sollalix Account
            scanQr.pause()
            onSuccess(sendMoneyQrScannerVM.qrValue)
            sendMoneyQrScannerVM.reset()
        } else {
            // Any other text, for example a link or a 9-digit number, shows the error dialog.
            sendMoneyQrScannerVM.errorState = true
        }
    }
}

/**
 * Prepares the scanner view, starts continuous decoding and resumes the camera. Decoded text
 * reaches the caller's callback only when it is non-empty and the view model's isScanned is false.
 */
private fun startCameraPreview(
    context: Context,
    scanQr: DecoratedBarcodeView,
    sendMoneyQrScannerVM: SendMoneyQrScannerVM,
    onSuccessfullyScanned: (String) -> Unit,
) {
    // Scan options are read from the hosting activity's intent. This is skipped when the context
    // has no activity. The view keeps the decoder set when it was created.
    context.getActivity()?.let {
        // The factory has to be read before initializeFromIntent runs so that it can be put back
        // afterwards.
        val decoderFactory = scanQr.barcodeView?.decoderFactory
        scanQr.initializeFromIntent(it.intent)
        scanQr.barcodeView?.decoderFactory = decoderFactory
    }
    scanQr.decodeContinuous(
        object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // A null result and a result with empty text are dropped the same way.
                if (result?.text.isNullOrEmpty()) {
                    return
                }
                if (!sendMoneyQrScannerVM.isScanned) {
                    result?.text?.let { onSuccessfullyScanned.invoke(it) }
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
                /* not required function. ignore it*/
            }
        },
    )
    // The status text is set after decoding is configured, and resume then starts the preview.
    scanQr.setStatusText(context.getString(R.string.scan_valid_qr))
    scanQr.resume()
}
