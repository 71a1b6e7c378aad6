/*
 * Renders the home screen's swipeable quick action area: a pager whose pages are a remittance card
 * and digital and physical payment card panels, each included only when the server responses it
 * needs are present. QuickActionsCards gets one QuickActionsVM from Hilt and passes it, with all
 * data and callbacks, to QuickActionPager. QuickActionPager builds the ordered tab list and draws
 * one page per tab above a dots indicator. Both card pages read and write the same buttonState on
 * that view model, which moves from view to copy to copied as biometric results arrive through
 * BottomSheetCallbackViewModel and as the user taps. The remittance page keeps the selected
 * corridor in the view model and stores the chosen country code in preferences. It calls
 * checkOfferExist to fill the offer fields of MainContainerHomeScreenVM that drive its offer
 * badge, struck-through rate and send callback; bottom sheet results are consumed during
 * composition and reset at once so each is handled a single time.
 */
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
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.home.viewmodel.QuickActionsVM
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.lightGray
import com.sollalix.home.views.DotsIndicator
import com.sollalix.navigator.QuickActionTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
import com.sollalix.commonui.views.LtrLayout
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.home.R
import com.sollalix.util.BottomSheetCallback
import timber.log.Timber
import com.sollalix.commonui.R as CommonR
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import com.sollalix.util.PreferencesUtil
import androidx.compose.foundation.background
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import com.sollalix.commonui.styles.gradientVertical
import com.sollalix.commonui.theme.getDocumentBgColor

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

    // Created here and passed down so every page of the pager works on the same QuickActionsVM
    // instance: the card pages share its buttonState and card number lists, and the remittance
    // page shares its corridor, corridorList and hasRate fields.
    val vm: QuickActionsVM = hiltViewModel()

    // The Column and Row only stretch the pager to the full width; the pager itself lays out the
    // pages, the spacing and the indicator.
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
            // Arguments are positional and must follow QuickActionPager's parameter order. The
            // send-now callback takes a nullable Corridor here but a non-null one in the pager,
            // which Kotlin accepts because a function that takes a nullable argument can stand in
            // for one that takes a non-null argument.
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
    onRemittanceSendNowItemClick: (Double, RemittanceResponseBody.Corridor, Fee?, Fee?, RemittanceOffersResponseBody?) -> Unit,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    onCashBackOfferClick: () -> Unit,
) {
    // Decides which quick action tabs are shown from the responses available
    var list = emptyList<QuickActionTabs>()
    val context = LocalContext.current
    // Each block below replaces list outright instead of appending to it, so the last block whose
    // condition holds decides the tabs. Rate and offers responses alone give [REMITTANCE].
    if (remittanceRateResponse != null && remittanceOffersResponseBody != null) {
        list = listOf(QuickActionTabs.REMITTANCE)
    }
    // A card response alone gives one or two card tabs, digital always before physical. When it
    // holds neither card, list keeps whatever the previous block set.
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
    // With all three responses present, the remittance tab goes first. For example, both cards
    // held gives [REMITTANCE, DIGITAL_CARD, PHYSICAL_CARD]; a card response with no card changes
    // nothing here and leaves [REMITTANCE]. With no responses at all, list stays empty and the
    // pager has zero pages.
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

    // The page count is read through a lambda from the list built above, so the pager and the dots
    // indicator below are both sized by list.size.
    val pagerState =
        rememberPagerState(
            pageCount = {
                list.size
            },
        )

    Column(modifier = Modifier.fillMaxWidth()) {
        // page is an index below the page count, so list[page] stays within the list built above.
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            when (list[page]) {
                QuickActionTabs.REMITTANCE -> {
                    // The two wrapper lambdas only forward to the caller's callbacks with the same
                    // arguments in the same order.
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
                    // Resets the shared button state to 0 each time this page composes, before
                    // CardsUi reads it. In the same pass CardsUi may raise it to 1 if a biometric
                    // card-data result is waiting.
                    quickActionsVM.buttonState = 0
                    // Type 1 makes CardsUi use the digital card name and image. The trailing
                    // lambda is CardsUi's onCardNumberCopied, so it runs right after the number is
                    // copied.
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
                                // In every list that holds both card tabs, physical directly
                                // follows digital, so currentPage + 1 lands on the physical page.
                                // For example, from page 1 of [REMITTANCE, DIGITAL_CARD,
                                // PHYSICAL_CARD] it scrolls to page 2. Without a physical card the
                                // copy leaves the pager where it is.
                                CoroutineScope(Dispatchers.Main).launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        },
                    )
                }

                QuickActionTabs.PHYSICAL_CARD -> {
                    // Same reset as on the digital page; both pages write the same field on the
                    // shared view model.
                    quickActionsVM.buttonState = 0
                    // Any type other than 1 selects the physical card resources; 2 is passed here.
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
                            // indexOf returns -1 when the list has no digital tab, and this check
                            // rules that out before scrolling. In [REMITTANCE, DIGITAL_CARD,
                            // PHYSICAL_CARD] the index is 1.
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

        // Passed the tab count and the pager's current page, so the dots track swipes and the
        // programmatic scrolls above; gray and lightGray are the two dot colors.
        DotsIndicator(
            list.size,
            pagerState.currentPage,
            gray,
            lightGray,
        )
    }
}

