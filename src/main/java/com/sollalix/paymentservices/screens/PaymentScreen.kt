/*
 * Shows the payment screen for one selected service. PaymentScreen gets a PaymentScreenVM from
 * Hilt and hands it to PaymentServiceApiResponseListener, which turns the VM's fetch response into
 * dialogs and, on success, copies the Service into paymentServiceApiResponseBody. Until that body
 * is set, only the app bar (with an empty title) and the balance row appear. Once it is set,
 * PaymentPageContent shows a ServicesViewPager whose page picks a prepaid, postpaid, MENA or EWA
 * pay screen from the service identifier. Each pay screen's pay callback is wrapped so the host's
 * onPayBillClick also gets the current Service and a Boolean flag.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.Service.Denomination
import com.sollalix.marketplace.screens.AddFavoriteApiResponseListener
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.marketplace.views.ServicesViewPager
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.PaymentScreenVM
import com.sollalix.util.ServiceIdentifiers

/**
 * Entry composable; it does no navigation itself and only forwards the host's callbacks, while
 * selectedDeno reaches only the prepaid branch of the page content.
 */
@Composable
fun PaymentScreen(
    backIconClick: () -> Unit,
    selectedDeno: Denomination?,
    onCrossButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (String, String, Service, Boolean) -> Unit,
    onContactListClick: () -> Unit,
    onShowMoreClick: (List<Denomination>) -> Unit,
    onTransactionItemClick: (Int) -> Unit,
    onAddMoneyClick: () -> Unit
) {
    // The listener and the page content receive this same instance, so the body written on success
    // is the one the title, the content gate and the identifier checks read.
    val paymentServiceVM: PaymentScreenVM = hiltViewModel()
    // Runs on every composition and observes the response through collectAsState, so a new
    // response recomposes it; storing the fetched Service in the body is what lets the content
    // below appear.
    PaymentServiceApiResponseListener(
        paymentApiServiceResponseBodyState = paymentServiceVM.paymentServiceApiResponse.collectAsState(),
        paymentScreenVM = paymentServiceVM,
        onSuccessfulFetch = {
            paymentServiceVM.paymentServiceApiResponseBody.value = it
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // The title uses the loaded service's displayName and falls back to an empty string while the
    // body is still null.
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = backIconClick,
                title = paymentServiceVM.paymentServiceApiResponseBody.value?.displayName ?: "",
                onCloseButtonClick = onCrossButtonClick
            )
        },
        backgroundColor = MaterialTheme.colors.secondary
    ) {
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AvailableBalanceRow()
            // The content is gated on a loaded service; before a successful fetch, and after any
            // error, only the balance row is shown under the app bar.
            if (paymentServiceVM.paymentServiceApiResponseBody.value != null) {
                PaymentPageContent(
                    selectedDeno,
                    backIconClick,
                    onSessionExpired,
                    onNoInternet,
                    onPayBillClick,
                    onContactListClick,
                    paymentServiceVM,
                    onShowMoreClick,
                    onTransactionItemClick,
                    onAddMoneyClick
                )
            }
        }
    }
}

/**
 * Builds the pager for the loaded service and selects which pay screen to show from its
 * identifier, wrapping each screen's pay callback with the current Service.
 */
