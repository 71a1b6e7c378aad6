/*
 * Renders the home page welcome area, which takes one of two forms. If the user response reports
 * not migrated and the old-balance fetch has not errored, it shows an upgrade-balance view.
 * Otherwise it shows a horizontal carousel of service cards built from
 * homePageWelcomeSectionServices, falling back to homePageDefaultObject when that is null. The
 * carousel advances itself on a 3.5 second timer that restarts on every page change. Each page is
 * drawn by SendMoneyCardLayout, whose icon taps are ignored while loadingModifier is true, and
 * null services never reach the caller's callback.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.views.CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.HomePageWelcomeSectionServices
import com.sollalix.dto.homePageDefaultObject
import com.sollalix.dto.homePageWelcomeSectionServices
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.home.data.WelcomeCardType
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.home.views.DotsIndicator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WelcomeSectionSendMoney(
    loadingModifier: Boolean,
    userResponseBody: UserResponseBody?,
    forceRefresh: Boolean,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    homeScreenVM: HomeScreenVM,
    isUpgradeBalance: State<Boolean>,
    fetchOldUserResponseBody: FetchOldUserResponseBody?,
    onItemClick: (cardType: WelcomeCardType?) -> Unit,
    onWelcomeServiceSectionClick: (service: HomePageWelcomeSectionServices.HomePageOrder.Data.Service) -> Unit
) {
    // The page count lambda reads the list again on each call, so a null list gives zero pages and
    // an empty pager.
    val pagerState = rememberPagerState(pageCount = {
        (homePageWelcomeSectionServices ?: homePageDefaultObject).homePageOrderList?.size ?: 0
    })
    // Tracks whether the user is currently dragging the pager; the dots indicator uses it to
    // choose which page to highlight.
    val isDraggedAutoScroll = pagerState.interactionSource.collectIsDraggedAsState()
    val coroutineScope = rememberCoroutineScope()
    // The effect is keyed on currentPage, so any page change cancels the pending wait and starts a
    // new one. This holds whether the change comes from the auto-scroll or a user swipe. For
    // example, with 4 pages on page 3, the next page is (3 + 1).mod(4) = 0, which wraps back to
    // the first card.
    LaunchedEffect(key1 = pagerState.currentPage) {
        // Auto-advance to the next page (wrapping around); an empty list falls back to page 0
        val nextPage = try {
            (pagerState.currentPage + 1).mod(
                (homePageWelcomeSectionServices ?: homePageDefaultObject).homePageOrderList?.size ?: 0
            )
        } catch (ex: Exception) {
            // Int.mod with a zero divisor throws ArithmeticException, which is how the empty-list
            // case reaches this branch.
            ex.printStackTrace()
            0
        }
        // The delay is cancellable, so if the page changes within 3500 ms this effect is cancelled
        // before it scrolls.
        delay(3500)
        // The scroll is launched in the composition-scoped coroutine scope rather than the
        // effect's own scope. currentPage can change partway through the animation, which restarts
        // this effect, and this keeps that restart from cancelling the scroll itself.
        coroutineScope.launch {
            try {
                pagerState.animateScrollToPage(
                    nextPage
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The upgrade view replaces the whole carousel, including the dots, for as long as all
        // three conditions hold.
        if (userResponseBody != null && userResponseBody.isNotMigrated() && !homeScreenVM.errorWhileFetchingUserOldBalance.value) {
            // Keying remember on onItemClick keeps the same lambda instance across recompositions
            // until the caller passes a different callback.
            val onClickUpgradeBalance = remember(onItemClick) {
                { onItemClick(WelcomeCardType.UpgradeAvailableBalance) }
            }
            UpgradeBalanceView(
                loadingModifier,
                onClickUpgradeBalance,
                fetchOldUserResponseBody,
                isUpgradeBalance,
                forceRefresh,
                mainContainerHomeScreenVM,
                homeScreenVM
            )
        } else {
            // Pages are separated by 6.dp, and each page renders one entry of homePageOrderList at
            // the same index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                pageSpacing = 6.dp,
                verticalAlignment = Alignment.CenterVertically
            ) { page: Int ->
                val onClickItem = remember(onWelcomeServiceSectionClick) {
                    { service: HomePageWelcomeSectionServices.HomePageOrder.Data.Service? ->
                        if (service != null) {
                            // Services that are null are dropped here, so the caller's callback
                            // only ever receives a non-null service.
                            onWelcomeServiceSectionClick(service)
                        }
                    }
                }
                // page stays below the pager's count, which comes from the same list, so get(page)
                // reads an existing entry. A missing title becomes an empty string.
                SendMoneyCardLayout(
                    loadingModifier,
                    onClickItem,
                    (homePageWelcomeSectionServices ?: homePageDefaultObject).homePageOrderList?.get(page)?.data?.getTitle() ?: "",
                    (homePageWelcomeSectionServices ?: homePageDefaultObject).homePageOrderList?.get(page)
                )
            }
            Spacer(Modifier.height(StcTheme.dimens.grid_2))
            // While the user drags, the highlighted dot follows currentPage. Otherwise it follows
            // targetPage, so during an auto-scroll the dot moves to the destination as soon as the
            // animation starts.
            DotsIndicator(
                totalDots = (homePageWelcomeSectionServices ?: homePageDefaultObject).homePageOrderList?.size ?: 0,
                selectedIndex = if (isDraggedAutoScroll.value) pagerState.currentPage else pagerState.targetPage,
                selectedColor = gray, unSelectedColor = lightGray
            )
        }
    }
}

/**
 * Draws one carousel card: a title bar on the document background color, above a row of service
 * icons with thin dividers between them. Taps on an icon pass that service, possibly null, to
 * onItemClick.
 */