// Button states: 0 = view, 1 = copy, 2 = number copied, otherwise hide
@Composable
fun CardsUi(
    card: CardResponseBody.Card?,
    cardType: Int,
    loadingModifier: State<Boolean>,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    quickActionsVM: QuickActionsVM,
    onCashBackOfferClick: () -> Unit,
    onCardNumberCopied: () -> Unit,
) {
    // cardType 1 selects the digital name and image; every other value, including 2, selects the
    // physical ones.
    val cardName = if (cardType == 1) CommonR.string.digital_card else CommonR.string.physical_card
    val cardImage = if (cardType == 1) {
        CommonR.drawable.selected_digital_card
    } else {
        CommonR.drawable.selected_physical_card
    }

    val configuration = LocalConfiguration.current
    val clipboardManager = LocalClipboardManager.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // The content row is a tenth of the screen height; on an 800dp tall screen it is 80dp.
    val cardHeight = screenHeight * 0.10f

    // A biometric result for viewing card data switches the action button to its copy state
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Biometric) {

        Timber.v("ButtonStateA -- ${quickActionsVM.buttonState}")

        // Only the CARD_VIEW_DATA type is handled. Biometric results of other types are left in
        // the callback view model untouched.
        if ((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Biometric).biometricSheetType
            == BiometricSheetType.CARD_VIEW_DATA
        ) {
            // This runs during composition. Because buttonState lives on the shared view model,
            // the other card page shows the copy state too.
            quickActionsVM.buttonState = 1

            Timber.v("ButtonStateB -- ${quickActionsVM.buttonState}")

            // Clearing the status makes this block fire once per biometric result. Later
            // recompositions do not force state 1 again, so taps can move it on to 2 or back to 0.
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(1.dp, borderColor(colors = MaterialTheme.colors)),
        elevation = StcTheme.dimens.grid_1
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // hasOffers is passed as true, so the cashback badge shows whenever its label string
            // is non-empty. A badge tap calls onCashBackOfferClick without checking the loading
            // state.
            QuickActionCardTitle(
                stringResource(id = cardName),
                true,
                stringResource(id = R.string.cashback_offer),
                loadingModifier,
                { onCashBackOfferClick() }
            )

            // The row of card image, details and action button has the fixed height computed
            // above, so its content does not change the card's height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .padding(horizontal = StcTheme.dimens.grid_1),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Image width is 18% of the screen width and height is 63% of that width; a 360dp
                // wide screen gives 64.8dp by about 40.8dp.
                val imageWidth = screenWidth * 0.18f
                val imageHeight = 0.63f * imageWidth
                Box(
                    modifier = Modifier.size(imageWidth, imageHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = cardImage),
                        contentDescription = stringResource(id = cardName),
                        modifier = Modifier
                            .fillMaxSize()
                            .then(Modifier.showPlaceHolder(loadingModifier.value)),
                    )

                    // Both images fill the same box, so when the status equals the literal "S" the
                    // freeze_overlay drawable covers the card image exactly.
                    if (card?.status == "S") {
                        Image(
                            painter = painterResource(id = CommonR.drawable.freeze_overlay),
                            contentDescription = "title",
                            modifier = Modifier
                                .fillMaxSize()
                                .then(Modifier.showPlaceHolder(loadingModifier.value)),
                        )
                    }
                }

                // weight(1f) gives the details column the width left over after the image and the
                // action button column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = StcTheme.dimens.grid_2),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Shows an empty string while the card or its nameOnCard is null.
                    ResponsiveText(
                        modifier = Modifier.showPlaceHolder(loadingModifier.value),
                        text = card?.nameOnCard ?: "",
                        style = MaterialTheme.typography.h4
                            .copy(fontWeight = FontWeight.W500),
                        color = MaterialTheme.colors.onBackground
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                    Timber.v("ButtonStateC -- ${quickActionsVM.buttonState}")

                    LtrLayout {

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ResponsiveText(
                                modifier = Modifier
                                    .weight(1f)
                                    .wrapContentWidth(),
                                text = "\uD83D\uDCB3",
                                style = MaterialTheme.typography.h4,
                                color = MaterialTheme.colors.onBackground
                            )

                            Spacer(modifier = Modifier.width(1.dp))
                            // The placeholder modifier masks the number while loading, whatever
                            // state the button is in.
                            ResponsiveText(
                                modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                text = buildString {
                                    // Joins cardNumberList with a space after each entry. In state
                                    // 0 a non-empty PAN replaces entry 0 with its first eight
                                    // characters and entry 5 with its last four; all other
                                    // entries, and every entry in other states, come from the list
                                    // unchanged. For a six-entry list and the PAN
                                    // 1234567812345678, state 0 gives 12345678, then entries 1 to
                                    // 4 unchanged, then 5678.
                                    quickActionsVM.cardNumberList.forEachIndexed { index, cardNumberValue ->
                                        val text = when (quickActionsVM.buttonState) {
                                            0 -> {
                                                if (!card?.cardPan.isNullOrEmpty() && index == 0) {
                                                    card?.cardPan?.substring(0, 8)
                                                } else {
                                                    // This branch is also reached when the PAN is null
                                                    // or empty. A null PAN falls back to the list entry,
                                                    // while an empty PAN gives takeLast(4) of an empty
                                                    // string and so shows nothing for entry 5.
                                                    if (index == 5) {
                                                        card?.cardPan?.takeLast(4)
                                                            ?: cardNumberValue
                                                    } else {
                                                        cardNumberValue
                                                    }
                                                }
                                            }

                                            1 -> {
                                                cardNumberValue
                                            }

                                            else -> {
                                                cardNumberValue
                                            }
                                        }
                                        append("$text ")
                                    }
                                },
                                style = MaterialTheme.typography.h5,
                                color = MaterialTheme.colors.onBackground,
                                maxLines = 1
                            )

                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
                            Row {
                                // When updatedCardNumberList is non-empty, its entries 0 to 3 fill
                                // the four groups, so it must then hold at least four entries.
                                // Otherwise the PAN is cut into characters 0–4, 4–8, 8–12 and
                                // 12–16, which needs a PAN of at least 16 characters; a null PAN
                                // shows four empty groups.
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[0] else card?.cardPan?.substring(
                                        0,
                                        4
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )

                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[1] else card?.cardPan?.substring(
                                        4,
                                        8
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )

                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[2] else card?.cardPan?.substring(
                                        8,
                                        12
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )

                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                ResponsiveText(
                                    modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                    text = if (quickActionsVM.updatedCardNumberList.isNotEmpty()) quickActionsVM.updatedCardNumberList[3] else card?.cardPan?.substring(
                                        12,
                                        16
                                    ) ?: "",
                                    style = MaterialTheme.typography.h5,
                                    color = MaterialTheme.colors.onBackground
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(1.dp))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(StcTheme.dimens.grid_1)
                    ) {
                        // Alpha 0 in state 0 hides expiry and CVC while keeping their layout
                        // space, so the row does not shift when they appear in states 1 and 2. The
                        // CVC text below follows the same rule.
                        ResponsiveText(
                            modifier = Modifier
                                .showPlaceHolder(loadingModifier.value)
                                .alpha(if (quickActionsVM.buttonState != 0) 1f else 0f),
                            text = stringResource(
                                id = R.string.card_validity,
                                card?.cardExpiry ?: ""
                            ),
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.Light),
                            color = MaterialTheme.colors.onBackground
                        )

                        ResponsiveText(
                            modifier = Modifier
                                .showPlaceHolder(loadingModifier.value)
                                .alpha(
                                    alpha = if (quickActionsVM.buttonState != 0) {
                                        1f
                                    } else {
                                        0f
                                    }
                                ),
                            text = stringResource(
                                id = R.string.card_cvc,
                                card?.cardCVV ?: ""
                            ),
                            style = MaterialTheme.typography.h5
                                .copy(fontWeight = FontWeight.Light),
                            color = MaterialTheme.colors.onBackground
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(StcTheme.dimens.grid_1)
                        .clickable {
                            // Taps do nothing while the loading flag is true and placeholders are
                            // drawn.
                            if (!loadingModifier.value) {
                                when (quickActionsVM.buttonState) {
                                    0 -> {
                                        // Opening the sheet does not change the state. The result
                                        // comes back through bottomSheetCallbackViewModel, and the
                                        // biometric block at the top of this function sets state 1
                                        // on a later composition.
                                        showBiometricSheet(BiometricSheetType.CARD_VIEW_DATA)
                                    }

                                    1 -> {
                                        // A null PAN copies nothing, yet the state still moves to
                                        // 2 and onCardNumberCopied still runs. On the digital page
                                        // that callback may scroll the pager to the physical page.
                                        card?.cardPan?.let { clipboardManager.setText(AnnotatedString(it)) }
                                        quickActionsVM.buttonState = 2
                                        onCardNumberCopied()
                                    }

                                    else -> {
                                        // State 2 or any unknown value goes back to 0. This hides
                                        // expiry and CVC again, so the next tap asks for
                                        // biometrics once more.
                                        quickActionsVM.buttonState = 0
                                    }
                                }
                            }
                        }
                        .then(Modifier.showPlaceHolder(loadingModifier.value)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // icon and text are vals assigned in every branch of the when below, which
                    // Kotlin requires before they are read. Only the text color has a default, the
                    // secondary color, which states 0 and 1 keep.
                    var textColor = MaterialTheme.colors.secondary
                    val icon: Painter
                    val text: String

                    when (quickActionsVM.buttonState) {
                        0 -> {
                            icon = painterResource(id = CommonR.drawable.ic_visible)
                            text = stringResource(id = R.string.view)
                        }

                        1 -> {
                            icon = painterResource(id = CommonR.drawable.ic_copy)
                            text = stringResource(id = CommonR.string.copy)
                        }

                        // State 2 and the fallback branch look the same: a hide icon and label in
                        // onBackground at 80% alpha.
                        2 -> {
                            icon = painterResource(id = CommonR.drawable.ic_hide)
                            textColor = MaterialTheme.colors.onBackground.copy(alpha = 0.8f)
                            text = stringResource(id = CommonR.string.hide)
                        }

                        else -> {
                            icon = painterResource(id = CommonR.drawable.ic_hide)
                            textColor = MaterialTheme.colors.onBackground.copy(alpha = 0.8f)
                            text = stringResource(id = CommonR.string.hide)
                        }
                    }

                    Icon(
                        painter = icon,
                        contentDescription = text,
                        modifier = Modifier
                            .size(20.dp)
                            .then(Modifier.showPlaceHolder(loadingModifier.value)),
                        tint = textColor
                    )
                    Spacer(modifier = Modifier.height(2.dp))

                    // The label font is 80% of h4; an h4 of 20sp gives 16sp.
                    Text(
                        text = text,
                        modifier = Modifier.showPlaceHolder(loadingModifier.value),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h4.copy(
                            fontSize = MaterialTheme.typography.h4.fontSize * 0.8f
                        )
                    )
                }
            }
        }
    }
}

