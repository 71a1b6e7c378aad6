/*
 * Builds the cards screen, a two-tab header of card images above a horizontal pager whose pages
 * show a status screen, an apply screen or the card details pager for each card.
 * CardsTabsViewPager gets CardsTabVM from Hilt and creates one PagerState. The tab row and the
 * pager share that state, so tapping a tab scrolls the pager and swiping moves the selected tab. A
 * tab or page picks its card from its TabsItem identifier: "1" reads digitalCard and any other
 * value reads physicalCard. Those cards are globals rather than Compose state, so the loader flow
 * is collected to force redraws. CardDetailsResponseListener turns the view model's card-details
 * response into a refresh or a dialog, and each dialog button calls resetCardDetailsResponse.
 */
package com.sollalix.cards.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.cards.R
import com.sollalix.cards.data.StatusType
import com.sollalix.cards.viewmodels.CardsTabVM
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getAdditionalDetailsColorBg
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.StcScaffoldBackgroundWithViewPager
import com.sollalix.commonui.views.modifierForContentTab
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.digitalCard
import com.sollalix.dto.physicalCard
import com.sollalix.dto.setCardTypeToOpen
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.selected_card_Type
import kotlinx.coroutines.launch
import timber.log.Timber

val CONTENT_PADDING = 20.dp

/**
 * Hands the caller's callbacks down to the tabs and the pager. A successful details fetch and a
 * successful freeze or unfreeze both call updateCardsData on the same view model. A session expiry
 * coming from the fetch first sets cardsShowLoader to false and then passes control to the caller.
 */
@Composable
fun CardsTabsViewPager(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    backIconClick: () -> Unit,
    onTransactionItemClick: (cardIdentifierId: Int) -> Unit,
    seeAllTransactionClick: (cardId: Int) -> Unit,
    onReportStolenClick: (cardId: Int) -> Unit,
    onApplyNowClick: (cardId: Int) -> Unit,
    onPinSettingsClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    showActivateCardSheet: () -> Unit,
    initTapAndGoPayment: () -> Unit,
    onCashbackOfferClick: () -> Unit
) {
    val context = LocalContext.current
    // The list is rebuilt from context strings on every recomposition. Its size, two, sets the
    // pager's page count. Its order fixes the page indexes: index 0 is the digital card
    // (identifier "1") and index 1 is the physical card (identifier "2").
    val cardsTabItemsList = getCardsTabItemsList(context)

    val cardsTabVM = hiltViewModel<CardsTabVM>()
    cardsTabVM.run {
        // The pager state is remembered across recompositions, so initialPage is only read the
        // first time this composes; later changes to it do not move the pager.
        val pagerState = rememberPagerState(initialPage = cardsTabVM.initialPage) { cardsTabItemsList.size }
        // This is a plain call inside the composable body, so it runs again on every recomposition
        // of this block, not just once.
        setCardTypeToOpen(1)
        // The same State object goes to both the tab row and the page content, so both show
        // placeholders while the loader value is true.
        val cardsShowLoader = cardsShowLoader.collectAsState()
        // The listener is composed on every pass, so it reacts to whatever value
        // cardDetailsApiResponse holds at that moment.
        CardDetailsResponseListener(
            cardDetailsResponse = cardDetailsApiResponse.collectAsState(),
            cardsTabVM = cardsTabVM,
            onSuccessfulFetch = {
                cardsTabVM.updateCardsData()
            },
            onSessionExpired = {
                cardsTabVM.cardsShowLoader.value = false
                onSessionExpired()
            },
            onNoInternet = onNoInternet
        )

        // This check runs during composition, so it is repeated on every recomposition of the
        // screen.
        if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Default) {
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
        StcScaffoldBackgroundWithViewPager(
            onBackButtonClick = backIconClick,
            title = stringResource(id = R.string.cards),
            hasSecondaryBg = false,
            contentTab = {
                Column(
                    modifier = modifierForContentTab,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tab row and the pager below read and drive the same pagerState, which
                    // keeps the selected tab and the visible page in step.
                    CardsTab(
                        tabs = cardsTabItemsList,
                        pagerState = pagerState,
                        cardsShowLoader = cardsShowLoader
                    )
                }
                AvailableBalanceLayoutBelowTabs()
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .showPlaceHolder(cardsShowLoader.value),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The placeholder modifier is on the column wrapping the whole pager, so every
                    // page is covered while cardsShowLoader is true.
                    CardsViewPagerTabContent(
                        bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                        tabs = cardsTabItemsList,
                        pagerState = pagerState,
                        seeAllTransactionClick = seeAllTransactionClick,
                        onTransactionItemClick = onTransactionItemClick,
                        onReportStolenClick = onReportStolenClick,
                        onApplyNowClick = onApplyNowClick,
                        onSessionExpired = onSessionExpired,
                        onNoInternet = onNoInternet,
                        showBiometricSheet = showBiometricSheet,
                        onPinSettingsClick = onPinSettingsClick,
                        showActivateCardSheet = showActivateCardSheet,
                        onSuccessfulFreezeUnfreezeCard = { cardsTabVM.updateCardsData() },
                        initTapAndGoPayment = initTapAndGoPayment,
                        onCashbackOfferClick = onCashbackOfferClick,
                        cardsTabVM = cardsTabVM
                    )
                }
            }
        )
    }
}

