/*
 * Shows the send-money home screen: a tab bar and balance strip above a four-page pager whose
 * pages come from other screens. SendMoneyHomeScreen gets SendMoneyHomeVM from Hilt and collects
 * its service-response state. It hands that state to CheckSendMoneyServiceResponse, which shows a
 * loading dialog or an error dialog, or on success stores the body in
 * sendMoneyServiceResponseBody. TabContent reads that stored body to decide whether pages 0 and 3
 * can be drawn. Each dialog button, and the success branch, calls resetSendMoneyServiceResponse on
 * the view model, while navigation goes back out through the caller's callbacks.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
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
import com.sollalix.commonui.views.tabItemsList
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.sendmoney.data.ReviewFundTransfer
import com.sollalix.sendmoney.viewmodels.SendMoneyHomeVM
import com.sollalix.util.PreviousScreenNavigationCallbackVM

@Composable
fun SendMoneyHomeScreen(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    backIconClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOkButtonClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onNavigateToReviewScreen: (data: ReviewFundTransfer) -> Unit,
    onReceiversIconClick: () -> Unit,
    onQrScanClick: () -> Unit,
    onSendMoneyTransactionClick: (SendMoneyTransactionStatus) -> Unit,
    onSeeAllTransactionsClick: () -> Unit,
    onReceiverSelect: (String) -> Unit,
    onContactClick: () -> Unit,
) {
    val viewModel: SendMoneyHomeVM = hiltViewModel()
    // collectAsState recomposes this screen on each new emission, which runs
    // CheckSendMoneyServiceResponse again with the latest NetworkResponse.
    val sendMoneyServiceResponse = viewModel.sendMoneyServiceResponse.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val tabItems = tabItemsList
    // The page count comes from tabItemsList, but TabContent only maps indexes 0 to 3, so any page
    // past index 3 would render empty.
    val pagerState = rememberPagerState { tabItems.size }

    // This is composed on every recomposition, so the dialogs it shows last only as long as the
    // collected state keeps the matching variant.
    CheckSendMoneyServiceResponse(
        sendMoneyServiceResponse = sendMoneyServiceResponse,
        sendMoneyHomeVM = viewModel,
        onSuccessfulFetch = { response ->
            viewModel.sendMoneyServiceResponseBody.value = response
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    )

    StcScaffoldBackgroundWithViewPager(
        onBackButtonClick = backIconClick,
        title = stringResource(id = R.string.send_money),
        contentTab = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = modifierForContentTab,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Tabs is given the same pagerState and coroutineScope as the pager in
                    // content, which ties the tab bar to the pager's pages.
                    Tabs(coroutineScope, tabItems, pagerState)
                }

                AvailableBalanceLayoutBelowTabs()
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Arguments are positional and must follow TabContent's parameter order.
                // onSendMoneyTransactionClick comes before onQrScanClick there, the reverse of
                // this function's own parameters, and backIconClick fills onBackpress.
                TabContent(
                    previousScreenNavigationCallbackVM,
                    tabItems.size,
                    pagerState,
                    onSessionExpired,
                    onNoInternet,
                    onOkButtonClick,
                    onAddMoneyClick,
                    onNavigateToReviewScreen,
                    onReceiversIconClick,
                    onSendMoneyTransactionClick,
                    onQrScanClick,
                    viewModel.sendMoneyServiceResponseBody.value,
                    backIconClick,
                    onSeeAllTransactionsClick,
                    onReceiverSelect,
                    onContactClick,
                )
            }
        },
    )
}

/**
 * Maps each pager index to one page and passes the matching callbacks through. Pages 1 and 2 draw
 * without the service response, and pages 0 and 3 wait for it.
 */
