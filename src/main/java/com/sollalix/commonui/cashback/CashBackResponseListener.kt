/*
 * Turns the current cashback network response into UI. A success hands the body to the caller, and
 * the no-internet, session-expiry and error states show a dialog. Each handled outcome except
 * Empty and Loading resets the view model's response to Empty. A success resets straight away, and
 * the dialog states reset inside the dialog's callback before the matching caller callback runs. A
 * response that has been handled is therefore not handled again when the screen recomposes.
 */
package com.sollalix.commonui.cashback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.network.converter.NetworkResponse

@Composable
fun CashBackResponseListener(
    cashbackResponse: State<NetworkResponse<CashBackResponseBody>?>,
    cashbackVM: CashbackVM,
    onSuccessfulFetch: (cashbackResponseBody: CashBackResponseBody) -> Unit,
    onError: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val response = cashbackResponse.value) {
        is NetworkResponse.Success -> {
            // The reset comes first so the next recomposition reads Empty and does not call
            // onSuccessfulFetch again for the same response.
            cashbackVM.resetCashbackDetailsResponse()
            val cashbackResponseBody = response.body
            // A success with a null body is consumed silently, because the state is already reset
            // and no callback fires.
            if (cashbackResponseBody != null) {
                onSuccessfulFetch(cashbackResponseBody)
            }
        }

        // Empty and Loading draw nothing and leave the state unchanged.
        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
        }

        NetworkResponse.NoInternet -> InternetDialog {
            cashbackVM.resetCashbackDetailsResponse()
            onNoInternet()
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, so its text is looked up here, while the
            // two API error cases below pass their message text directly.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    cashbackVM.resetCashbackDetailsResponse()
                    onError()
                },
                desc = stringResource(
                    id = response.error
                )
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    cashbackVM.resetCashbackDetailsResponse()
                    onError()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.SessionExpired -> {
            SessionExpireDialog {
                cashbackVM.resetCashbackDetailsResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    cashbackVM.resetCashbackDetailsResponse()
                    onError()
                },
                desc = response.message,
            )
        }
        else -> {}
    }
}