/**
 * Draws one tab per TabsItem and scrolls the shared pager when a tab is tapped.
 */
@Composable
private fun CardsTab(
    tabs: List<TabsItem>,
    pagerState: PagerState,
    cardsShowLoader: State<Boolean>
) {
    // animateScrollToPage is a suspend function, so tab clicks need a scope tied to this
    // composition; leaving the screen cancels any scroll still running.
    val coroutineScope = rememberCoroutineScope()
    // The indicator and divider are empty lambdas, so nothing underlines the tab. Selection shows
    // only through the border, image and text style that TabContentDesign picks.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.Transparent,
        indicator = {},
        divider = {}
    ) {
        tabs.forEachIndexed { index, tabsItem ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // Once the scroll changes currentPage, the tab row recomposes and the
                        // selected look moves to the new tab.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.padding(start = StcTheme.dimens.grid_4)
            ) {
                TabContentDesign(
                    pagerState = pagerState,
                    index = index,
                    tabItem = tabsItem,
                    cardsShowLoader = cardsShowLoader
                )
            }
        }
    }
}

/**
 * Draws one tab's card image, overlay and title. The ColumnScope receiver is needed for
 * align(CenterHorizontally). The selected or unselected look depends only on whether
 * pagerState.currentPage equals index.
 */
@Composable
fun ColumnScope.TabContentDesign(
    pagerState: PagerState,
    index: Int,
    tabItem: TabsItem,
    cardsShowLoader: State<Boolean>
) {
    val painter: Int
    val modifier: Modifier
    val textStyle: TextStyle
    if (pagerState.currentPage == index) {
        // If the ItemIcon has no drawable, stc_pay is used as the fallback image; the unselected
        // branch does the same.
        painter = tabItem.selectedImage.drawable ?: com.sollalix.util.R.drawable.stc_pay
        textStyle = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onPrimary)
        modifier = Modifier
            .showPlaceHolder(cardsShowLoader.value)
            .border(
                width = 0.4.dp,
                color = getAdditionalDetailsColorBg(MaterialTheme.colors),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1)
            )
            .fillMaxWidth()
        // The global is set to index + 1, so tab 0 gives 1 and tab 1 gives 2, matching the
        // identifiers. It is only written while the selected tab composes, so it follows
        // currentPage whenever the tab row recomposes.
        selected_card_Type = index + 1
        Timber.tag("selected_card_Type").d(selected_card_Type.toString())
    } else {
        painter = tabItem.unSelectedImage.drawable ?: com.sollalix.util.R.drawable.stc_pay
        textStyle = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onPrimary)
        modifier = Modifier
            .fillMaxWidth()
            .showPlaceHolder(cardsShowLoader.value)
    }

    // The identifier is parsed with toInt, which throws NumberFormatException on a non-numeric
    // value. "1" maps to digitalCard and anything else to physicalCard.
    val card = if (tabItem.identifier.toInt() == 1) digitalCard else physicalCard

    // The size comes from the screen width: the width is 40 percent of it and the height is that
    // width divided by 1.59. On a 360dp screen this gives 144dp by about 90.6dp.
    Box(
        modifier = modifier
            .width((LocalConfiguration.current.screenWidthDp * 0.4f).dp)
            .height(((LocalConfiguration.current.screenWidthDp * 0.4f) / 1.59f).dp)
            .align(alignment = Alignment.CenterHorizontally),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(painter),
            contentDescription = "avatar",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The branches are checked in order. Status "S" draws freeze_overlay over the card image.
        // A null card fails the first check through the safe call and draws the add-card icon. Any
        // other status draws only the base image.
        when {
            card?.status == "S" -> {
                Image(
                    painter = painterResource(com.sollalix.commonui.R.drawable.freeze_overlay),
                    contentDescription = "avatar",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            card == null -> {
                Image(
                    painter = painterResource(R.drawable.ic_add_card),
                    contentDescription = "add overlay",
                    modifier = Modifier
                        .showPlaceHolder(cardsShowLoader.value)
                        .align(Alignment.Center)
                )
            }
        }
    }

    // The explicit 14.sp fontSize takes precedence over the size in textStyle; only the colour and
    // the other style attributes come from the style.
    Text(
        text = tabItem.title,
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = StcTheme.dimens.grid_1),
        textAlign = TextAlign.Center,
        fontSize = 14.sp,
        style = textStyle
    )
}

