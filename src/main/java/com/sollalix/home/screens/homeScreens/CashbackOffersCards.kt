/*
 * Shows a home-screen section of cashback offers, two per swipeable page, with a dots indicator
 * and a "see all" action. CashbackOffersCards gets OfferHomeScreenVM from Hilt and, on first
 * composition, either reuses a cached Success response or calls fetchOffer.
 * OfferApiResponseListener reads the current response state, shows dialogs for failures and, on
 * Success, appends the body's offers to the view model's offersList. Once offersList holds items,
 * the section appears and CashBackHorizontalViewPager pairs the offers into pages, drawing each
 * with CashbackCardsItem. Selection state lives inside the pager, and clicks report the offer with
 * its index in the list.
 */
package com.sollalix.home.screens.homeScreens

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.styles.gradientVertical
import com.sollalix.commonui.theme.Gray
import com.sollalix.commonui.theme.LightGray
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.home.R
import com.sollalix.home.viewmodel.OfferHomeScreenVM
import com.sollalix.home.views.DotsIndicator
import com.sollalix.network.converter.NetworkResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.sollalix.commonui.R as CommonUiR

/**
 * Lays out offerList two items per page, with the left item at index page*2 and the right at
 * page*2+1. It can scroll to a preselected item and, if enabled, advance pages on a timer.
 * onOfferItemClick gets the offer and its list index, not the page number.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CashBackHorizontalViewPager(
    autoScroll: Boolean = true,
    selectionEnabled: Boolean = false,
    offerList: List<OfferResponseBody.Offer>,
    loader: State<Boolean>,
    mSelectedIndex: Int = 0,
    onOfferItemClick: (OfferResponseBody.Offer, Int) -> Unit
) {
    // Seeded from mSelectedIndex only on first composition; because remember has no key, a later
    // change to mSelectedIndex does not reset the selection.
    val selectedIndex = remember { mutableStateOf(mSelectedIndex) }
    val noOfItems = offerList.size
    // Ceiling of size/2: 4 offers give 2 pages, 5 offers give 2 + 1 = 3 pages, and an empty list
    // gives 0.
    val pageCount = (noOfItems / 2) + if (noOfItems % 2 == 0) 0 else 1
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(
        pageCount = { pageCount }
    )

    // Tracks an active drag so the indicator can follow the finger instead of the animation
    // target.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // Runs once. It jumps without animation to the page that holds the preselected item; for
    // example, index 5 maps to page 5 / 2 = 2.
    LaunchedEffect(Unit) {
        if (selectionEnabled) {
            val page = selectedIndex.value / 2
            coroutineScope.launch {
                pagerState.scrollToPage(page)
            }
        }
    }

    // Keyed on currentPage, so every page change restarts this effect and cancels any pending
    // delay. A manual swipe therefore resets the 3.5 s timer. The next page wraps: with 3 pages,
    // page 2 goes to (2 + 1).mod(3) = 0.
    LaunchedEffect(pagerState.currentPage) {
        if (autoScroll.not()) {
            return@LaunchedEffect
        }
        // With pageCount 0, Int.mod by zero throws ArithmeticException, and the catch falls back
        // to page 0.
        val nextPage = try {
            (pagerState.currentPage + 1).mod(pageCount)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        delay(3500)
        // The animation runs in the composition-scoped coroutine scope, not in the effect's own
        // scope. A restart of the effect when currentPage changes mid-animation therefore does not
        // cancel it.
        coroutineScope.launch {
            pagerState.animateScrollToPage(nextPage)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        pageSpacing = 6.dp,
        verticalAlignment = Alignment.CenterVertically
    ) { page ->
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Page 1 shows items 2 and 3, and page 2 starts at item 4.
            val leftItemKey = page * 2
            CashbackCardsItem(
                modifier = Modifier.weight(1f),
                loader = loader.value,
                offer = offerList[leftItemKey],
                isSelected = if (selectionEnabled) selectedIndex.value == leftItemKey else true,
                isLeftItem = true,
                onOfferItemClick = {
                    onOfferItemClick(it, leftItemKey)
                    selectedIndex.value = leftItemKey
                }
            )

            // On the last page of an odd-sized list only the left item exists. For example, with 5
            // offers page 2 holds item 4 alone. The weighted Spacer keeps that card at half width,
            // and this branch also avoids reading offerList[5], which is out of range.
            if (noOfItems % 2 != 0 && page == pageCount - 1) {
                Spacer(modifier = Modifier.weight(1f))
            } else {
                val rightItemKey = leftItemKey + 1

                CashbackCardsItem(
                    modifier = Modifier.weight(1f),
                    loader = loader.value,
                    offer = offerList[rightItemKey],
                    isSelected = if (selectionEnabled) selectedIndex.value == rightItemKey else true,
                    onOfferItemClick = {
                        onOfferItemClick(it, rightItemKey)
                        selectedIndex.value = rightItemKey
                    }
                )
            }
        }
    }

    Spacer(Modifier.height(StcTheme.dimens.grid_2))

    // While dragging, the dots show the settled current page. Otherwise they show targetPage, so
    // they move to the destination as soon as an animated scroll starts.
    DotsIndicator(
        pageCount,
        if (isDragged) pagerState.currentPage else pagerState.targetPage,
        Gray,
        LightGray
    )
}

/**
 * Owns loading and error handling for the offers section. It gets OfferHomeScreenVM from Hilt, so
 * the section is visible only while the view model's offersList is non-empty.
 */