// Remittance quick action card: country selection, current rate and the send-now action.
@Composable
fun RemittanceUi(
    remittanceRateResponse: RemittanceResponseBody?,
    remittanceOffersResponseBody: RemittanceOffersResponseBody?,
    loadingModifier: State<Boolean>,
    showCountryBottomSheet: () -> Unit,
    quickActionsVM: QuickActionsVM,
    moveToRemittance: () -> Unit,
    callRemittanceCountryApiAgainToCheckOffer: () -> Unit,
    onRemittanceSendNowItemClick: (
        balance: Double,
        selectedCorridor: RemittanceResponseBody.Corridor,
        sendAmountFee: Fee?,
        receiverAmountFee: Fee?,
        remittanceOffersResponseBody: RemittanceOffersResponseBody?
    ) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM
) {
    val deviceHeight = LocalConfiguration.current.screenHeightDp.dp
    // The content row is a tenth of the screen height; 700dp gives 70dp.
    val cardContentHeight = deviceHeight * .1f

    // The corridor is collected as Compose state, so writes to quickActionsVM.corridor below or
    // from the view model recompose this card with the new selection.
    val remittanceRate = quickActionsVM.corridor.collectAsState()
    // Consumes a country picked in the bottom sheet. The code is stored under the same preference
    // key the loop below reads, and the caller is asked to reload country data so offers are
    // checked again. The status is then reset so this runs once per pick.
    when (bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.CountryBottomSheet -> {
            val status =
                bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.CountryBottomSheet
            PreferencesUtil.setStringValue(
                "USER_NATIONALITY_COUNTRY_CODE",
                status.countryCode
            )

            callRemittanceCountryApiAgainToCheckOffer()
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }

        else -> {}
    }
    // Reads corridorList as stored by an earlier composition, because it is refreshed from the
    // response only after this loop. On the first pass it holds whatever the view model started
    // with, and a null list skips the loop.
    quickActionsVM.corridorList.value?.forEach {
        // A stored country code wins: the corridor whose countryCode equals it becomes the
        // selected corridor.
        if (PreferencesUtil.getStringValue("USER_NATIONALITY_COUNTRY_CODE", null) != null) {
            if (it.countryCode == PreferencesUtil.getStringValue("USER_NATIONALITY_COUNTRY_CODE", null)) {
                quickActionsVM.corridor.value = it
                // This function only ever sets isOfferedCheck to true, so once it is set,
                // selecting a corridor here no longer calls checkOfferExist; the send tap still
                // does.
                if (!mainContainerHomeScreenVM.isOfferedCheck.value) {
                    Timber.tag("offerCheck1").d("offerCheck1")
                    mainContainerHomeScreenVM.isOfferedCheck.value = true
                    checkOfferExist(remittanceOffersResponseBody, mainContainerHomeScreenVM, it)
                }
            }
        } else if (it.isUserNationality) {
            Timber.tag("offerCheck2").d("offerCheck2")
            quickActionsVM.corridor.value = it
            // When no country ids are cached yet, this corridor's code is stored as the chosen
            // country and its id becomes the single cached id, saved through
            // updateCachedCountryIds.
            if (quickActionsVM.cachedCountryIdsList.isEmpty()) {
                PreferencesUtil.setStringValue("USER_NATIONALITY_COUNTRY_CODE", it.countryCode)
                quickActionsVM.cachedCountryIds.value = ArrayList()
                quickActionsVM.cachedCountryIds.value.add(it.id.toString())
                quickActionsVM.updateCachedCountryIds()
            }
            if (!mainContainerHomeScreenVM.isOfferedCheck.value) {
                mainContainerHomeScreenVM.isOfferedCheck.value = true
                checkOfferExist(remittanceOffersResponseBody, mainContainerHomeScreenVM, it)
            }
        }
    }

    // Stored after the loop, so corridor changes in a new response are matched against preferences
    // on the next composition.
    quickActionsVM.corridorList.value = remittanceRateResponse?.corridors

    // Recomputed on every pass from the selected corridor, so a false written by the click
    // handlers below lasts only until the next recomposition.
    quickActionsVM.hasRate.value = remittanceRate.value != null
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = (HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING)),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.grid_1,
        border = BorderStroke(1.dp, MaterialTheme.colors.borderColor),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val title = stringResource(R.string.international_transfers)
                // The exclusive offer badge shows when either the rate-or-special-rate offer or
                // the fee offer is set on the main view model.
                QuickActionCardTitle(
                    text = title,
                    hasOffers = mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null || mainContainerHomeScreenVM.feeOfferObject.value != null,
                    offersText = stringResource(id = com.sollalix.home.R.string.exclusive_offer),
                    remittanceLoadingModifier = loadingModifier,
                    onOfferClick = remember(
                        loadingModifier,
                        moveToRemittance
                    ) { { if (!loadingModifier.value) moveToRemittance() } }
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(cardContentHeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With a selected corridor, the row shows country, rate and send columns;
                    // without one it shows a single select-country prompt.
                    if (quickActionsVM.hasRate.value) {
                        Column(

                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = StcTheme.dimens.grid_3)
                                .weight(1f)

                                .clickable(
                                    onClick = {
                                        if (!loadingModifier.value) {
                                            // Clears hasRate before opening the sheet, which
                                            // switches the row to the prompt layout until the flag
                                            // is recomputed from the corridor.
                                            quickActionsVM.hasRate.value = false
                                            showCountryBottomSheet()
                                        }
                                    }
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Card(
                                modifier = Modifier.showPlaceHolder(loadingModifier.value),
                                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
                                backgroundColor = MaterialTheme.colors.background,
                                elevation = StcTheme.dimens.plane_4,
                                content = {
                                    Text(
                                        modifier = Modifier.padding(StcTheme.dimens.grid_1),
                                        text = remittanceRate.value?.countryCode ?: "",
                                        style = MaterialTheme.typography.h5
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            ResponsiveText(
                                modifier = Modifier
                                    .showPlaceHolder(loadingModifier.value),
                                text = stringResource(id = com.sollalix.home.R.string.change),
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.secondary,
                                    fontWeight = FontWeight.Normal
                                ),
                                textAlign = TextAlign.Center
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(Alignment.CenterVertically),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shown only when the corridor has a rate, yet the text uses the rate
                            // of the first delivery type of the first transfer type. It uses the
                            // corridor rate's currency code and the local currency string, and a
                            // null at any level of that chain gives an empty string.
                            if (remittanceRate.value?.rate != null) {
                                ResponsiveText(
                                    modifier = Modifier
                                        .showPlaceHolder(loadingModifier.value),
                                    text = (remittanceRate.value?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.getRateString(
                                        localCurrency = stringResource(R.string.bhd),
                                        currencyCode = remittanceRate.value?.rate?.currencyCode
                                    )) ?: "",
                                    style = if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null) {
                                        MaterialTheme.typography.caption.copy(
                                            fontWeight = FontWeight.W500,
                                            textDirection = TextDirection.Content
                                        )
                                    } else {
                                        MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W600, textDirection = TextDirection.Content)
                                    },
                                    color = if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null) {
                                        MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
                                    } else {
                                        MaterialTheme.colors.onBackground
                                    },
                                    textAlign = TextAlign.Center,
                                    textDecoration = if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null) {
                                        TextDecoration.LineThrough
                                    } else {
                                        TextDecoration.None
                                    }
                                )
                            }
                            if (mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value != null && quickActionsVM.corridor.value != null) {
                                ResponsiveText(

                                    modifier = Modifier
                                        .showPlaceHolder(loadingModifier.value),
                                    text = quickActionsVM.getOfferedRate(mainContainerHomeScreenVM),
                                    style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W600),
                                    color = MaterialTheme.colors.secondary,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        // Taps anywhere in this column open the remittance flow, except taps on
                        // the send icon, which are taken by the icon's own clickable.
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = StcTheme.dimens.grid_3)
                                .weight(1f)

                                .clickable(
                                    onClick = remember(
                                        loadingModifier,
                                        moveToRemittance
                                    ) { { if (!loadingModifier.value) moveToRemittance() } }
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_send_money),
                                contentDescription = "Send",
                                modifier = Modifier

                                    .size(30.dp)
                                    .showPlaceHolder(loadingModifier.value)
                                    .clickable(
                                        onClick = {
                                            if (!loadingModifier.value) {
                                                // The selected corridor is read at tap time; with
                                                // none selected the tap does nothing.
                                                val corridor = remittanceRate.value
                                                if (corridor != null) {
                                                    // The balance comes from BalanceResponseBody's
                                                    // stored response, or 0.0 when absent. The
                                                    // rate-or-special-rate offer and the fee offer are
                                                    // passed as the send-amount and receive-amount fees.
                                                    onRemittanceSendNowItemClick(
                                                        BalanceResponseBody.getBalanceResponseBody()?.balance?.availableBalance ?: 0.0,
                                                        corridor,
                                                        mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value,
                                                        mainContainerHomeScreenVM.feeOfferObject.value,
                                                        remittanceOffersResponseBody
                                                    )

                                                    // Runs after the callback, so the callback gets the
                                                    // offer values as they were before this check for
                                                    // the tapped corridor.
                                                    checkOfferExist(
                                                        remittanceOffersResponseBody,
                                                        mainContainerHomeScreenVM,
                                                        corridor
                                                    )
                                                }
                                            }
                                        }
                                    ),
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.secondary)
                            )
                            Spacer(modifier = Modifier.height(1.dp))
                            Text(
                                text = stringResource(id = R.string.send),
                                modifier = Modifier
                                    .showPlaceHolder(loadingModifier.value),
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Normal)
                            )
                        }
                    } else {
                        // The whole prompt row opens the country sheet; with no corridor selected
                        // it is the only tappable area in the row.
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = StcTheme.dimens.grid_1
                                )
                                .showPlaceHolder(loadingModifier.value)
                                .align(Alignment.CenterVertically)
                                .clickable(
                                    onClick = {
                                        if (!loadingModifier.value) {
                                            quickActionsVM.hasRate.value = false
                                            showCountryBottomSheet()
                                        }
                                    }
                                ).fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_select_country),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(StcTheme.dimens.grid_3 * 2)
                                    .showPlaceHolder(loadingModifier.value)
                            )
                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_3))
                            Text(
                                text = stringResource(R.string.select_country),
                                modifier = Modifier,
                                color = MaterialTheme.colors.onBackground,
                                letterSpacing = 0.46.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.5.sp,
                                style = MaterialTheme.typography.h3
                            )
                            Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = stringResource(R.string.select_country),
                                modifier = Modifier.size(StcTheme.dimens.grid_3)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Fills the offer fields of mainContainerHomeScreenVM for one corridor: the special rate offer,
 * the rate offer, the fee offer and the combined rate-or-special-rate value. It is not composable,
 * so RemittanceUi calls it both during composition and from the send tap. When the response or one
 * of its lists is null, the matching fields keep their earlier values, which may belong to another
 * corridor, and those values still feed the combined result.
 */
