package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * Stored as a fraction of 1, so 0.1f means ten percent, not a tenth of a percent.
 */
const val QUICK_ACTION_CARD_CONTENT_HEIGHT_PERCENT = 0.1f

// Lays out the quick action cards row and hands the data and callbacks to the pager.
@Composable
fun QuickActionsCards(
    loadingModifier: State<Boolean>,
    cardResponse: CardResponseBody?,
    remittanceRateResponse: RemittanceResponseBody?,
    remittanceOffersResponseBody: RemittanceOffersResponseBody?,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    showCountryBottomSheet: () -> Unit,
    moveToRemittance: () -> Unit,
    callRemittanceCountryApiAgainToCheckOffer: () -> Unit,
    onRemittanceSendNowItemClick: (Double, RemittanceResponseBody.Corridor?, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    onCashBackOfferClick: () -> Unit
) {

    // hiltViewModel() returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse it instead of creating a new one.
    val vm: QuickActionsVM = hiltViewModel()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Arguments are positional and ordered differently from this function's parameters.
            // Several are () -> Unit lambdas, so swapping two would still compile but wire a click
            // to the wrong action.
            QuickActionPager(
                loadingModifier,
                remittanceRateResponse,
                remittanceOffersResponseBody,
                cardResponse,
                showBiometricSheet,
                bottomSheetCallbackViewModel,
                vm,
                showCountryBottomSheet,
                moveToRemittance,
                callRemittanceCountryApiAgainToCheckOffer,
                onRemittanceSendNowItemClick,
                mainContainerHomeScreenVM,
                onCashBackOfferClick
            )
        }
    }
}
