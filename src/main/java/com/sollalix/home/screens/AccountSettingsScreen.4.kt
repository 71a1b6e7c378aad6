package com.sollalix.home.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.home.viewmodel.AccountSettingsVM
import com.sollalix.network.converter.NetworkResponse

/**
 * Renders the dialog for the current account response and renders nothing when the state is null.
 * Error dialogs only reset the response. The no-internet and session dialogs reset it, then hand
 * control to the caller.
 */
@Composable
private fun UserAccountResponseListener(
    userAccountFlow: State<NetworkResponse<UserResponseBody>>?,
    viewModel: AccountSettingsVM,
    onSuccessfulFetch: (UserResponseBody)->Unit,
    onSessionExpired: ()->Unit,
    onNoInternet: ()->Unit
){
    userAccountFlow?.let{
        when(val userData = userAccountFlow.value)
        {
            is NetworkResponse.Success->{
                // This runs during composition, so it fires on every recomposition that still sees
                // Success. Resetting before the callback is what keeps the same body from being
                // delivered again.
                viewModel.resetUserAccountResponse()
                onSuccessfulFetch(userData.body)
            }
            NetworkResponse.Empty -> {
                /*NO-OP*/
            }
            // No loading dialog is shown while the account is fetched, whereas the consent
            // listener shows one.
            NetworkResponse.Loading -> {
                /*NO-OP*/
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetUserAccountResponse()
                    },
                    bodyText = userData.message
                )
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetUserAccountResponse()
                    },
                    bodyText = userData.message
                )
            }
            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id rather than text, so it is resolved
                // here.
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetUserAccountResponse()
                    },
                    bodyText = stringResource(id = userData.error)
                )
            }
            NetworkResponse.NoInternet -> {
                InternetDialog {
                    viewModel.resetUserAccountResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.SessionExpired -> {
                // The response is reset before onSessionExpired, so the dialog is not rebuilt from
                // the same state if the caller navigates away.
                SessionExpireDialog {
                    viewModel.resetUserAccountResponse()
                    onSessionExpired()
                }
            }
        }
    }
}


/**
 * The consent payload is typed Any and never read. Only the Success message and the error fields
 * are shown.
 */
@Composable
private fun IbanConsentResponseListener(
    ibanConsentFlow: State<NetworkResponse<Any>>?,
    viewModel: AccountSettingsVM,
    onSuccessfulFetch: ()->Unit,
    onSessionExpired: ()->Unit,
    onNoInternet: ()->Unit
){
    ibanConsentFlow?.let{
        when(val userData = ibanConsentFlow.value)
        {
            is NetworkResponse.Success->{
                // Unlike the account listener, a successful consent shows a dialog first.
                // onSuccessfulFetch runs only when OK is pressed, after the response is reset.
                CustomDialogBox(
                    dialogType = CustomDialogTypes.SUCCESS_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetTakeIbanConsentResponse()
                        onSuccessfulFetch()
                    },
                    bodyText = userData.message
                )
            }
            NetworkResponse.Empty -> {
                /*NO-OP*/
            }
            // This stays visible only while the state remains Loading, because the next
            // recomposition replaces it with the result's branch.
            NetworkResponse.Loading -> {
                LoadingDialog(loadingDialog = true)
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetTakeIbanConsentResponse()
                    },
                    bodyText = userData.message
                )
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetTakeIbanConsentResponse()
                    },
                    bodyText = userData.message
                )
            }
            is NetworkResponse.UnknownError -> {
                CustomDialogBox(
                    dialogType = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonCallBack = {
                        viewModel.resetTakeIbanConsentResponse()
                    },
                    bodyText = stringResource(id = userData.error)
                )
            }
            NetworkResponse.NoInternet -> {
                InternetDialog {
                    viewModel.resetTakeIbanConsentResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    viewModel.resetTakeIbanConsentResponse()
                    onSessionExpired()
                }
            }
        }
    }
}
