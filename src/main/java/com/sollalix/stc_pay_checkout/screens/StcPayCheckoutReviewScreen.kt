/*
 * Shows the review step of an STC Pay checkout and turns the outcome into a result passed to the
 * view model's sendResult. The screen reads the merchant name and the OTP flag from the validation
 * response body, and the amount and external reference from the view model. Confirm either asks
 * the host to open an OTP sheet or starts the pay call at once. When the OTP sheet reports a code
 * through the shared BottomSheetCallbackViewModel, the screen stores the code on the view model
 * and starts the pay call. Two listener composables watch the validation and pay response flows,
 * show loading or expiry dialogs, and send a code with a message.
 */
package com.sollalix.stc_pay_checkout.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.BackPressHandler
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.response.StcPayCheckoutPayResponse
import com.sollalix.dto.response.StcPayCheckoutValidationResponse
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.stc_pay_checkout.R
import com.sollalix.stc_pay_checkout.viewmodels.StcPayCheckoutVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * Builds the review screen from one StcPayCheckoutVM and passes that same instance to both
 * response listeners. Every cancel path sends -5 with "Cancelled": back press, the app bar close
 * button, the back icon and the Cancel button.
 */
@Composable
fun StcPayCheckoutReviewScreen(
    onOtpRequest: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) {
    // The cast needs the composition's context to be an Activity itself. A wrapped context makes
    // `as` throw ClassCastException.
    val activity = LocalContext.current as Activity
    val vm = hiltViewModel<StcPayCheckoutVM>()

    BackPressHandler(
        onBackPressed = {
            vm.sendResult(activity, -5, "Cancelled")
        }
    )

    // Keyed on Unit, so the failure callback is installed once when the screen enters composition.
    // It is cleared on dispose, so the shared view model does not keep a lambda that holds this
    // activity and vm after the screen leaves.
    DisposableEffect(key1 = Unit) {
        bottomSheetCallbackViewModel.onOTPResponseFailure = {
            vm.sendResult(activity, -1, "OTP Verification failed")
        }
        onDispose {
            bottomSheetCallbackViewModel.onOTPResponseFailure = null
        }
    }

    // The status is read during composition, so this branch runs again on every recomposition
    // while the status stays Otp. Resetting it right after the pay call starts is what keeps a
    // second pay call from being made. Otp statuses of other sheet types, and all other statuses,
    // are left as they are.
    when (val status = bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.Otp -> {
            when (status.otpSheetType) {
                OtpSheetType.CHECKOUT_VALIDATION.type -> {
                    vm.otp = status.otp
                    vm.stcPayCheckoutPay()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            }
        }
        else -> {}
    }

    // collectAsState recomposes on each emission of the pay flow, and the listener below then
    // reacts to the new value.
    val stcPayCheckoutPayResponse = vm.stcPayCheckoutPayResponse.collectAsState()
    // By the time onSuccessfulFetch runs, the listener has already sent result 0 and reset the pay
    // response. This callback only stores the body.
    StcCheckoutPayApiResponseListener(
        checkoutPayResponse = stcPayCheckoutPayResponse,
        vm = vm,
        onSuccessfulFetch = {
            vm.stcPayCheckoutPayResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    val stcPayCheckoutValidationResponse = vm.stcPayCheckoutValidationResponse.collectAsState()
    // No onNoInternet is passed here, so a NoInternet result from validation sends -1 and shows no
    // dialog.
    StcCheckoutValidationApiResponseListener(
        checkoutValidationResponse = stcPayCheckoutValidationResponse,
        vm = vm,
        onSuccessfulFetch = {
            vm.stcPayCheckoutValidationResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
    )

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                onCloseButtonClick = { vm.sendResult(activity, -5, "Cancelled") },
                title = stringResource(id = R.string.summary),
                backIconClick = { vm.sendResult(activity, -5, "Cancelled") }
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = StcTheme.dimens.grid_2_5, vertical = StcTheme.dimens.grid_3),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the scrollable part all the height left over, so Confirm and Cancel
            // stay at the bottom of the outer column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_0_5)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(
                        id = R.string.review_your_transaction
                    ),
                    style = MaterialTheme.typography.h2.copy(
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.primary
                    ),
                )
                // Stays empty until the validation body arrives through the listener's
                // onSuccessfulFetch.
                Text(
                    text = vm.stcPayCheckoutValidationResponseBody.value?.merchantName ?:
                    "",
                    style = MaterialTheme.typography.h3.copy(
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.onBackground
                    ),
                    modifier = Modifier.padding(top = StcTheme.dimens.grid_1)
                )
                // vm.amount is passed as the format argument of the shared currency string. The
                // total row below uses the same formatting.
                Text(
                    text = stringResource(id = com.sollalix.commonui.R.string.bhd_currency, vm.amount),
                    style = MaterialTheme.typography.h3.copy(
                        fontWeight = FontWeight.W800,
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Center,
                        fontSize = 30.sp
                    ),
                    modifier = Modifier.padding(top = StcTheme.dimens.grid_2)
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = StcTheme.dimens.grid_2, top = StcTheme.dimens.grid_1_5, end = StcTheme.dimens.grid_2),
                    shape = RoundedCornerShape(size = StcTheme.dimens.plane_4),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = StcTheme.dimens.grid_2,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.background)
                            .dashedBorder(
                                width = StcTheme.dimens.plane_1,
                                radius = StcTheme.dimens.plane_4,
                                color = MaterialTheme.colors.secondary,
                            )
                            .padding(StcTheme.dimens.grid_2),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.details),
                            style = MaterialTheme.typography.h3.copy(
                                color = MaterialTheme.colors.onBackground,
                                fontWeight = FontWeight.W700,
                                textAlign = TextAlign.Start
                            )
                        )
                        // The order ID row appears only for a non-empty externalRefId. The styles
                        // declared in this block are scoped to it, so they do not clash with the
                        // bold styles of the total row declared after the dash line.
                        if (vm.externalRefId.isNotEmpty()) {
                            val labelStyle = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.onBackground,
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Start
                            )
                            val valueStyle = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Start
                            )
                            CustomTextRow(
                                title = stringResource(R.string.order_id),
                                value = vm.externalRefId,
                                titleStyle = labelStyle,
                                valueStyle = valueStyle,
                                modifierValue = Modifier.fillMaxWidth()
                            )
                        }
                        DrawDashLine(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = StcTheme.dimens.grid_1_5, bottom = StcTheme.dimens.grid_1_5),
                            MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                        )
                        val labelStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W700,
                            textAlign = TextAlign.Start
                        )
                        val valueStyle = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W700,
                            textAlign = TextAlign.Start
                        )
                        CustomTextRow(
                            title = stringResource(R.string.total_to_pay),
                            value = stringResource(id = com.sollalix.commonui.R.string.bhd_currency, vm.amount),
                            titleStyle = labelStyle,
                            valueStyle = valueStyle,
                            modifierValue = Modifier.fillMaxWidth()
                        )
                    }
                }

                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            }
            // The click disables the button before anything else. If the validation body says an
            // OTP is required, the host opens the OTP sheet, and the pay call starts later from
            // the Otp status branch above. A missing body or a null flag counts as not required,
            // so payment starts at once.
            FullWidthButton(
                text = stringResource(R.string.confirm),
                onClick = {
                    vm.isButtonEnabled = false
                    if (vm.stcPayCheckoutValidationResponseBody.value?.isOtpRequired == true) {
                        onOtpRequest()
                        vm.isButtonEnabled = false
                    } else
                        vm.stcPayCheckoutPay()
                },
                isEnabled = vm.isButtonEnabled
            )
            // Sends the same -5 cancel result as the back press and app bar buttons.
            TextButton(
                onClick = {
                    vm.sendResult(activity, -5, "Cancelled")
                }
            ){
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onBackground)
                )
            }
        }
    }
}

