/*
 * Turns the current result of two API calls into UI: error, session-expired and no-internet
 * dialogs, a loading dialog, or a success callback. Each listener reads a State holding a
 * NetworkResponse and branches on its subtype during composition. The dialog buttons call the view
 * model's reset method for that call. The remittance service listener only resets and shows
 * dialogs. The promo code listener also hides an open bottom sheet before most dialogs and passes
 * a successful body to the caller.
 */
package com.sollalix.remittance.views.sendMoneySummaryScreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a dialog for each failure kind of the remittance service call. Empty and Loading draw
 * nothing. Success only calls the reset method and passes no body on.
 */
@Composable
fun RemittanceServiceViewPagerApiResponseListener(
    state: State<NetworkResponse<RemittanceServiceResponseBody>>?,
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // let is called with a plain dot, so it still runs when state is null; state?.value then
    // yields null and the null branch handles it.
    state?.value.let {
        when (it) {
            null -> {}
            is NetworkResponse.Success -> {
                // This reset runs directly during composition, not from a button, and nothing here
                // reads the response body.
                sendMoneyDeliveryMethodScreenVM.resetRemittanceServiceApiResponse()
            }
            is NetworkResponse.Empty -> {
            }
            is NetworkResponse.Loading -> {
            }
            is NetworkResponse.NoInternet -> {
                // On dismiss the reset call comes before onNoInternet, so the caller is notified
                // only after the view model call has run.
                InternetDialog {
                    sendMoneyDeliveryMethodScreenVM.resetRemittanceServiceApiResponse()
                    onNoInternet()
                }
            }
            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id that is resolved with stringResource,
                // while the message and Stc code errors carry text shown as it is.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        sendMoneyDeliveryMethodScreenVM.resetRemittanceServiceApiResponse()
                    },
                    title = stringResource(it.error)
                )
            }
            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        sendMoneyDeliveryMethodScreenVM.resetRemittanceServiceApiResponse()
                    },
                    title = it.message
                )
            }
            is NetworkResponse.SessionExpired -> {
                // As with the internet dialog, reset runs before onSessionExpired is invoked.
                SessionExpireDialog {
                    sendMoneyDeliveryMethodScreenVM.resetRemittanceServiceApiResponse()
                    onSessionExpired()
                }
            }
            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        sendMoneyDeliveryMethodScreenVM.resetRemittanceServiceApiResponse()
                    },
                    title = it.message
                )
            }
            else -> {}
        }
    }
}

/**
 * The opt-in is needed because ModalBottomSheetState is marked experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RemittancePromoCodeApiResponseListener(
    remittancePromoCodeApiResponseBodyState: State<NetworkResponse<RemittanceOffersResponseBody>>,
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
    onSuccessfulFetch: (RemittanceOffersResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The when is used as a statement, so any subtype not listed falls to the empty else branch.
    when (val remittancePromoCodeApiResponseBody = remittancePromoCodeApiResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Reset comes before the body check, so a Success with a null body is still reset but
            // onSuccessfulFetch is not called.
            sendMoneyDeliveryMethodScreenVM.resetPromoCodeApiResponse()
            remittancePromoCodeApiResponseBody.body?.let {
                onSuccessfulFetch(it)
            }
        }
        is NetworkResponse.Empty -> {
        }
        is NetworkResponse.Loading -> {
            // Only this listener shows a loading dialog; the service listener draws nothing for
            // Loading.
            LoadingDialog(isLoading = true)
        }
        is NetworkResponse.NoInternet -> {
            // hide() is a suspend function, so it is launched in the given scope. The dialog below
            // is composed in the same pass without waiting for the sheet to finish hiding.
            if (modalBottomSheetState.isVisible) {
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
            InternetDialog {
                sendMoneyDeliveryMethodScreenVM.resetPromoCodeApiResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            if (modalBottomSheetState.isVisible) {
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    sendMoneyDeliveryMethodScreenVM.resetPromoCodeApiResponse()
                },
                title = stringResource(remittancePromoCodeApiResponseBody.error)
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // A message error from the promo call shows no dialog. It sets the view model's
            // promoCodeErrorMessage flag and resets at once, leaving display to whatever reads
            // that flag.
            sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value = true
            sendMoneyDeliveryMethodScreenVM.resetPromoCodeApiResponse()
        }
        is NetworkResponse.SessionExpired -> {
            if (modalBottomSheetState.isVisible) {
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
            SessionExpireDialog {
                sendMoneyDeliveryMethodScreenVM.resetPromoCodeApiResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // This branch sets the same flag and also shows a dialog. Unlike the other dialog
            // branches here, it does not hide the bottom sheet, and reset waits for the OK button.
            sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value = true
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    sendMoneyDeliveryMethodScreenVM.resetPromoCodeApiResponse()
                },
                title = remittancePromoCodeApiResponseBody.message
            )
        }
        else -> {}
    }
}
