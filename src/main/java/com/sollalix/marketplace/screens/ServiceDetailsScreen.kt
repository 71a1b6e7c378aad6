/*
 * Shows the denominations of one service, lets the user pick one, and hands the choice to
 * onContinueButtonClick. ServiceDetailsScreen collects the view model's response and spinner
 * flags. On each recomposition it passes the response to ServiceResponseListener, which shows a
 * spinner, an error or session dialog, or, on success, calls back to store the body and
 * denomination list in the view model. The screen then reads those stored values to draw the
 * title, list and button, and the selection set by a card click enables Continue.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.Service.Denomination
import com.sollalix.marketplace.viewmodels.ServiceDetailsVM
import com.sollalix.marketplace.views.ServicePriceCardItem
import com.sollalix.network.converter.NetworkResponse

@Composable
fun ServiceDetailsScreen(
    onBackClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onContinueButtonClick: (serviceResponseBody: Service?, item: Denomination) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the stored
    // body, list and selection survive recomposition.
    val vm: ServiceDetailsVM = hiltViewModel()
    // Each new value from either flow recomposes the screen, which runs the listener again with
    // the latest response.
    val serviceResponse = vm.serviceApiResponse.collectAsState()
    val showShimmer = vm.showShimmer.collectAsState()
    // The success callback copies the body into the view model. A body with null denominations
    // stores an empty list, so only the bottom spacer is drawn. A null body is stored, but the
    // list keeps its previous value because the let block is skipped.
    ServiceResponseListener(serviceResponse, vm, onSuccessfulFetch = { serviceResponseBody ->
        vm.serviceResponseBody.value = serviceResponseBody
        serviceResponseBody?.let {
            val denominations = serviceResponseBody.denominations
            vm.getDenominationList().value = denominations ?: ArrayList()
        }
    }, onSessionExpired, onNoInternet)
    Scaffold(topBar = {
        AppBarWithRoundedCornerAndCloseButton(
            onBackClick,
            vm.serviceResponseBody.value?.displayName.orEmpty(),
            onCrossButtonClick,
            false
        )
    }, backgroundColor = MaterialTheme.colors.secondary) {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AvailableBalanceRow()
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The flag is true from Loading until Success or an error dialog's OK. While it is
                // true, the title, list and button are not composed.
                if (showShimmer.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    Text(
                        text = vm.serviceResponseBody.value?.displayName.orEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button.copy(
                            letterSpacing = 0.46.sp,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // weight(1f) gives the list the height left after the title, spacers and
                    // button are measured, so a long list scrolls instead of pushing the button
                    // off screen.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Null entries are dropped before display: a list of [a, null, b] gives
                        // two cards.
                        items(vm.getDenominationList().value.filterNotNull()) { denomination ->
                            ServicePriceCardItem({
                                // A card click sets both states together. This is the only shown
                                // place that sets isItemSelected to true, so Continue becomes
                                // enabled after the first pick.
                                vm.selectedDenomination.value = it
                                vm.isItemSelected().value = true
                            }, denomination, vm.selectedDenomination)
                        }
                        item {
                            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                        }
                    }
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // The button passes the stored body and the chosen denomination, and it is
                    // enabled by the same flag the card click sets.
                    FullWidthButton(
                        text = stringResource(id = R.string._continue),
                        onClick = {
                            onContinueButtonClick(
                                vm.serviceResponseBody.value,
                                vm.selectedDenomination.value!!
                            )
                        },
                        isEnabled = vm.isItemSelected().value
                    )
                }
            }
        }
    }
}

@Composable
fun ServiceResponseListener(
    state: State<NetworkResponse<Service>?>?,
    serviceVM: ServiceDetailsVM,
    onSuccessfulFetch: (serviceResponse: Service?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null state or a null value matches no is branch, so it falls to else and draws nothing.
    when (val networkResponse = state?.value) {
        is NetworkResponse.Empty -> {}
        is NetworkResponse.Loading -> {
            // The Success branch and the OK button of the error dialogs set showShimmer back to
            // false. The other dialog branches leave it as they find it.
            serviceVM.showShimmer.value = true
        }

        is NetworkResponse.NoInternet -> {
            // The response is cleared before control passes to onNoInternet.
            InternetDialog {
                serviceVM.resetServiceResponse()
                onNoInternet.invoke()
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Both API error kinds show the server message. OK clears the response, hides the
            // spinner and stays on this screen.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    serviceVM.resetServiceResponse()
                    serviceVM.showShimmer.value = false
                },
                desc = networkResponse.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    serviceVM.resetServiceResponse()
                    serviceVM.showShimmer.value = false
                },
                desc = networkResponse.message
            )
        }

        is NetworkResponse.UnknownError -> {
            // Unlike the API errors, the text comes from a string resource id carried in the
            // response rather than from a server message.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    serviceVM.resetServiceResponse()
                    serviceVM.showShimmer.value = false
                },
                desc = stringResource(id = networkResponse.error)
            )
        }

        is NetworkResponse.Success -> {
            // The response is cleared and the spinner hidden before the body is handed on. After
            // this, the body is kept only through onSuccessfulFetch, which writes it into the view
            // model.
            serviceVM.resetServiceResponse()
            serviceVM.showShimmer.value = false
            onSuccessfulFetch.invoke(networkResponse.body)
        }

        is NetworkResponse.SessionExpired -> {
            // Same order as the no-internet case: clear the response, then hand control to the
            // caller's onSessionExpired.
            SessionExpireDialog {
                serviceVM.resetServiceResponse()
                onSessionExpired.invoke()
            }
        }

        else -> {}
    }
}