fun checkOfferExist(
    remittanceOffersResponseBody: RemittanceOffersResponseBody?,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    corridor: RemittanceResponseBody.Corridor,
) {
    Timber.tag("corridorId").d(corridor.id.toString())
    val offerObj = remittanceOffersResponseBody?.offers
    val specialRateOfferObject = remittanceOffersResponseBody?.specialRateOffers
    // Special rate offer is looked up for the corridor's first transfer and delivery type
    specialRateOfferObject?.let {
        // Needs the corridor to hold at least one transfer type with at least one delivery type.
        mainContainerHomeScreenVM.specialRateOfferObject.value =
            specialRateOfferObject.getSpecialRateOffer(
                corridor.id,
                corridor.transferType[0].deliveryType[0],
            )
    }

    offerObj?.let {
        // The boolean picks the kind of offer for the same corridor id: true is stored as the rate
        // offer and false as the fee offer.
        mainContainerHomeScreenVM.rateOfferObject.value = offerObj.getOffer(corridor.id, true)
        mainContainerHomeScreenVM.feeOfferObject.value = offerObj.getOffer(corridor.id, false)
    }
    // Combines whichever special rate and rate offers the view model holds now. The result drives
    // the offer badge, the struck-through rate and the send fees in RemittanceUi.
    mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value = corridor.getEitherSpecialRateOfferAndRateOfferObj(
        mainContainerHomeScreenVM.specialRateOfferObject.value,
        mainContainerHomeScreenVM.rateOfferObject.value,
    )
}

