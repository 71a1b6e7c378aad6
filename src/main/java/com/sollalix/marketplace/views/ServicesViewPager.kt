/*
 * Builds a three-page tabbed screen (pay, favorites, history) for one service identifier, where a
 * tab strip and a horizontal pager share a single PagerState. Tapping a tab animates the pager,
 * and swiping the pager changes which tab is highlighted. One FavoritesViewModel is obtained here,
 * given the identifier, and passed both to the caller's pay page and to the favorites page. A
 * favorite picked on the favorites page is kept in TabContent's state and handed to the pay page.
 * Add-favorite responses are watched by a listener that writes a successful body into the view
 * model.
 */
package com.sollalix.marketplace.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.dto.response.Favorite
import com.sollalix.marketplace.screens.AddFavoriteApiResponseListener
import com.sollalix.marketplace.screens.FavoritesScreen
import com.sollalix.marketplace.viewmodels.FavoritesViewModel
import com.sollalix.paymentservices.screens.PaymentServicesHistoryScreen
import kotlinx.coroutines.launch

/**
 * The caller supplies the pay page through pageContent, which receives the chosen favorite (null
 * until one is picked) and the shared view model. The session-expired and no-internet callbacks
 * are forwarded to both the add-favorite listener and the history screen.
 */
@Composable
fun ServicesViewPager(
    serviceIdentifiers: String,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    pageContent: @Composable (favorite: Favorite?, favouritesVM: FavoritesViewModel) -> Unit
) {
    val favouritesVM: FavoritesViewModel = hiltViewModel()
    // Keyed on serviceIdentifiers, so the identifier is assigned and favorites are fetched once
    // per identifier value, not on every recomposition; the assignment happens before the fetch
    // starts.
    LaunchedEffect(serviceIdentifiers) {
        favouritesVM.serviceIdentifier = serviceIdentifiers
        favouritesVM.getFavorites()
    }
    // Collects addFavoriteResponse as Compose state; on a successful fetch the body is copied into
    // addFavoriteResponseBody.
    AddFavoriteApiResponseListener(
        favouritesVM = favouritesVM,
        state = favouritesVM.addFavoriteResponse.collectAsState(),
        onSuccessfulFetch = {
            favouritesVM.addFavoriteResponseBody.value = it
        },
        onSessionExpired = {
            onSessionExpired()
        },
        onNoInternet = {
            onNoInternet()
        }
    )
    // List order fixes the page indices (0 pay, 1 favorites, 2 history) that the when in
    // TabContent relies on, so a new tab needs a matching branch there.
    val tabs = listOf(
        stringResource(id = R.string.pay),
        stringResource(id = R.string.favorites),
        stringResource(id = R.string.history)
    )
    // The page count comes from tabs.size, so the pager and the tab row agree; with three tabs the
    // pager has pages 0 to 2.
    val pagerState = rememberPagerState {
        tabs.size
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Box(modifier = Modifier.background(MaterialTheme.colors.background)) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = StcTheme.dimens.grid_2)
                ) {
                    // ServicesTab and TabContent receive the same pagerState, which is what links
                    // tab selection to swiping.
                    ServicesTab(tabs, pagerState)
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    TabContent(favouritesVM, pagerState, pageContent = {
                        pageContent(it, favouritesVM)
                    }, historyContent = {
                        PaymentServicesHistoryScreen(onTransactionItemClick = {

                        }, identifier = serviceIdentifiers, onSessionExpired = {
                            onSessionExpired()
                        }, onNoInternet = {
                            onNoInternet()
                        })
                    })
                }
            }
        }
    }
}

/**
 * Draws the pill-shaped tab strip; the selected tab is read from pagerState.currentPage, so it
 * follows both taps and swipes.
 */
@Composable
private fun ServicesTab(tabs: List<String>, pagerState: PagerState) {
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = StcTheme.dimens.grid_2)
            .height(36.dp)
            .background(
                color = MaterialTheme.colors.documentBgColor,
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The default indicator and divider are replaced with empty lambdas, so the selected tab
        // is marked only by its background color.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(2.dp),
            backgroundColor = Color.Transparent,
            indicator = {
            }, divider = {
            }
        ) {
            tabs.forEachIndexed { index, item ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage is a suspend function, so it is launched in the
                            // scope remembered by this composable rather than called directly from
                            // onClick.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = item,
                            textAlign = TextAlign.Center,
                            fontSize = 13.sp,
                            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.W700)
                        )
                    },
                    modifier = Modifier.background(
                        color = if (pagerState.currentPage == index) {
                            // For example, on page 1 the favorites tab takes the background color
                            // while the other two keep documentBgColor, which matches the strip,
                            // so only the selected pill stands out.
                            MaterialTheme.colors.background
                        } else {
                            MaterialTheme.colors.documentBgColor
                        },
                        shape = RoundedCornerShape(24.dp)
                    ),
                    enabled = true,
                    interactionSource = MutableInteractionSource(),
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
                )
            }
        }
    }
}

/**
 * Maps each pager page to its content and owns the favorite chosen on the favorites page.
 */
@Composable
private fun TabContent(
    model: FavoritesViewModel,
    pagerState: PagerState,
    pageContent: @Composable (favorite: Favorite?) -> Unit,
    historyContent: @Composable () -> Unit
) {
    // Remembered across recompositions and null until an item is clicked on page 1; setting it
    // recomposes page 0 with that favorite.
    var favorite by remember {
        mutableStateOf<Favorite?>(null)
    }
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        when (page) {
            0 -> pageContent(favorite)
            1 -> FavoritesScreen(favoritesVM = model, pagerState = pagerState, onFavouriteItemClick = {
                favorite = it
            })
            // History content is built by the caller, so this composable needs no service
            // identifier.
            2 -> historyContent()
        }
    }
}
