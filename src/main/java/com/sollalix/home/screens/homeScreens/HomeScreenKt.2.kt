package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.network.converter.NetworkResponse

// Watches the profit-sharing API response and shows the matching dialog or callback for each state.
@Composable
private fun ProfitSharingApiResponseListener(
    vm: HomeScreenVM,
    onSuccessfulFetch: (ProfitSharingResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val vmProfitSharing = vm.profitSharingResponse.collectAsState().value
    when (vmProfitSharing) {
        is NetworkResponse.Success -> {
            // Resetting consumes the Success state, so a later recomposition does not call
            // onSuccessfulFetch again for the same response.
            vm.resetProfitSharingResponse()
            // A null body is still reset, but onSuccessfulFetch is skipped.
            vmProfitSharing.body?.let {
                onSuccessfulFetch(it)
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The dialog stays up while the state holds this error; only the OK button resets it.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                negativeButtonText = stringResource(id = R.string.ok),
                onNegativeButtonClicked = {
                    vm.resetProfitSharingResponse()
                },
                subText = vmProfitSharing.message,
            )
        }

        // Empty and Loading show nothing here.
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {}

        NetworkResponse.NoInternet -> {
            // Retry resets the state first, closing this dialog before the caller retries.
            InternetDialog(onRetryButtonTapped = {
                vm.resetProfitSharingResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // This error is a string resource id, resolved here to the dialog text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                negativeButtonText = stringResource(id = R.string.ok),
                onNegativeButtonClicked = {
                    vm.resetProfitSharingResponse()
                },
                subText = stringResource(id = vmProfitSharing.error),
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The state is reset before onSessionExpired runs, so the dialog is not shown again.
            SessionExpireDialog(
                onOkClick = {
                    vm.resetProfitSharingResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                negativeButtonText = stringResource(id = R.string.ok),
                onNegativeButtonClicked = {
                    vm.resetProfitSharingResponse()
                },
                subText = vmProfitSharing.message,
            )
        }

        else -> {}
    }
}

// Watches the user API response and shows the matching dialog or callback for each state.
@Composable
private fun UserApiResponseListener(
    vm: HomeScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val vmProfitSharing = vm.userResponse.collectAsState().value
    when (vmProfitSharing) {
        is NetworkResponse.Success -> {
            // Success only clears the state; this listener reads no body and has no success
            // callback.
            vm.resetUserResponse()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                negativeButtonText = stringResource(id = R.string.ok),
                onNegativeButtonClicked = {
                    vm.resetUserResponse()
                },
                subText = vmProfitSharing.message,
            )
        }

        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {}

        NetworkResponse.NoInternet -> {
            // Retry resets the state first, closing this dialog before the caller retries.
            InternetDialog(onRetryButtonTapped = {
                vm.resetUserResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // This error is a string resource id, resolved here to the dialog text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                negativeButtonText = stringResource(id = R.string.ok),
                onNegativeButtonClicked = {
                    vm.resetUserResponse()
                },
                subText = stringResource(id = vmProfitSharing.error),
            )
        }

        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog(
                onOkClick = {
                    vm.resetUserResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                negativeButtonText = stringResource(id = R.string.ok),
                onNegativeButtonClicked = {
                    vm.resetUserResponse()
                },
                subText = vmProfitSharing.message,
            )
        }

        else -> {}
    }
}