@Composable
fun TabContent(
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    count: Int,
    pagerState: PagerState,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onOkButtonClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onNavigateToReviewScreen: (data: ReviewFundTransfer) -> Unit,
    onReceiversIconClick: () -> Unit,
    onSendMoneyTransactionClick: (SendMoneyTransactionStatus) -> Unit,
    onQrScanClick: () -> Unit,
    sendMoneyServiceResponse: SendMoneyServiceResponse?,
    onBackpress: () -> Unit,
    onSeeAllTransactionsClick: () -> Unit,
    onReceiverSelect: (String) -> Unit,
    onContactClick: () -> Unit,
) {
    // Swiping between pages is turned off.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { index ->
        when (index) {
            // Until a successful fetch has stored a non-null body, page 0 draws nothing. For
            // example, while the state is Loading only the loading dialog shows and this page
            // stays blank.
            0 -> if (sendMoneyServiceResponse != null) SendMoneyScreen(
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
                onOkButtonClick = onOkButtonClick,
                onAddMoneyClick = onAddMoneyClick,
                onNavigateToReviewScreen = onNavigateToReviewScreen,
                onReceiversIconClick = onReceiversIconClick,
                onQrScanClick = onQrScanClick,
                sendMoneyServiceResponse = sendMoneyServiceResponse,
                onBackPress = onBackpress,
            )
            1 -> ReceiversScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
                onBackPress = onBackpress,
                onReceiverSelect = { id -> onReceiverSelect(id.orEmpty()) },
                onContactClick = onContactClick,
            )
            // Positional order matters here: transaction click, see-all, no-internet, then
            // session-expired.
            2 -> SendMoneyHistoryScreen(onSendMoneyTransactionClick, onSeeAllTransactionsClick, onNoInternet, onSessionExpired)
            // Like page 0, the limits page needs the stored body and stays empty while it is null.
            3 -> if (sendMoneyServiceResponse != null) SendMoneyLimitsScreen(sendMoneyServiceResponse)
        }
    }
}

/**
 * Chooses what to show for the current NetworkResponse. Only Success passes data back to the
 * caller, and every other handled variant either shows nothing or shows a dialog.
 */
@Composable
fun CheckSendMoneyServiceResponse(
    sendMoneyServiceResponse: State<NetworkResponse<SendMoneyServiceResponse>?>?,
    sendMoneyHomeVM: SendMoneyHomeVM,
    onSuccessfulFetch: (data: SendMoneyServiceResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // A null State or a null value matches none of the branches and falls to else, so nothing is
    // shown.
    when (val data = sendMoneyServiceResponse?.value) {
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }

        is NetworkResponse.Success -> {
            // The reset runs during composition, before the body is handed on. The body is already
            // captured in data, so the reset does not lose it.
            sendMoneyHomeVM.resetSendMoneyServiceResponse()
            // A Success whose body is null delivers nothing, so whatever body was stored earlier
            // stays in place.
            data.body?.let { onSuccessfulFetch(it) }
        }

        NetworkResponse.Empty -> {}

        is NetworkResponse.SessionExpired -> {
            // Dismissing resets the response before calling onSessionExpired, so the dialog is not
            // composed again for the same state.
            SessionExpireDialog(positiveButtonClick = {
                sendMoneyHomeVM.resetSendMoneyServiceResponse()
                onSessionExpired()
            })
        }

        NetworkResponse.NoInternet -> {
            InternetDialog {
                sendMoneyHomeVM.resetSendMoneyServiceResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Both API error variants show the same error dialog with the message they carry. OK
            // only resets the response and triggers no navigation.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = { sendMoneyHomeVM.resetSendMoneyServiceResponse() },
                desc = data.message,
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = { sendMoneyHomeVM.resetSendMoneyServiceResponse() },
                desc = data.message,
            )
        }

        is NetworkResponse.UnknownError -> {
            // Here data.error is a string resource id that is resolved to text, unlike the two API
            // errors above, which carry their message directly.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = { sendMoneyHomeVM.resetSendMoneyServiceResponse() },
                desc = stringResource(id = data.error),
            )
        }

        else -> {}
    }
}