/**
 * Maps the validation response state to a dialog, a result, or a stored body. A null State or a
 * null value falls through to else and does nothing.
 */
@Composable
fun StcCheckoutValidationApiResponseListener(
    checkoutValidationResponse: State<NetworkResponse<StcPayCheckoutValidationResponse>>?,
    vm: StcPayCheckoutVM,
    onSuccessfulFetch: (StcPayCheckoutValidationResponse?) -> Unit,
    onSessionExpired: () -> Unit,
) {
    val activity = LocalContext.current as Activity
    when (val response = checkoutValidationResponse?.value) {
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // A message error always reports -1; a null message becomes an empty string.
            vm.sendResult(activity, -1, response.message.orEmpty())
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Uses the server's code when present and falls back to -1. For example, a code of
            // null with message "x" sends (-1, "x").
            vm.sendResult(activity, response.code ?: -1, response.message.orEmpty())
        }

        is NetworkResponse.Success -> {
            // Resetting before the body is handed on moves the state away from Success. Otherwise
            // every recomposition would run this branch and store the body again.
            vm.resetStcPayCheckoutValidationResponse()
            onSuccessfulFetch(response.body)
        }

        is NetworkResponse.UnknownError -> {
            // The error is a string resource id, resolved here in composition into the message
            // text.
            vm.sendResult(activity, -1, stringResource(id = response.error))
        }

        // Empty is the state after a reset, so nothing is shown.
        NetworkResponse.Empty -> {}

        NetworkResponse.NoInternet -> {
            vm.sendResult(activity, -1, "No Internet")
        }

        is NetworkResponse.SessionExpired -> {
            // The dialog stays on screen for as long as the response is SessionExpired. Its button
            // resets the response first, so the dialog does not reappear, then calls
            // onSessionExpired.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetStcPayCheckoutValidationResponse()
                    onSessionExpired()
                }
            )
        }

        else -> {}
    }
}

