/*
 * Shows a marketplace screen whose tabs each page through one group of services.
 * MarketPlaceViewPager gets its view model through Hilt and passes that model's network response
 * to MarketPlaceDataResponseListener. On success, the listener picks the group whose identifier
 * matches as the tab to open. On failure, it shows dialogs whose buttons reset the response. While
 * the view model is loading, a spinner replaces the pager. Otherwise Tabs and TabContent share one
 * PagerState, so tapping a tab and swiping stay in step.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackgroundWithViewPager
import com.sollalix.commonui.views.Tabs
import com.sollalix.commonui.views.modifierForContentTab
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.marketplace.viewmodels.MarketPlacePagerVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
fun MarketPlaceViewPager(
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onItemClick: (GroupOrService) -> Unit
) {
    val viewModel: MarketPlacePagerVM = hiltViewModel()
    // collectAsState makes this composable recompose each time the view model publishes a new
    // response, which re-runs the listener below.
    val marketPlaceResponse = viewModel.marketPlaceDataApiResponse.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Declared var because the tab slot replaces it with its own remembered state. The page count
    // lambda reads tabsList.size each time it is asked, not once.
    var pagerState = rememberPagerState(
        initialPage = viewModel.initialTabPosition.value
    ) { viewModel.tabsList.size }

    MarketPlaceDataResponseListener(
        marketPlaceResponse,
        viewModel,
        {
            // Every group is checked, so the last one matching viewModel.identifier wins. With no
            // match or a null groups list, initialTabPosition keeps its old value. Example: a
            // match at index 2 sets it to 2.
            it?.groups?.groups?.let { groupsList ->
                groupsList.forEachIndexed { index, it ->
                    if (it.identifier == viewModel.identifier) {
                        viewModel.initialTabPosition.value = index
                    }
                }
            }
            // This callback runs during the listener's composition, and scrollToPage is a suspend
            // call. So the scroll is launched in the remembered scope rather than awaited here.
            coroutineScope.launch {
                pagerState.scrollToPage(viewModel.initialTabPosition.value)
            }
        },
        { onSessionExpired() },
        { onNoInternet() }
    )

    StcScaffoldBackgroundWithViewPager(
        backIconClick,
        stringResource(R.string.marketplace),
        contentTab = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The tab row and balance strip appear only after loading, so tabs never show
                // against an empty pager.
                if (!viewModel.isLoading) {
                    Column(modifier = modifierForContentTab) {
                        // Rebinds the shared variable to a state remembered in this slot, so Tabs
                        // drives the same state TabContent reads when the content slot composes
                        // afterwards. initialPage counts only when the state is first created.
                        pagerState = rememberPagerState(
                            initialPage = viewModel.initialTabPosition.value
                        ) { viewModel.tabsList.size }

                        Tabs(
                            coroutineScope,
                            viewModel.tabsList,
                            pagerState
                        )
                    }
                    AvailableBalanceLayoutBelowTabs()
                }
            }
        },
        content = {
            if (viewModel.isLoading) {
                // A centered spinner fills the content area while isLoading is true.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Receives whichever PagerState the variable holds at the time this slot
                    // composes.
                    TabContent(
                        viewModel.groupsList,
                        pagerState,
                        onItemClick
                    )
                }
            }
        }
    )
}

/**
 * Builds one pager page per group. The page count comes from pagerState, sized by tabsList.
 * groupsList must therefore hold at least that many entries, or groupsList[page] throws
 * IndexOutOfBoundsException.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabContent(
    groupsList: List<Group>,
    pagerState: PagerState,
    onItemClick: (GroupOrService) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        val data = groupsList[page]
        // Item clicks inside a page go straight to the caller through onItemClick.
        DigitalGiftCardScreen(data, onItemClick)
    }
}

/**
 * Turns the current response into UI side effects. Being composable, it shows dialogs for as long
 * as the state holds an error.
 */
@Composable
private fun MarketPlaceDataResponseListener(
    state: State<NetworkResponse<GroupServicesResponseBody>?>?,
    viewModel: MarketPlacePagerVM,
    onSuccessfulFetch: (GroupServicesResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null state or a null value falls to the else branch and does nothing.
    when (val response = state?.value) {
        NetworkResponse.Empty -> {
            // Add handling for Empty if needed
        }

        NetworkResponse.Loading -> {
            // Add handling for Loading if needed
        }

        is NetworkResponse.Success -> {
            // Reset runs first. Otherwise, while the state still held Success, every recomposition
            // would call onSuccessfulFetch again. A null body skips the callback.
            viewModel.resetMarketPlaceResponse()
            response.body?.let(onSuccessfulFetch)
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Shows the server's message with a single OK button. The dialog stays until that
            // button resets the response.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMarketPlaceResponse()
                },
                desc = response.message,
                secondaryButtonText = null
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMarketPlaceResponse()
                },
                desc = response.message,
                secondaryButtonText = null
            )
        }

        is NetworkResponse.UnknownError -> {
            // Here the error is a string resource id, which is resolved into text for the dialog.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    viewModel.resetMarketPlaceResponse()
                },
                desc = stringResource(response.error),
                secondaryButtonText = null
            )
        }

        NetworkResponse.NoInternet -> {
            // Confirming first resets the response so the dialog closes, then hands control to the
            // caller.
            InternetDialog {
                viewModel.resetMarketPlaceResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.SessionExpired -> {
            // Same order as the internet dialog: reset first, then let the caller handle the
            // expired session.
            SessionExpireDialog {
                viewModel.resetMarketPlaceResponse()
                onSessionExpired()
            }
        }

        else -> {
            // No response yet, or one that needs no handling
        }
    }
}
