package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.network.converter.NetworkResponse

// Composable listeners that watch the dashboard and balance network responses and react to each
// state by showing dialogs or calling the supplied callbacks.
@Composable
private fun DashboardApiResponseListener(
    vm: HomeScreenVM,
    onSuccessfulFetch: (response: DashboardResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Every state change recomposes this listener. Each dialog below stays on screen for as long
    // as its error state is the current value, and the button's reset is what dismisses it.
    val dashboardResponse = vm.dashboardResponse.collectAsState()
    when (val response = dashboardResponse.value) {
        is NetworkResponse.Success -> {
            // The response is reset before the body is handed on, so the same Success is not
            // processed again on a later recomposition. A body of any other type is dropped
            // without a callback.
            vm.resetDashboardResponse()
            (response.body as? DashboardResponse)?.let { responseBody ->
                onSuccessfulFetch(responseBody)
            }
        }

        // Empty and Loading draw nothing here, so any loading indicator has to come from the
        // caller.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
        }

        NetworkResponse.NoInternet -> {
            // Retry clears the state first, then lets the caller start a new fetch through
            // onNoInternet.
            InternetDialog(
                retry = {
                    vm.resetDashboardResponse()
                    onNoInternet()
                },
            )
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, so the message is resolved here, while
            // the other errors carry ready text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                primaryButtonText = stringResource(R.string.ok),
                primaryButtonAction = {
                    vm.resetDashboardResponse()
                },
                message = stringResource(response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                primaryButtonText = stringResource(R.string.ok),
                primaryButtonAction = {
                    vm.resetDashboardResponse()
                },
                message = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The state is cleared before onSessionExpired, so the dialog does not reappear while
            // the caller reacts.
            SessionExpireDialog(
                ok = {
                    vm.resetDashboardResponse()
                    onSessionExpired()
                },
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                primaryButtonText = stringResource(R.string.ok),
                primaryButtonAction = {
                    vm.resetDashboardResponse()
                },
                message = response.message,
            )
        }
    }
}

/**
 * This mirrors the dashboard listener state for state, with the balance reset instead. Keep the
 * two in step when changing either.
 */
@Composable
private fun BalanceApiResponseListener(
    vm: HomeScreenVM,
    onSuccessfulFetch: (response: BalanceResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    val balanceApiResponse = vm.balanceResponse.collectAsState()
    when (val response = balanceApiResponse.value) {
        is NetworkResponse.Success -> {
            vm.resetBalanceResponse()
            (response.body as? BalanceResponseBody)?.let { responseBody ->
                onSuccessfulFetch(responseBody)
            }
        }

        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {
        }

        NetworkResponse.NoInternet -> {
            InternetDialog(
                retry = {
                    vm.resetBalanceResponse()
                    onNoInternet()
                },
            )
        }

        is NetworkResponse.UnknownError -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                primaryButtonText = stringResource(R.string.ok),
                primaryButtonAction = {
                    vm.resetBalanceResponse()
                },
                message = stringResource(response.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                primaryButtonText = stringResource(R.string.ok),
                primaryButtonAction = {
                    vm.resetBalanceResponse()
                },
                message = response.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(
                ok = {
                    vm.resetBalanceResponse()
                    onSessionExpired()
                },
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                primaryButtonText = stringResource(R.string.ok),
                primaryButtonAction = {
                    vm.resetBalanceResponse()
                },
                message = response.message,
            )
        }
    }
}