@Composable
fun SendMoneyCardLayout(
    loadingModifier: Boolean,
    onItemClick: (service: HomePageWelcomeSectionServices.HomePageOrder.Data.Service?) -> Unit,
    title: String,
    item: HomePageWelcomeSectionServices.HomePageOrder?
) {
    // The height is applied before the horizontal padding, so the card keeps CARD_CONTENT_HEIGHT +
    // 35.dp of height while being inset by the margin plus extra padding on both sides.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(CARD_CONTENT_HEIGHT + 35.dp)
                .padding(
                    start = HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING,
                    end = HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
                ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_2),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(1.dp, borderColor(MaterialTheme.colors)),
        elevation = StcTheme.dimens.grid_2
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.documentBgColor)
                        .padding(horizontal = StcTheme.dimens.grid_2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // TextDirection.Content picks the text direction from the title's own characters
                // rather than from the layout direction.
                Text(
                    text = title,
                    style = MaterialTheme.typography.h4.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.2.sp,
                        textDirection = TextDirection.Content,
                        lineHeight = 24.sp
                    ),
                    modifier = Modifier.padding(vertical = StcTheme.dimens.grid_1)
                )
            }
            // SpaceAround gives each icon and divider equal space on both sides, so a different
            // service count changes the gaps rather than the icon size.
            Row(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = StcTheme.dimens.grid_2,
                            vertical = StcTheme.dimens.grid_1_5
                        ),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null item, data or services list leaves this row empty, while the card and its
                // title are still drawn.
                item?.data?.services?.forEachIndexed { index, service ->
                    ImageViewLoader(
                        modifier =
                            Modifier
                                .clickable {
                                    // While loading, taps are consumed without effect, because the
                                    // clickable modifier stays attached and only the callback is
                                    // skipped.
                                    if (!loadingModifier) {
                                        onItemClick(service)
                                    }
                                },
                        imageUrl = service?.getItemIcon()?.url,
                        width = 50.dp,
                        backgroundColor = Color.Transparent,
                        isRounded = false,
                        imageContentScale = ContentScale.Fit
                    )
                    // Separator between icons, not after the last one
                    if (index != item.data?.services?.lastIndex) Divider(
                        modifier =
                            Modifier
                                .width(1.dp)
                                .height(StcTheme.dimens.grid_4)
                                .background(borderColor(MaterialTheme.colors))
                    )
                }
            }
        }
    }
}