@Composable
fun CashbackOffersCards(
    onOfferItemClick: (OfferResponseBody.Offer, Int) -> Unit,
    onSeeAllClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val offerViewModel: OfferHomeScreenVM = hiltViewModel()
    val offerList = offerViewModel.offerResponse.collectAsState()
    val offerLoader = offerViewModel.loader.collectAsState()
    // Runs once per entry into composition. A cached Success is copied into offerResponse, so the
    // listener below handles it as a fresh result without a new request. Any other cached state
    // triggers fetchOffer.
    LaunchedEffect(Unit) {
        if (offerViewModel.offerResponseCache.value is NetworkResponse.Success) {
            offerViewModel.offerResponse.value = offerViewModel.offerResponseCache.value
        } else {
            offerViewModel.fetchOffer()
        }
    }
    // On success, updateOfferList runs first and then each offer in the body is appended to
    // offersList. A null offers list appends nothing.
    OfferApiResponseListener(
        offerList,
        offerViewModel,
        onSuccessfulFetch = { offerResponseBody ->
            offerViewModel.updateOfferList()
            offerResponseBody.offers?.forEach { offer ->
                offerViewModel.offersList.add(offer)
            }
        },
        onSessionExpired,
        onNoInternet
    )

    // While offersList is empty the pager is not composed at all, so it never builds pages from an
    // empty list.
    AnimatedVisibility(visible = offerViewModel.offersList.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HOME_PAGE_HORIZONTAL_MARGIN),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title and the "see all" label both show a placeholder while the loader state
                // is true.
                Text(
                    text = stringResource(id = R.string.cashback_and_offers),
                    modifier = Modifier.showPlaceHolder(offerLoader.value),
                    color = MaterialTheme.colors.homeScreenLabels,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.button.copy(letterSpacing = 0.28.sp)
                )
                TextButton(
                    onClick = {
                        onSeeAllClick()
                    },
                    content = {
                        Text(
                            text = stringResource(id = R.string.see_all),
                            modifier = Modifier.showPlaceHolder(offerLoader.value)
                        )
                    }
                )
            }

            // Here autoScroll is off and selectionEnabled keeps its false default, so pages change
            // only by swiping and every card is drawn as selected.
            CashBackHorizontalViewPager(
                autoScroll = false,
                offerList = offerViewModel.offersList,
                loader = offerLoader,
                onOfferItemClick = onOfferItemClick
            )
        }
    }
}

