package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.dto.response.NotificationCountResponseBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.network.converter.NetworkResponse

// Response listeners of the home screen. Each one reacts to the state of a network
// response with dialogs or callbacks.

@Composable
private fun RemittanceOfferApiResponseListener(
    viewModel: HomeScreenVM,
    onSuccessfulFetch: (
        response: RemittanceOffersResponseBody
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val remittanceOfferApiResponse =
        viewModel.remittanceOffersApiResponse.collectAsState()
    when (remittanceOfferApiResponse.value) {
        is NetworkResponse.Empty -> {}
        is NetworkResponse.Success -> {
            // The response is reset before the callback, so a later recomposition does not deliver
            // the same Success twice. A null body is consumed without calling the callback.
            viewModel.resetRemittanceOfferApiResponse()
            ((remittanceOfferApiResponse.value as NetworkResponse.Success).body as RemittanceOffersResponseBody?)?.let {
                onSuccessfulFetch(it)
            }
        }
        is NetworkResponse.UnknownError -> {
            // The dialog is redrawn on every recomposition while the error state stays. It goes
            // away only when OK resets the response. The error field is passed to stringResource,
            // so it must be a string resource id.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                cancelText = stringResource(id = R.string.ok),
                onCancelClicked = {
                    viewModel.resetRemittanceOfferApiResponse()
                },
                desc = stringResource(id =
                    (remittanceOfferApiResponse.value as NetworkResponse.UnknownError).error
                )
            )
        }
        // Loading draws nothing here.
        NetworkResponse.Loading -> {}
        NetworkResponse.NoInternet -> {
            // The state is cleared before onNoInternet runs, so the dialog is not drawn again once
            // dismissed.
            InternetDialog {
                viewModel.resetRemittanceOfferApiResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                cancelText = stringResource(id = R.string.ok),
                onCancelClicked = {
                    viewModel.resetRemittanceOfferApiResponse()
                },
                desc = (remittanceOfferApiResponse.value as NetworkResponse.ApiErrorWithMessage).message
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                viewModel.resetRemittanceOfferApiResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                cancelText = stringResource(id = R.string.ok),
                onCancelClicked = {
                    viewModel.resetRemittanceOfferApiResponse()
                },
                desc = (remittanceOfferApiResponse.value as NetworkResponse.ApiErrorWithStcCode).message
            )
        }
        else -> {}
    }
}
/**
 * Only NoInternet and SessionExpired show a dialog here. API errors fall to the else branch and
 * show nothing.
 */
@Composable
private fun NotificationCountApiResponseListener(
    viewModel: HomeScreenVM,
    onSuccessfulFetch: (
        response: Int
    ) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val notificationCountApiResponse =
        viewModel.notificationCountResponse.collectAsState()
    when (notificationCountApiResponse.value) {
        is NetworkResponse.Empty -> {}
        is NetworkResponse.Success -> {
            viewModel.resetNotificationCountResponse()
            ((notificationCountApiResponse.value as NetworkResponse.Success).body as NotificationCountResponseBody?)?.let {
                // Only the count is passed on, not the whole body.
                onSuccessfulFetch(it.count)
            }
        }
        NetworkResponse.Loading -> {}
        NetworkResponse.NoInternet -> {
            InternetDialog {
                viewModel.resetNotificationCountResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                viewModel.resetNotificationCountResponse()
                onSessionExpired.invoke()
            }
        }
        else -> {}
    }
}
/**
 * The state is collected by the caller. This listener only reacts to its current value.
 */
@Composable
private fun CashBackResponseListener(
    cashBackResponse: State<NetworkResponse<CashBackResponseBody>>,
    viewModel: HomeScreenVM,
    onSuccessfulFetch: (
        response: CashBackResponseBody
    ) -> Unit
) {
    when (cashBackResponse.value) {
        is NetworkResponse.Success -> {
            viewModel.resetCashbackDetailsResponse()
            ((cashBackResponse.value as NetworkResponse.Success).body as CashBackResponseBody?)?.let {
                onSuccessfulFetch(it)
            }
        }
        else -> {
            // Every state other than Success is reset with no dialog, including Loading and
            // errors, so a failed cashback fetch is dropped silently.
            viewModel.resetCashbackDetailsResponse()
        }
    }
}