/**
 * Draws a title row on the document background color with an optional offer badge at the end.
 * hasOffers is nullable, and only true shows the badge, and only with a non-empty label. The
 * loading state turns both texts into placeholders, but the badge does not check it before calling
 * onOfferClick.
 */
@Composable
fun QuickActionCardTitle(
    text: String,
    hasOffers: Boolean? = false,
    offersText: String? = null,
    remittanceLoadingModifier: State<Boolean>,
    onOfferClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(getDocumentBgColor(MaterialTheme.colors))
                .padding(start = StcTheme.dimens.grid_2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take the leftover width, so the badge keeps its natural size
        // at the end of the row.
        Text(
            text = text,
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = StcTheme.dimens.grid_1)
                    .then(Modifier.showPlaceHolder(remittanceLoadingModifier.value)),
            style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
            letterSpacing = 0.2.sp,
        )
        if (hasOffers == true && !offersText.isNullOrEmpty()) {
            // Shadow and gradient use the same shape, with only the top-end and bottom-start
            // corners rounded. Because clickable comes after padding, the tap area is the text
            // inside the padding.
            Text(
                text = offersText,
                modifier =
                    Modifier
                        .showPlaceHolder(remittanceLoadingModifier.value)
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(
                                topEnd = StcTheme.dimens.grid_2,
                                bottomStart = StcTheme.dimens.grid_2,
                            ),
                        )
                        .background(
                            gradientVertical(),
                            shape = RoundedCornerShape(
                                topEnd = StcTheme.dimens.grid_2,
                                bottomStart = StcTheme.dimens.grid_2,
                            ),
                        )
                        .padding(StcTheme.dimens.grid_1)
                        .clickable { onOfferClick() },
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.W700),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                letterSpacing = 0.2.sp,
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun DotsIndicatorPreview() {
    StcTheme {

    }
}

@Preview(showBackground = true)
@Composable
fun QuickActionCardTitlePreview() {
    StcTheme {

    }
}