/**
 * Draws one offer card, with the merchant logo, name and a "learn more" label, plus an optional
 * exclusive badge. isLeftItem decides which side gets the page's outer margin, so a pair of cards
 * lines up with the screen margins.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CashbackCardsItem(
    modifier: Modifier = Modifier,
    loader: Boolean,
    offer: OfferResponseBody.Offer,
    isSelected: Boolean = true,
    isLeftItem: Boolean = false,
    onOfferItemClick: (OfferResponseBody.Offer) -> Unit
) {
    // Applied only on the outer edge: as start padding for the left card and as end padding for
    // the right card.
    val horizontalMargin = HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The card is bottom-aligned in the Box and is 35 dp taller than CARD_CONTENT_HEIGHT. The
        // badge, drawn later at TopEnd, overlaps the card's top padding and sits above the card.
        Card(
            onClick = {
                onOfferItemClick(offer)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(CARD_CONTENT_HEIGHT + 35.dp)
                .align(Alignment.BottomStart)
                .padding(
                    start = if (isLeftItem) horizontalMargin else 0.dp,
                    top = StcTheme.dimens.grid_1,
                    end = if (isLeftItem) 0.dp else horizontalMargin,
                    bottom = StcTheme.dimens.grid_1
                ),
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            elevation = StcTheme.dimens.grid_1
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_1),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The logo width is 1.2 times grid_6. URL, placeholder and error image all come
                // from the same getImageDto result shape.
                ImageViewLoader(
                    modifier = Modifier.showPlaceHolder(loader),
                    imageUrl = offer.getImageDto().url,
                    placeholder = offer.getImageDto().placeHolder,
                    error = offer.getImageDto().error,
                    width = StcTheme.dimens.grid_6 * 1.2f,
                    imageContentScale = ContentScale.Fit,
                    backgroundColor = Color.Transparent
                )

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 5.dp)
                ) {
                    // A null merchant name shows as empty text. The name wraps to at most 3 lines
                    // with an ellipsis and is always laid out left to right.
                    Text(
                        text = offer.merchantName.orEmpty(),
                        modifier = Modifier.showPlaceHolder(loader),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = if (offer.isExclusiveOffer == true) {
                                10.sp
                            } else {
                                12.sp
                            },
                            textDirection = TextDirection.Ltr
                        )
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    // Not separately clickable; taps anywhere on the card go to onOfferItemClick.
                    Text(
                        text = stringResource(id = R.string.learn_more),
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }

        // The badge's end padding mirrors the card's: 5 dp for the left card, and horizontalMargin
        // + 5 dp for the right card so the badge clears that card's end margin.
        if (offer.isExclusiveOffer == true) {
            ExclusiveOfferText(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        end = if (isLeftItem) 5.dp else horizontalMargin + 5.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    )
            )
        }
    }
}

/**
 * Pill-shaped label for exclusive offers. It is clipped to a 100-percent rounded shape before the
 * vertical gradient is drawn, so the gradient takes the pill's outline, and the padding is applied
 * after the background so it sits inside the pill.
 */
@Composable
private fun BoxScope.ExclusiveOfferText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.exclusive_offer),
        modifier = modifier
            .clip(RoundedCornerShape(100))
            .background(gradientVertical())
            .padding(StcTheme.dimens.grid_1),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.h4.copy(
            fontWeight = FontWeight.W700,
        ),
        fontSize = 8.sp,
        letterSpacing = 0.2.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Maps the current network response state to UI. On Success it resets the response and forwards a
 * non-null body. Failures show a dialog that stays up while the state holds the error. Every
 * dialog button calls resetOfferResponse.
 */
@Composable
private fun OfferApiResponseListener(
    offerList: State<NetworkResponse<OfferResponseBody>?>?,
    viewModel: OfferHomeScreenVM,
    onSuccessfulFetch: (OfferResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    offerList?.value?.let { response ->
        when (response) {
            is NetworkResponse.Success -> {
                // The reset happens before the body is handed to onSuccessfulFetch. If the body is
                // null, only the reset happens.
                viewModel.resetOfferResponse()
                val offerBody = response.body
                offerBody?.let { offerResponseBody ->
                    onSuccessfulFetch(offerResponseBody)
                }
            }

            // Empty and Loading draw nothing; loading is shown through the separate loader state
            // as placeholders.
            NetworkResponse.Empty -> {
            }

            NetworkResponse.Loading -> {
            }

            NetworkResponse.NoInternet -> {
                // Dismissing the no-internet dialog resets the response and then notifies the
                // caller. The session-expired branch works the same way.
                InternetDialog({
                    viewModel.resetOfferResponse()
                    onNoInternet()
                })
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource id that is resolved here. The two API
                // error branches below pass their message text directly.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = { viewModel.resetOfferResponse() },
                    desc = stringResource(id = response.error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = { viewModel.resetOfferResponse() },
                    desc = response.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                SessionExpireDialog({
                    viewModel.resetOfferResponse()
                    onSessionExpired()
                })
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(CommonUiR.string.ok),
                    positiveButtonClick = { viewModel.resetOfferResponse() },
                    desc = response.message
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Renders the whole section in the light theme with no-op callbacks, so the preview depends on the
 * view model that CashbackOffersCards obtains.
 */
@Preview(
    locale = "en",
    uiMode = UI_MODE_NIGHT_NO,
    showBackground = true
)
@Composable
fun CashbackCardsItemPreview() {
    StcTheme {
        CashbackOffersCards({ _, _ -> }, {}, {}, {})
    }
}
