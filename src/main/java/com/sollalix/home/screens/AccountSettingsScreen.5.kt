package com.sollalix.home.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.home.viewmodel.AccountSettingsVM
import com.sollalix.network.converter.NetworkResponse

/**
 * Shows one dialog per delete-account response state. Every dismiss path calls
 * resetCloseAccountResponse, so the same stored response doesn't bring the dialog back on the next
 * recomposition.
 */
@Composable
private fun DeleteAccountResponseListener(accountSettingsVM: AccountSettingsVM, onSuccessfulFetch: () -> Unit, onSessionExpired: () -> Unit, onNoInternet: () -> Unit,) {
    val deleteAccountResponse by accountSettingsVM.deleteAccountResponse.collectAsState()
    when (val response = deleteAccountResponse) {
        is NetworkResponse.Success -> {
            // The caller's success callback runs only after the user taps OK, and only after the
            // reset.
            CustomDialogBox(
                type = CustomDialogTypes.INFORMATION,
                title = stringResource(
                    com.sollalix.home.R.string.request_submitted,
                ),
                buttonText = stringResource(com.sollalix.commonui.R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                    onSuccessfulFetch.invoke()
                },
                subTitle = response.message,
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Error dialogs only reset the state and never call a callback, so the user stays on
            // this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                subTitle = response.message,
                buttonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                },
            )
        }
        // Empty is the idle state, so nothing is drawn.
        NetworkResponse.Empty -> {
            // no-op
        }
        NetworkResponse.Loading -> {
            LoadingDialog(show = true)
        }
        NetworkResponse.NoInternet -> {
            // The state is reset before control passes to the caller.
            InternetDialog {
                accountSettingsVM.resetCloseAccountResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError holds a string resource id rather than message text, so it is resolved
            // here.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                subTitle = stringResource(response.error),
                buttonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                accountSettingsVM.resetCloseAccountResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                subTitle = response.message,
                buttonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetCloseAccountResponse()
                },
            )
        }
        else -> {
            // no-op
        }
    }
}

/**
 * Same state handling as the delete-account listener, except that a successful CPR update closes
 * without a dialog.
 */
@Composable
fun UpdateCprApiResponseListener(accountSettingsVM: AccountSettingsVM, onSuccessfulFetch: () -> Unit, onSessionExpired: () -> Unit, onNoInternet: () -> Unit,) {
    val apiResponse by accountSettingsVM.updateCprResponse.collectAsState()
    when (val response = apiResponse) {
        is NetworkResponse.Success -> {
            // This runs during composition, not in a click handler, so it runs again on every
            // recomposition while the state stays Success. The reset comes first so
            // onSuccessfulFetch isn't called repeatedly.
            accountSettingsVM.resetUpdateCprApiResponse()
            onSuccessfulFetch.invoke()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                subTitle = response.message,
                buttonText = stringResource(id = R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetUpdateCprApiResponse()
                },
            )
        }
        NetworkResponse.Empty -> {
            // no-op
        }
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }
        NetworkResponse.NoInternet -> {
            InternetDialog {
                accountSettingsVM.resetUpdateCprApiResponse()
                onNoInternet.invoke()
            }
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError holds a string resource id, not text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                subTitle = stringResource(response.error),
                buttonText = stringResource(id = R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetUpdateCprApiResponse()
                },
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                accountSettingsVM.resetUpdateCprApiResponse()
                onSessionExpired.invoke()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                subTitle = response.message,
                buttonText = stringResource(id = R.string.ok),
                onButtonClick = {
                    accountSettingsVM.resetUpdateCprApiResponse()
                },
            )
        }
        else -> {
            // no-op
        }
    }
}
