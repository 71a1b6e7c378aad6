/*
 * Draws the remittance pager column's content inside a caller's ColumnScope. It shows a full-size
 * centered spinner while the view model reports loading and an offers response is already held.
 * Otherwise it lays out TabContent at the top. Every constructor callback reaches TabContent
 * unchanged. The one piece of behaviour added here is the offer bottom sheet opener, which expands
 * the scaffold sheet through the given coroutine scope. The class keeps no state of its own;
 * loading and offers state are read from the view model on each recomposition.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.RemittanceVM
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in covers the experimental Material BottomSheetScaffoldState and the experimental
 * foundation PagerState held in the constructor.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
internal class RemittanceViewPagerColumnContent(
    private val remittanceVM: RemittanceVM,
    private val pagerState: PagerState,
    private val onViewAllCurrenciesClick: (
        senderFee: Fee?,
        rate: Fee?,
        remittanceCurrencies: RemittanceOffersResponseBody?,
    ) -> Unit,
    private val onRemittanceSendNowItemClick: (
        amount: Double,
        corridor: RemittanceResponseBody.Corridor?,
        senderFee: Fee?,
        rate: Fee?,
        remittanceOfferResponse: RemittanceOffersResponseBody?,
        promptedAmount: Double,
    ) -> Unit,
    private val onSessionExpired: () -> Unit,
    private val onNoInternet: () -> Unit,
    private val onAddNewReceiverClick: () -> Unit,
    private val onTransactionItemClick: (transaction: RemittanceTransactionResponseBody.TransactionResponseData) -> Unit,
    private val onEditReceiverDetails: (data: Account?) -> Unit,
    private val onResendTransactionClick: (remittanceSendMoneyModel: RemittanceSendMoneyModel) -> Unit,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val showCountryBottomSheet: () -> Unit,
    private val seeAllTransactionClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: BottomSheetScaffoldState,
) {
    /**
     * As a member extension operator, this can only be called where both an instance and a
     * ColumnScope receiver are in scope, for example inside a Column block within with(instance) {
     * }.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Both conditions must hold for the spinner. For example, if loading is true but the
        // offers response is still null, the else branch runs and TabContent is shown during the
        // load.
        if (remittanceVM.isLoading() &&
            remittanceVM.remittanceOffersApiResponseBody.value != null
        ) {
            // fillMaxSize plus the theme background make the loading column cover the whole area,
            // so the spinner sits in its centre.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
            }
        } else {
            // This column only fills the width and takes its height from the tab content, which is
            // stacked from the top-start corner.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only openOfferBottomSheet is built here; all other arguments are the constructor
                // values passed straight through.
                TabContent(
                    pagerState = pagerState,
                    remittanceVM = remittanceVM,
                    onViewAllCurrenciesClick = onViewAllCurrenciesClick,
                    onRemittanceSendNowItemClick = onRemittanceSendNowItemClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onAddNewReceiverClick = onAddNewReceiverClick,
                    onTransactionItemClick = onTransactionItemClick,
                    onEditReceiverDetails = onEditReceiverDetails,
                    onResendTransactionClick = onResendTransactionClick,
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                    showCountryBottomSheet = showCountryBottomSheet,
                    openOfferBottomSheet = {
                        // Opens the scaffold's bottom sheet
                        coroutineScope.launch {
                            // expand() is a suspend call that runs until the sheet animation
                            // finishes. Launching it lets the click lambda return at once, and the
                            // sheet keeps animating in the scope's coroutine.
                            modalBottomSheetState.bottomSheetState.expand()
                        }
                    },
                    seeAllTransactionClick = seeAllTransactionClick,
                )
            }
        }
    }
}