/**
 * Maps the pay response state the same way as the validation listener. Unlike it, this listener
 * reports success with code 0, and it shows an internet dialog for NoInternet.
 */
@Composable
fun StcCheckoutPayApiResponseListener(
    checkoutPayResponse: State<NetworkResponse<StcPayCheckoutPayResponse>>?,
    vm: StcPayCheckoutVM,
    onSuccessfulFetch: (StcPayCheckoutPayResponse?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val activity = LocalContext.current as Activity
    when (val response = checkoutPayResponse?.value) {
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            vm.sendResult(activity, -1, response.message.orEmpty())
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            vm.sendResult(activity, response.code ?: -1, response.message.orEmpty())
        }

        is NetworkResponse.Success -> {
            // Success sends 0 with the server message and the transactionId, which is null if the
            // body is missing. The response is then reset so the result is not sent again on
            // recomposition, and only after that is the body stored.
            vm.sendResult(activity, 0, response.message.orEmpty(), response.body?.transactionId)
            vm.resetStcPayCheckoutPayResponse()
            onSuccessfulFetch(response.body)
        }

        is NetworkResponse.UnknownError -> {
            vm.sendResult(activity, -1, stringResource(id = response.error))
        }

        // Reached after resetStcPayCheckoutPayResponse, and also before any pay call starts.
        NetworkResponse.Empty -> {}

        // The failure result is sent and the dialog is shown in the same pass. Dismissing the
        // dialog resets the pay response and hands control to onNoInternet.
        NetworkResponse.NoInternet -> {
            vm.sendResult(activity, -1, "No Internet")
            InternetDialog(
                positiveButtonClick = {
                    vm.resetStcPayCheckoutPayResponse()
                    onNoInternet()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The pay response is reset before onSessionExpired runs, so the dialog is not shown
            // again when the screen recomposes.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.resetStcPayCheckoutPayResponse()
                    onSessionExpired()
                }
            )
        }

        else -> {}
    }
}