/**
 * Exactly two tabs are defined. The list order sets the pager page indexes, and each identifier
 * string is later parsed to an Int to pick a card.
 */
private fun getCardsTabItemsList(context: Context) = listOf<TabsItem>(
    TabsItem(
        title = context.getString(com.sollalix.commonui.R.string.digital_card),
        selectedImage = ItemIcon(drawable = com.sollalix.commonui.R.drawable.selected_digital_card),
        unSelectedImage = ItemIcon(drawable = com.sollalix.commonui.R.drawable.unselected_digital_card),
        identifier = "1"
    ),
    TabsItem(
        title = context.getString(com.sollalix.commonui.R.string.physical_card),
        selectedImage = ItemIcon(drawable = com.sollalix.commonui.R.drawable.selected_physical_card),
        unSelectedImage = ItemIcon(drawable = com.sollalix.commonui.R.drawable.unselected_physical_card),
        identifier = "2"
    )
)

/**
 * Each pager page index is passed to CardsTabScreens, which looks up tabs[page]; the page count
 * itself comes from pagerState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CardsViewPagerTabContent(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    tabs: List<TabsItem>,
    pagerState: PagerState,
    seeAllTransactionClick: (cardId: Int) -> Unit,
    onTransactionItemClick: (cardIdentifierId: Int) -> Unit,
    onReportStolenClick: (cardId: Int) -> Unit,
    onApplyNowClick: (cardId: Int) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    onPinSettingsClick: () -> Unit,
    showActivateCardSheet: () -> Unit,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    initTapAndGoPayment: () -> Unit,
    cardsTabVM: CardsTabVM,
    onCashbackOfferClick: () -> Unit
) {
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.CenterVertically
    ) { page ->
        CardsTabScreens(
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            tabs = tabs,
            page = page,
            seeAllTransactionClick = seeAllTransactionClick,
            onTransactionItemClick = onTransactionItemClick,
            onReportStolenClick = onReportStolenClick,
            onApplyNowClick = onApplyNowClick,
            onSessionExpired = onSessionExpired,
            onNoInternet = onNoInternet,
            showBiometricSheet = showBiometricSheet,
            onPinSettingsClick = onPinSettingsClick,
            showActivateCardSheet = showActivateCardSheet,
            onSuccessfulFreezeUnfreezeCard = onSuccessfulFreezeUnfreezeCard,
            initTapAndGoPayment = initTapAndGoPayment,
            cardsTabVM = cardsTabVM,
            onCashbackOfferClick = onCashbackOfferClick
        )
    }
}

/**
 * Chooses the screen for one page from the card's status. A null card shows CardApplyNowScreen.
 * "N" shows the Approved status screen, and "C" or "B" show the MissingInformation status screen.
 * Every other status, including "S", shows CardsViewPager.
 */
