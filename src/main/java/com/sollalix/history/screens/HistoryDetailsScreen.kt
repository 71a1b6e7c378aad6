/*
 * Shows the details of one transaction. The view model exposes a network response state, and
 * TransactionDetailResponse turns each response into a dialog or, on success, copies the body into
 * a remembered local state that the Scaffold content reads. The amount colour comes from the
 * transaction status and falls back to the transaction type's colour. Taking a screenshot depends
 * on the WRITE_EXTERNAL_STORAGE permission: the askForPermission flag and the permission status
 * drive a LaunchedEffect, which either takes the screenshot or raises a rationale or settings
 * dialog through flags on the view model. DashedDivider is a small drawing helper for dashed
 * outlines.
 */
package com.sollalix.history.screens

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.sollalix.commonui.R
import com.sollalix.commonui.history.TransactionActivityStatusType
import com.sollalix.commonui.history.TransactionType
import com.sollalix.commonui.theme.grayServiceBorderColor
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.orange
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.history.viewModel.HistoryDetailsVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.defaultAmount
import com.sollalix.util.takeScreenshotOfView

/**
 * The back and close callbacks go straight to the app bar. onSessionExpired and onNoInternet are
 * called only from the matching dialogs, and only after the view model's response has been reset.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("LongMethod")
@Composable
fun HistoryDetailsScreen(
    onBackIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit
) {
    val vm: HistoryDetailsVM = hiltViewModel()
    val view = LocalView.current
    val context = LocalContext.current
    // This is handed on as a State and not unwrapped, so TransactionDetailResponse reads the
    // latest value each time it recomposes.
    val transactionDetailResponse = vm.transactionDetailResponse.collectAsState()
    // The view model's response is reset right after a success, so this remembered copy is what
    // keeps the details on screen. Because it uses plain remember, it is lost if the composition
    // is recreated.
    val transDetails = remember { mutableStateOf<TransactionDetailResponseBody?>(null) }
    // This is recomputed on every recomposition from whatever details are held at that moment.
    val transactionType =
        TransactionType.getTransactionType(transDetails.value?.transactionType)
    // The branches are checked in order and status wins. For example, a Refunded transaction is
    // shown in secondaryColor whatever its transaction type; only statuses that match no listed
    // type fall through to the type colour.
    val amountColor: Color = when {
        transDetails.value?.status == TransactionActivityStatusType.CardAuthorize.type -> orange
        transDetails.value?.status == TransactionActivityStatusType.Refunded.type -> secondaryColor
        transDetails.value?.status == TransactionActivityStatusType.Cancelled.type -> MaterialTheme.colors.error
        else -> transactionType.color
    }

    // This request flag is shared with HistoryDetailsLtrContent. The effect below clears it after
    // a screenshot or when it shows the rejected dialog.
    val askForPermission = remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // Keyed on the request flag and the permission status, so the effect runs again when either
    // changes.
    LaunchedEffect(askForPermission.value, permissionState.status) {
        // Changes in permission status while no request is pending do nothing.
        if (askForPermission.value) {
            when (permissionState.status) {
                is PermissionStatus.Denied -> {
                    // With a rationale expected, the settings dialog is shown and the request is
                    // dropped. Otherwise the rationale dialog opens and the flag stays true. After
                    // its OK launches the system request, a change to Granted reruns this effect
                    // and takes the screenshot.
                    if (permissionState.status.shouldShowRationale) {
                        vm.showPermissionRejectedDialog = true
                        askForPermission.value = false
                    } else {
                        vm.showRationaleDialog = true
                    }
                }

                // The flag is cleared after the screenshot, so a later status change does not take
                // a second one.
                PermissionStatus.Granted -> {
                    takeScreenshotOfView(context, view)
                    askForPermission.value = false
                }
            }
        }
    }
    // The flag is cleared before the permission request is launched, so the dialog is gone while
    // the system prompt shows.
    if (vm.showRationaleDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.WARNING_DIALOG,
            title = stringResource(R.string.permissions),
            positiveButtonText = stringResource(R.string.ok),
            positiveButtonClick = {
                vm.showRationaleDialog = false
                permissionState.launchPermissionRequest()
            },
            desc = stringResource(R.string.write_storage_permission_desc)
        )
    }

    if (vm.showPermissionRejectedDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.permission_not_allowed_title),
            positiveButtonText = stringResource(R.string.settings),
            positiveButtonClick = {
                vm.showPermissionRejectedDialog = false
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                context.startActivity(intent)
            },
            desc = stringResource(R.string.permission_not_allowed_desc)
        )
    }
    // Keying on transDetails keeps the same lambda instance across recompositions, and that lambda
    // always writes into the one remembered state.
    val onDetailsFetched = remember(transDetails) {
        { details: TransactionDetailResponseBody ->
            transDetails.value = details
        }
    }
    // This is called in the composition body before the Scaffold, so its dialogs are drawn
    // alongside the screen content.
    TransactionDetailResponse(
        response = transactionDetailResponse,
        vm = vm,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onDetailsFetched = onDetailsFetched
    )
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                title = stringResource(R.string.transaction_details),
                backIconClick = onBackIconClick,
                onCloseButtonClick = onCrossIconClick,
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = {
            if (vm.isLoading) {
                // A centred spinner fills the whole content area while vm.isLoading is true, in
                // place of the details.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Padding comes before verticalScroll, so the padding sits outside the scrolling
                // area and stays fixed.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .padding(StcTheme.dimens.grid_2)
                        .verticalScroll(state = rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is left out entirely when the details or their title are null.
                    transDetails.value?.title?.let { title ->
                        Text(
                            text = title,
                            color = MaterialTheme.colors.homeScreenLabels,
                            letterSpacing = 0.46.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp,
                            style = MaterialTheme.typography.h2.copy(
                                fontSize = 18.sp,
                                fontWeight = FontWeight(700)
                            )
                        )
                    }
                    // The amount line is shown only when amount is non-null. Its text comes from
                    // getAmountDisplay and falls back to defaultAmount when that returns null,
                    // then is placed into the bhd_currency format string.
                    transDetails.value?.let { details ->
                        details.amount?.let {
                            // This spacer sits inside the amount block, so no gap appears when
                            // there is no amount.
                            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                            Text(
                                text = stringResource(
                                    R.string.bhd_currency,
                                    details.getAmountDisplay() ?: defaultAmount
                                ),
                                color = amountColor,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.h4.copy(
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight(500)
                                )
                            )
                        }
                    }
                    transDetails.value?.let { details ->
                        details.internationalAmount?.let {
                            // The international amount is wrapped in parentheses, so a value of
                            // "USD 10" shows as "(USD 10)".
                            Text(
                                text = "($it)",
                                color = gray,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.h4.copy(
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight(500)
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // HistoryDetailsLtrContent receives the same transDetails state and
                    // askForPermission flag that the effect above reads.
                    LtrLayout {
                        HistoryDetailsLtrContent(
                            modifier = Modifier,
                            transDetails = transDetails,
                            vm = vm,
                            context = context,
                            view = view,
                            permissionState = permissionState,
                            askForPermission = askForPermission
                        )
                    }
                }
            }
        }
    )
}

/**
 * This draws the outline of a rectangle that fills the whole canvas, using a dashed stroke. The
 * corner radius stays at its default of zero. The caller's modifier must give the canvas a size,
 * or nothing is drawn. With the defaults, dashes are 10 px on and 10 px off, and the pattern
 * starts 10 px in.
 */
