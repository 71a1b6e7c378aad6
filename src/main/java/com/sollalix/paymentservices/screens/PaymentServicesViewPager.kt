/*
 * Shows the payments screen as a row of tabs over a horizontal pager with one page per group,
 * using a view model supplied by Hilt. The screen collects the view model's group-services network
 * state and passes it to a listener that shows loading and error dialogs. On success, the listener
 * stores the response body, finds the tab whose group identifier matches the view model's
 * identifier, and scrolls the pager to it. The tab row and the pager share one PagerState, so
 * tapping a tab and swiping stay in step. While the view model reports loading, the header stays
 * empty and a centred spinner replaces the pager.
 */
package com.sollalix.paymentservices.screens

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
import com.sollalix.commonui.R
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackgroundWithViewPager
import com.sollalix.commonui.views.Tabs
import com.sollalix.commonui.views.modifierForContentTab
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.paymentservices.viewModels.PaymentServicesViewPagerVM
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.launch

/**
 * Builds the whole screen. Back, session-expiry, no-internet and item clicks go out through the
 * callbacks, and the bottom-sheet objects are passed unchanged to each page.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun PaymentServicesViewPager(
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onItemClick: (GroupOrService) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
) {
    val paymentServicesViewPagerVM: PaymentServicesViewPagerVM = hiltViewModel()
    val paymentsGroupServiceApiResponse =
        paymentServicesViewPagerVM.paymentsGroupServiceApiResponse.collectAsState()
    // initialPage is read only when the state is first remembered, so a tab chosen after the fetch
    // needs the explicit scroll below. pageCount is a lambda, so the page count follows the
    // current size of tabsList.
    var pagerState = rememberPagerState(
        initialPage = paymentServicesViewPagerVM.initialTabPosition.value,
        pageCount = { paymentServicesViewPagerVM.tabsList.size },
    )
    val coroutineScope = rememberCoroutineScope()
    // The listener runs on every recomposition. It calls resetPaymentsGroupServiceApiResponse
    // before onSuccessfulFetch, so a success is handled when it arrives rather than being
    // re-applied each frame.
    PaymentsGroupServiceApiResponseListener(
        paymentsGroupServiceApiResponse, paymentServicesViewPagerVM,
        onSuccessfulFetch = { groupServicesResponseBody ->
            paymentServicesViewPagerVM.paymentsGroupServiceApiResponseBody.value =
                groupServicesResponseBody
            groupServicesResponseBody.groups.groups?.forEachIndexed { index, group ->
                if (group.identifier == paymentServicesViewPagerVM.identifier) {
                    // If no group matches, the previous position is kept. If several match, the
                    // last one wins. For example, identifiers [A, B, C] with identifier B give
                    // index 1.
                    paymentServicesViewPagerVM.initialTabPosition.value = index
                }
            }
            coroutineScope.launch {
                // scrollToPage suspends, so it has to run in the remembered scope. It jumps
                // straight to the page without animating.
                pagerState.scrollToPage(
                    page = paymentServicesViewPagerVM.initialTabPosition.value,
                )
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )
    StcScaffoldBackgroundWithViewPager(
        onBackButtonClick = backIconClick,
        title = stringResource(id = R.string.payments),
        contentTab = {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The tabs and the balance bar appear only after loading ends, which keeps the
                // header empty alongside the spinner.
                if (!paymentServicesViewPagerVM.isLoading) {
                    Column(
                        modifier = modifierForContentTab,
                    ) {
                        // Shared with the pager shown in the content slot
                        Tabs(
                            coroutineScope,
                            paymentServicesViewPagerVM.tabsList,
                            pagerState,
                        )
                    }
                    AvailableBalanceLayoutBelowTabs()
                }
            }
        },
        content = {
            if (paymentServicesViewPagerVM.isLoading) {
                // Fills the content area and centres the spinner on both axes while the groups
                // load.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // Each page indexes groupsList by its page number, while the page count comes
                    // from tabsList. groupsList must therefore hold at least as many entries as
                    // tabsList has.
                    TabContent(
                        paymentServicesViewPagerVM.groupsList,
                        pagerState,
                        onItemClick = { groupOrService -> onItemClick(groupOrService) },
                        bottomSheetCallbackViewModel,
                        cPostPaidBottomSheet,
                    )
                }
            }
        },
    )
}

/**
 * Renders one PaymentServicesScreen per pager page, giving it the group at that page's index.
 * Pages are aligned to the top, so shorter pages do not float to the centre.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun TabContent(
    groupsList: List<Group>,
    pagerState: PagerState,
    onItemClick: (GroupOrService) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cPostPaidBottomSheet: CPostPaidBottomSheet,
) {
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        PaymentServicesScreen(
            group = groupsList[page],
            onItemClick = { groupOrService -> onItemClick(groupOrService) },
            bottomSheetCallbackViewModel,
            cPostPaidBottomSheet,
        )
    }
}

/**
 * Maps the current NetworkResponse to a dialog or to the success callback. Dialogs that are
 * dismissed reset the response in the view model, which hides them on the next recomposition.
 */
@Composable
private fun PaymentsGroupServiceApiResponseListener(
    paymentsGroupServiceApiResponse: State<NetworkResponse<GroupServicesResponseBody>>,
    paymentServicesViewPagerVM: PaymentServicesViewPagerVM,
    onSuccessfulFetch: (GroupServicesResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val state = paymentsGroupServiceApiResponse.value) {
        is NetworkResponse.Success -> {
            // The reset happens before the callback, so the body is consumed exactly once per
            // Success.
            paymentServicesViewPagerVM.resetPaymentsGroupServiceApiResponse()
            // A Success with a null body is dropped without calling the callback.
            state.body?.let { onSuccessfulFetch(it) }
        }

        // Empty is the idle state and draws nothing.
        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> {
            // Shown for as long as the request is in flight.
            LoadingDialog(isLoading = true)
        }

        NetworkResponse.NoInternet -> {
            // Confirming resets the response first, then hands control to the caller's no-internet
            // handling.
            InternetDialog(positiveButtonClick = {
                paymentServicesViewPagerVM.resetPaymentsGroupServiceApiResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // Here the error is a string resource id, resolved to text at composition.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    paymentServicesViewPagerVM.resetPaymentsGroupServiceApiResponse()
                },
                desc = stringResource(state.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // The server's message is shown exactly as received.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    paymentServicesViewPagerVM.resetPaymentsGroupServiceApiResponse()
                },
                desc = state.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets the response before the caller handles the expired session.
            SessionExpireDialog(positiveButtonClick = {
                paymentServicesViewPagerVM.resetPaymentsGroupServiceApiResponse()
                onSessionExpired()
            })
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Handled exactly like ApiErrorWithMessage, showing the message that comes with the
            // code.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = {
                    paymentServicesViewPagerVM.resetPaymentsGroupServiceApiResponse()
                },
                desc = state.message,
            )
        }

        else -> {
        }
    }
}
