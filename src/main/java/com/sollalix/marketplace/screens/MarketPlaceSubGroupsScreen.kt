package com.sollalix.marketplace.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.marketplace.views.DigitalGiftCardItem
import com.sollalix.marketplace.viewmodels.MarketPlaceSubGroupsVM
import com.sollalix.network.converter.NetworkResponse

@Composable
fun MarketPlaceSubGroupsScreen(
    onBackClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onItemClick: (GroupOrService) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Hilt scopes this view model to the current navigation entry, so state survives
    // recomposition.
    val vm = hiltViewModel<MarketPlaceSubGroupsVM>()
    MarketPlaceDataResponseListener(
        vm.marketPlaceDataApiResponse.collectAsState(), vm, {
            // Stores the fetched body in the view model. The title and header below read it from
            // there, so they stay blank until a Success arrives.
            vm.marketPlaceApiResponseBody.value = it
        }, onSessionExpired, onNoInternet
    )

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBackClick,
                title = vm.marketPlaceApiResponseBody.value?.groups?.displayName.orEmpty(),
                onCloseButtonClick = onCrossButtonClick
            )
        }, backgroundColor = MaterialTheme.colors.secondary,
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)) {
            // While loading, the spinner replaces both the balance row and the grid.
            if (vm.isLoading) {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                AvailableBalanceRow()
                Column(Modifier.fillMaxSize().padding(StcTheme.dimens.grid_2)) {
                    Text(
                        text = vm.marketPlaceApiResponseBody.value?.groups?.displayName.orEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button.copy(
                            letterSpacing = 0.46.sp, lineHeight = 24.sp
                        ),
                    )

                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    // Always three columns, so seven items give rows of 3, 3 and 1.
                    LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                        val serviceList = vm.serviceOrGroupList
                        items(serviceList.size) {
                            // Inside the click lambda, it is the item passed back by
                            // DigitalGiftCardItem, not the grid index used for serviceList.
                            DigitalGiftCardItem(onItemClick = { onItemClick(it) }, serviceList[it])
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun MarketPlaceDataResponseListener(
    response: State<NetworkResponse<GroupServicesResponseBody>?>,
    vm: MarketPlaceSubGroupsVM,
    onSuccessfulFetch: (GroupServicesResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    response.value?.let {
        when (it) {
            is NetworkResponse.Success -> {
                // The listener runs on every recomposition while this value stays set, so the
                // reset comes before handing the body on to keep one Success from being delivered
                // again.
                vm.resetMarketPlaceResponse()
                onSuccessfulFetch(it.body)
            }

            // Loading and Empty draw nothing here. The spinner is driven separately by
            // vm.isLoading.
            NetworkResponse.Loading -> {}
            NetworkResponse.NoInternet -> {
                // Each dialog stays on screen while the response holds this error. Only its
                // dismiss callback resets the response.
                InternetDialog {
                    vm.resetMarketPlaceResponse()
                    onNoInternet()
                }
            }

            is NetworkResponse.UnknownError -> {
                // The error is a string resource id, so it is resolved here rather than shown as
                // text.
                CustomDialogBox(
                    null,
                    CustomDialogTypes.ERROR_DIALOG,
                    null,
                    positiveButtonText = stringResource(R.string.ok),
                    { vm.resetMarketPlaceResponse() },
                    stringResource(it.error),
                    null,
                    null
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    null,
                    CustomDialogTypes.ERROR_DIALOG,
                    null,
                    positiveButtonText = stringResource(R.string.ok),
                    { vm.resetMarketPlaceResponse() },
                    it.message,
                    null,
                    null
                )
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog {
                    vm.resetMarketPlaceResponse()
                    onSessionExpired()
                }
            }

            NetworkResponse.Empty -> {}
            is NetworkResponse.ApiErrorWithStcCode -> CustomDialogBox(
                null,
                CustomDialogTypes.ERROR_DIALOG,
                null,
                positiveButtonText = stringResource(R.string.ok),
                { vm.resetMarketPlaceResponse() },
                it.message,
                null,
                null
            )

            else -> {}
        }
    }
}
