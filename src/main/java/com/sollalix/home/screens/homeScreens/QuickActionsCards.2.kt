package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.lightGray
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.home.views.DotsIndicator
import com.sollalix.navigator.QuickActionTabs
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Builds the list of quick action tabs from the data available, then draws
// them as a horizontal pager with a dots indicator.
@Composable
fun QuickActionPager(
    loadingModifier: State<Boolean>,
    remittanceRateResponse: RemittanceResponseBody?,
    remittanceOffersResponseBody: RemittanceOffersResponseBody?,
    cardResponse: CardResponseBody?,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    quickActionsVM: QuickActionsVM,
    showCountryBottomSheet: () -> Unit,
    moveToRemittance: () -> Unit,
    callRemittanceCountryApiAgainToCheckOffer: () -> Unit,
    onRemittanceSendNowItemClick: (Double, RemittanceResponseBody.Corridor, Fee, Fee, RemittanceOffersResponseBody) -> Unit,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    onCashBackOfferClick: () -> Unit,
) {
    // Decides which quick action tabs are shown from the responses available
    var list = emptyList<QuickActionTabs>()
    val context = LocalContext.current
    // Remittance is shown only when both the rate and offers responses are present.
    if (remittanceRateResponse != null && remittanceOffersResponseBody != null) {
        list = listOf(QuickActionTabs.REMITTANCE)
    }
    // This replaces any remittance-only list, so remittance survives only through the combined
    // block below.
    if (cardResponse != null) {
        if (cardResponse.hasDigitalCard() && cardResponse.hasPhysicalCard()) {
            list = listOf(QuickActionTabs.DIGITAL_CARD, QuickActionTabs.PHYSICAL_CARD)
        } else if (cardResponse.hasDigitalCard() || cardResponse.hasPhysicalCard()) {
            if (cardResponse.hasDigitalCard()) {
                list = listOf(QuickActionTabs.DIGITAL_CARD)
            } else if (cardResponse.hasPhysicalCard()) {
                list = listOf(QuickActionTabs.PHYSICAL_CARD)
            }
        }
    }
    // Runs last so it wins over both earlier blocks, which each replace the list and would drop a
    // tab. Remittance data plus both cards gives [REMITTANCE, DIGITAL_CARD, PHYSICAL_CARD].
    if (remittanceRateResponse != null && cardResponse != null && remittanceOffersResponseBody != null) {
        if (cardResponse.hasDigitalCard() && cardResponse.hasPhysicalCard()) {
            list = listOf(QuickActionTabs.REMITTANCE, QuickActionTabs.DIGITAL_CARD, QuickActionTabs.PHYSICAL_CARD)
        } else if (cardResponse.hasDigitalCard() || cardResponse.hasPhysicalCard()) {
            if (cardResponse.hasDigitalCard()) {
                list = listOf(QuickActionTabs.REMITTANCE, QuickActionTabs.DIGITAL_CARD)
            } else if (cardResponse.hasPhysicalCard()) {
                list = listOf(QuickActionTabs.REMITTANCE, QuickActionTabs.PHYSICAL_CARD)
            }
        }
    }

    // The page count reads the list built in this composition, so the pager follows tab changes.
    // It has zero pages when no responses are available.
    val pagerState =
        rememberPagerState(
            pageCount = {
                list.size
            },
        )

    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            when (list[page]) {
                QuickActionTabs.REMITTANCE -> {
                    RemittanceUi(
                        remittanceRateResponse,
                        remittanceOffersResponseBody,
                        loadingModifier,
                        showCountryBottomSheet,
                        quickActionsVM,
                        { moveToRemittance() },
                        callRemittanceCountryApiAgainToCheckOffer,
                        { amount, corridor, fee, fee1, offers ->
                            onRemittanceSendNowItemClick(amount, corridor, fee, fee1, offers)
                        },
                        bottomSheetCallbackViewModel,
                        mainContainerHomeScreenVM,
                    )
                }

                QuickActionTabs.DIGITAL_CARD -> {
                    // This is called on every composition of this page, before the card content
                    // draws.
                    quickActionsVM.setButtonState(0)
                    CardsUi(
                        cardResponse?.digitalCard,
                        1,
                        loadingModifier,
                        showBiometricSheet,
                        bottomSheetCallbackViewModel,
                        quickActionsVM,
                        onCashBackOfferClick,
                        {
                            // Moves on to the physical card page when there is one
                            if (cardResponse?.hasPhysicalCard() == true) {
                                // The scroll is a suspend call and the click callback is not, so
                                // it is launched on the main thread.
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Physical always sits right after digital in every list built
                                    // above, so the next page is the physical card. With
                                    // remittance first, digital is page 1 and this scrolls to page
                                    // 2.
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        },
                    )
                }

                QuickActionTabs.PHYSICAL_CARD -> {
                    quickActionsVM.setButtonState(0)
                    CardsUi(
                        cardResponse?.physicalCard,
                        2,
                        loadingModifier,
                        showBiometricSheet,
                        bottomSheetCallbackViewModel,
                        quickActionsVM,
                        onCashBackOfferClick,
                        {
                            // Moves back to the digital card page when there is one
                            val index = list.indexOf(QuickActionTabs.DIGITAL_CARD)
                            // The index comes from the list because digital sits at page 0 or 1,
                            // depending on whether remittance is shown. The -1 case is excluded
                            // before scrolling.
                            if (cardResponse?.hasDigitalCard() == true && index >= 0) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        },
                    )
                }

                else -> {
                }
            }
        }
        Spacer(Modifier.height(StcTheme.dimens.grid_2))

        // Draws one dot per tab, with the current pager page highlighted.
        DotsIndicator(
            list.size,
            pagerState.currentPage,
            gray,
            lightGray,
        )
    }
}
