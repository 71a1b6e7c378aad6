package com.sollalix.paymentservices.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM
import com.sollalix.util.ServiceIdentifiers

// Reacts to the pay API response and shows the matching dialog.
@Composable
fun PaymentServicesPayApiResponseListener(
    paymentServicesPayApiResponseBodyState: State<NetworkResponse<PaymentResponseBody>>,
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulFetch: (PaymentResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {

    // Reading the State value here subscribes this composable, so each new response recomposes it
    // and picks the matching branch.
    when (val paymentServicesPayApiResponseBody = paymentServicesPayApiResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Success is handled during composition, so the response is reset before the callback.
            // Otherwise a recomposition that still sees the same Success would call
            // onSuccessfulFetch again.
            paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
            onSuccessfulFetch(paymentServicesPayApiResponseBody.body)
        }

        NetworkResponse.Empty -> Unit

        NetworkResponse.Loading -> {
            // The loading dialog is shown only while the state stays Loading. It leaves the
            // composition as soon as another state arrives.
            LoadingDialog(true)
        }

        NetworkResponse.NoInternet -> {
            // Every dismiss path re-enables the continue button and resets the response, so the
            // user can submit again.
            InternetDialog(onDismiss = {
                paymentServicesReviewTransactionVM.setEnableContinueButton(true)
                paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // Here error is a string resource id, not message text.
            CustomDialogBox(
                dialogType = CustomDialogTypes.ERROR_DIALOG,
                positiveLabel = stringResource(id = R.string.ok),
                onPositiveClick = {
                    paymentServicesReviewTransactionVM.setEnableContinueButton(true)
                    paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                },
                dialogBody = stringResource(
                    id = paymentServicesPayApiResponseBody.error
                )
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // A null service also fails this check, so it gets the generic error dialog rather
            // than the Ding one.
            if (paymentServicesReviewTransactionVM.service?.identifier != ServiceIdentifiers.Ding.value) {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveLabel = stringResource(id = R.string.ok),
                    onPositiveClick = {
                        paymentServicesReviewTransactionVM.setEnableContinueButton(true)
                        paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                    },
                    dialogBody = paymentServicesPayApiResponseBody.message
                )
            } else {
                DingFailureDialogBox(
                    paymentServicesReviewTransactionVM = paymentServicesReviewTransactionVM,
                    message = paymentServicesPayApiResponseBody.message

                )
            }
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(
                onDismiss = {
                    paymentServicesReviewTransactionVM.setEnableContinueButton(true)
                    paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // This matches the branch above but labels the button retry instead of ok.
            if (paymentServicesReviewTransactionVM.service?.identifier != ServiceIdentifiers.Ding.value) {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveLabel = stringResource(id = R.string.retry),
                    onPositiveClick = {
                        paymentServicesReviewTransactionVM.setEnableContinueButton(true)
                        paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                    },
                    dialogBody = paymentServicesPayApiResponseBody.message
                )
            } else {
                DingFailureDialogBox(
                    paymentServicesReviewTransactionVM = paymentServicesReviewTransactionVM,
                    message = paymentServicesPayApiResponseBody.message

                )
            }
        }

        else -> Unit
    }
}