@Composable
fun CardsTabScreens(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    tabs: List<TabsItem>,
    page: Int,
    seeAllTransactionClick: (cardId: Int) -> Unit,
    onTransactionItemClick: (cardIdentifierId: Int) -> Unit,
    onReportStolenClick: (cardId: Int) -> Unit,
    onApplyNowClick: (cardId: Int) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    onPinSettingsClick: () -> Unit,
    showActivateCardSheet: () -> Unit,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    initTapAndGoPayment: () -> Unit,
    cardsTabVM: CardsTabVM,
    onCashbackOfferClick: () -> Unit
) {
    // This relies on the pager's page count matching the size of tabs; a page index past the end
    // of the list would throw IndexOutOfBoundsException.
    val cardIdentifierId = tabs[page].identifier.toInt()
    // The cards are globals, not state: reading the loader draws the page again once they are in.
    cardsTabVM.cardsShowLoader.collectAsState().value
    // For example, page 1 holds identifier "2", so it reads physicalCard; if that card has status
    // "B", the page shows the MissingInformation screen.
    val card = if (cardIdentifierId == 1) digitalCard else physicalCard
    card?.let {
        when (card.status) {
            "N" -> {
                CardAppliedStatusScreen(
                    cardType = cardIdentifierId,
                    statusType = StatusType.Approved,
                    showActivateCardSheet = showActivateCardSheet
                )
            }

            "C", "B" -> {
                CardAppliedStatusScreen(
                    cardType = cardIdentifierId,
                    statusType = StatusType.MissingInformation,
                    showActivateCardSheet = showActivateCardSheet
                )
            }

            else -> {
                CardsViewPager(
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                    cardType = cardIdentifierId,
                    onTransactionItemClick = { it?.let { id -> onTransactionItemClick(id) } },
                    seeAllTransactionClick = { seeAllTransactionClick(cardIdentifierId) },
                    onReportStolenClick = onReportStolenClick,
                    onPinSettingClick = onPinSettingsClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onSuccessfulFreezeUnfreezeCard = onSuccessfulFreezeUnfreezeCard,
                    showBiometricSheet = showBiometricSheet,
                    initTapAndGoPayment = initTapAndGoPayment,
                    cardsTabVM = cardsTabVM,
                    onCashbackOfferClick = onCashbackOfferClick
                )
            }
        }
    } ?: run {
        CardApplyNowScreen(
            onApplyNowClick = onApplyNowClick,
            cardType = cardIdentifierId
        )
    }
}

/**
 * Maps each NetworkResponse case to an action. Success refreshes the data, Loading and Empty draw
 * nothing, and each failure case shows a dialog. A dialog stays composed as long as the response
 * keeps its value, and its button calls resetCardDetailsResponse.
 */
@Composable
fun CardDetailsResponseListener(
    cardDetailsResponse: State<NetworkResponse<CardResponseBody>>?,
    cardsTabVM: CardsTabVM,
    onSuccessfulFetch: (CardResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // A null State gives a null value, which falls through to the else branch and draws nothing.
    when (val value = cardDetailsResponse?.value) {
        is NetworkResponse.Success -> {
            // Success is handled directly in composition. The response is reset first, and then a
            // non-null body is passed to onSuccessfulFetch; a null body is only reset, with no
            // callback.
            cardsTabVM.resetCardDetailsResponse()
            (value as NetworkResponse.Success<CardResponseBody>).body?.let { onSuccessfulFetch(it) }
        }
        // Nothing is drawn for Loading; the waiting state is shown through cardsShowLoader
        // placeholders instead.
        NetworkResponse.Loading -> {}
        NetworkResponse.Empty -> {}
        // The dialog's button resets the response and then calls onNoInternet.
        NetworkResponse.NoInternet -> {
            InternetDialog(
                positiveButtonClick = {
                    cardsTabVM.resetCardDetailsResponse()
                    onNoInternet()
                }
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // The dialog shows the message carried by the error response itself.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    cardsTabVM.resetCardDetailsResponse()
                },
                desc = value.message
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    cardsTabVM.resetCardDetailsResponse()
                },
                desc = value.message
            )
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id rather than text, so it is resolved with
            // stringResource before display.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    cardsTabVM.resetCardDetailsResponse()
                },
                desc = stringResource(
                    id = value.error
                )
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The button resets the response and then calls onSessionExpired. When wired from
            // CardsTabsViewPager, that callback also sets cardsShowLoader to false before calling
            // the caller's handler.
            SessionExpireDialog(
                positiveButtonClick = {
                    cardsTabVM.resetCardDetailsResponse()
                    onSessionExpired()
                }
            )
        }
        else -> {}
    }
}