@Composable
fun DashedDivider(
    thickness: Dp,
    color: Color = grayServiceBorderColor,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
    modifier: Modifier
) {
    Canvas(modifier = modifier
    ) {
        // The thickness is converted to pixels with the current density. The stroke is centred on
        // the canvas edge, so half of its width falls outside the bounds.
        val pxThickness = thickness.toPx()

        drawRoundRect(
            color = color,
            style = Stroke(
                width = pxThickness,
                pathEffect = PathEffect.dashPathEffect(intervals, phase)
            )
        )
    }
}

/**
 * This maps the current response to UI. Every dialog button resets the view model's response, so
 * the dialog disappears on the next recomposition.
 */
@Composable
private fun TransactionDetailResponse(
    response: State<NetworkResponse<TransactionDetailResponseBody>?>?,
    vm: HistoryDetailsVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onDetailsFetched: (TransactionDetailResponseBody) -> Unit,
) {
    // Nothing is drawn when the State or its value is null.
    response?.value?.let {
        when (it) {
            is NetworkResponse.SessionExpired -> {
                // The response is reset before navigating away, so the dialog does not come back
                // if this screen recomposes.
                SessionExpireDialog {
                    vm.resetTransactionDetailResponse()
                    onSessionExpired()
                }
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // The message carried by the response is shown as is, and OK only resets the
                // response, leaving the screen in place.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        vm.resetTransactionDetailResponse()
                    },
                    desc = it.message
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        vm.resetTransactionDetailResponse()
                    },
                    desc = it.message
                )
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id, which stringResource resolves to text
                // here.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        vm.resetTransactionDetailResponse()
                    },
                    desc = stringResource(it.error)
                )
            }

            NetworkResponse.NoInternet -> {
                // This works like the session case: reset first, then the caller's no-internet
                // navigation runs.
                InternetDialog {
                    vm.resetTransactionDetailResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.Success -> {
                // When the body is null, nothing is forwarded but the response is still reset, so
                // the screen keeps any details it already had. The reset runs during composition,
                // straight after the details are handed over.
                it.body?.let { detail ->
                    onDetailsFetched(detail)
                }
                vm.resetTransactionDetailResponse()
            }

            // Empty and Loading draw nothing here; the spinner is controlled separately by
            // vm.isLoading.
            NetworkResponse.Empty -> Unit
            NetworkResponse.Loading -> Unit
            else -> Unit
        }
    }
}