@Composable
private fun PaymentPageContent(
    selectedDeno: Denomination?,
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onPayBillClick: (String, String, Service, Boolean) -> Unit,
    onContactListClick: () -> Unit,
    paymentServiceVM: PaymentScreenVM,
    onShowMoreClick: (List<Denomination>) -> Unit,
    onTransactionItemClick: (Int) -> Unit,
    onAddMoneyClick: () -> Unit
) {
    // One FavoritesViewModel is created here and passed to whichever pay screen is shown, so they
    // all share one add-favourite response.
    val favouritesVM = hiltViewModel<FavoritesViewModel>()
    // Empty lambdas are passed for session expiry and no internet, so those add-favourite outcomes
    // call nothing from this screen; a success stores the body in addFavoriteResponseBody.
    AddFavoriteApiResponseListener(
        state = favouritesVM.addFavoriteResponse.collectAsState(),
        favouritesVM = favouritesVM,
        onSuccessfulFetch = { favouritesVM.addFavoriteResponseBody.value = it },
        onSessionExpired = {},
        onNoInternet = {}
    )

    // The pager gets the service identifier, or "0" if the body is null at this point; pageContent
    // uses the favourite it is given and ignores its second argument.
    ServicesViewPager(
        serviceIdentifiers = paymentServiceVM.paymentServiceApiResponseBody.value?.identifier ?: "0",
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        pageContent = { favorite, _ ->
            // The pay screen depends on the identifier of the selected service
            val currentIdentifier = paymentServiceVM.paymentServiceApiResponseBody.value?.identifier
            if (currentIdentifier == ServiceIdentifiers.STC_PREPAID.value || currentIdentifier == ServiceIdentifiers.ZAIN_PREPAID.value || currentIdentifier == ServiceIdentifiers.BATELCO_PREPAID.value) {
                // Prepaid branch, used for three identifiers; its callback gives only price and
                // comment, so the host always receives false as the flag, and the wrap does
                // nothing if the body has become null.
                PrepaidPayScreen(
                    paymentScreenVM = paymentServiceVM,
                    favouritesVM = favouritesVM,
                    denomination = selectedDeno,
                    backIconClick = backIconClick,
                    onPayBillClick = { price, comment ->
                        paymentServiceVM.paymentServiceApiResponseBody.value?.let { service ->
                            onPayBillClick(
                                price,
                                comment,
                                service,
                                false
                            )
                        }
                    },
                    onContactListClick = onContactListClick,
                    onAddMoneyClick = onAddMoneyClick,
                    onShowMoreClick = onShowMoreClick,
                    favorite = favorite
                )
            } else if (currentIdentifier == ServiceIdentifiers.StcPostpaid.value || currentIdentifier == ServiceIdentifiers.ZAIN_POSTPAID.value || currentIdentifier == ServiceIdentifiers.BATELCO_POSTPAID.value) {
                // Postpaid branch; unlike the others, it forwards the screen's third value,
                // pbmFavourites, as the host's Boolean flag instead of a fixed false.
                PostpaidPayScreen(
                    paymentScreenVM = paymentServiceVM,
                    favoritesVM = favouritesVM,
                    backIconClick = backIconClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onPayBillClick = { paymentObject, displayPaymentObject, pbmFavourites ->
                        paymentServiceVM.paymentServiceApiResponseBody.value?.let { service ->
                            onPayBillClick(
                                paymentObject,
                                displayPaymentObject,
                                service,
                                pbmFavourites
                            )
                        }
                    },
                    onContactListClick = onContactListClick,
                    favorite = favorite,
                    onAddMoneyClick = onAddMoneyClick
                )
            } else if (currentIdentifier == ServiceIdentifiers.STC_MENA.value) {
                // MENA branch; it forwards the two payment strings with the current Service and a
                // fixed false flag.
                MenaPayScreen(
                    paymentScreenVM = paymentServiceVM,
                    favoritesVM = favouritesVM,
                    backIconClick = backIconClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onPayBillClick = { paymentObject, displayPaymentObject ->
                        paymentServiceVM.paymentServiceApiResponseBody.value?.let { service ->
                            onPayBillClick(
                                paymentObject,
                                displayPaymentObject,
                                service,
                                false
                            )
                        }
                    },
                    onContactListClick = onContactListClick,
                    favorite = favorite,
                    onAddMoneyClick = onAddMoneyClick
                )
            } else if (currentIdentifier == ServiceIdentifiers.STC_EWA.value) {
                // EWA branch; it gets no contact-list callback. An identifier that matches none of
                // the eight checked values renders an empty page.
                EwaPayScreen(
                    paymentScreenVM = paymentServiceVM,
                    favoritesVM = favouritesVM,
                    backIconClick = backIconClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onPayBillClick = { paymentObject, displayPaymentObject ->
                        paymentServiceVM.paymentServiceApiResponseBody.value?.let { service ->
                            onPayBillClick(
                                paymentObject,
                                displayPaymentObject,
                                service,
                                false
                            )
                        }
                    },
                    favorite = favorite,
                    onAddMoneyClick = onAddMoneyClick
                )
            }
        }
    )
}

/**
 * Maps each NetworkResponse state of the service fetch to UI: a loading dialog, an error, internet
 * or session dialog, or a hand-off of the fetched Service; every dismiss path and a Success call
 * resetServiceApiForSelectedService.
 */
@Composable
fun PaymentServiceApiResponseListener(
    paymentApiServiceResponseBodyState: State<NetworkResponse<Service>>,
    paymentScreenVM: PaymentScreenVM,
    onSuccessfulFetch: (Service) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The when is re-evaluated on every recomposition, so a dialog stays on screen for as long as
    // the state keeps that value.
    when (val apiResponseBodyForPaymentService = paymentApiServiceResponseBodyState.value) {
        // Empty shows nothing; the else branch below also covers any other subtype.
        NetworkResponse.Empty -> {
        }
        is NetworkResponse.Success -> {
            // Called each time Success is composed; the body is forwarded only if it is non-null,
            // so a Success with a null body only triggers this reset.
            paymentScreenVM.resetServiceApiForSelectedService()
            apiResponseBodyForPaymentService.body?.let { onSuccessfulFetch(it) }
        }
        // The loading dialog has no dismiss action here; it stays while the state remains Loading.
        NetworkResponse.Loading -> LoadingDialog(isLoading = true)
        NetworkResponse.NoInternet -> {
            // On dismiss, the VM is reset first and the host's onNoInternet is called after it.
            InternetDialog {
                paymentScreenVM.resetServiceApiForSelectedService()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, so its text is resolved with
            // stringResource, unlike the two message-based errors.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(apiResponseBodyForPaymentService.error),
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    paymentScreenVM.resetServiceApiForSelectedService()
                }
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown as it is, and pressing OK only resets the VM, so the
            // user stays on this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = apiResponseBodyForPaymentService.message,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    paymentScreenVM.resetServiceApiForSelectedService()
                }
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The VM is reset before onSessionExpired is passed to the host.
            SessionExpireDialog {
                paymentScreenVM.resetServiceApiForSelectedService()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled the same way as ApiErrorWithMessage: the message is shown and OK resets the
            // VM.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = apiResponseBodyForPaymentService.message,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    paymentScreenVM.resetServiceApiForSelectedService()
                }
            )
        }
        else -> {
        }
    }
}
