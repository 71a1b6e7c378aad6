/*
 * Renders the home-screen card that shows a user's balance from the old app, plus a row layout for
 * one upgrade-balance item. UpgradeBalanceView first runs a keyed side effect that, for
 * not-migrated users, either reuses a cached successful old-balance response or clears the cache
 * and starts a fresh fetch through MainContainerHomeScreenVM. It then draws a clickable card with
 * an icon, a three-span styled text and an arrow, all masked by a placeholder while either loading
 * flag is set. UpgradeOldBalanceItem is independent and only lays out the image, title and
 * description of one UpgradeBalance.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.CARD_CONTENT_HEIGHT
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN
import com.sollalix.commonui.views.HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.home.R
import com.sollalix.home.data.UpgradeBalance
import com.sollalix.home.viewmodel.HomeScreenVM
import com.sollalix.home.viewmodel.MainContainerHomeScreenVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.util.getDefaultAmount
import com.sollalix.util.getFormattedPrice

import kotlinx.coroutines.launch

/**
 * The isUpgradeBalance value is read both during composition and inside the click handler, so the
 * placeholder updates when the state changes and the click check uses the value current at tap
 * time.
 */
@Composable
fun UpgradeBalanceView(
    loadingModifier: Boolean,
    onItemClick: () -> Unit,
    body: FetchOldUserResponseBody?,
    isUpgradeBalance: State<Boolean>,
    forceRefresh: Boolean,
    mainContainerHomeScreenVM: MainContainerHomeScreenVM,
    homeScreenVM: HomeScreenVM

) {
    // The scope is tied to this composable's lifetime, so a fetch launched from it is cancelled if
    // the view leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on forceRefresh, so the block reruns only when the flag changes. Nothing happens when
    // it becomes false, and staying true across recompositions does not refetch.
    LaunchedEffect(forceRefresh) {
        if (forceRefresh) {
            val user = UserResponseBody.getUser()
            // Skips the whole refresh if the user is missing, the isNotMigrated check fails, or an
            // earlier old-balance fetch has already recorded an error.
            if (user?.isNotMigrated() == true && !homeScreenVM.errorWhileFetchingUserOldBalance.value) {
                // A cached Success is copied straight into fetchUserOldBalance, so no network call
                // is made. Any other cached state, such as Empty or an error, falls through to a
                // new request.
                if (mainContainerHomeScreenVM.fetchUserOldBalanceResponseCache.value is NetworkResponse.Success<FetchOldUserResponseBody>) {
                    mainContainerHomeScreenVM.fetchUserOldBalance.value = mainContainerHomeScreenVM.fetchUserOldBalanceResponseCache.value
                } else {
                    // The cache is reset to Empty before the request, so a stale non-success value
                    // cannot be mistaken for the new result.
                    mainContainerHomeScreenVM.fetchUserOldBalanceResponseCache.value = NetworkResponse.Empty
                    // fetchUpgradeBalance is set to true before the launch, so any observer sees
                    // the loading flag before the request starts.
                    mainContainerHomeScreenVM.fetchUpgradeBalance.value = true
                    // The fetch runs as a coroutine outside the effect's own scope.
                    coroutineScope.launch { mainContainerHomeScreenVM.fetchUserOldBalance() }
                }
            }
        }
    }

    // The click area spans the full width, including the horizontal margin, because clickable
    // comes before padding in the chain.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(CARD_CONTENT_HEIGHT + 10.dp)
            .clickable(
                onClick = {
                    if (!isUpgradeBalance.value) {
                        // Taps are ignored while isUpgradeBalance is true.
                        onItemClick.invoke()
                    }
                },
            )
            .padding(
                horizontal = HOME_PAGE_HORIZONTAL_MARGIN + HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING,
            ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(1.dp, borderColor(MaterialTheme.colors)),
        elevation = StcTheme.dimens.grid_1,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = StcTheme.dimens.grid_2,
                    vertical = StcTheme.dimens.grid_0_5,
                ),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,

        ) {

            // The same condition, isUpgradeBalance or loadingModifier, drives the placeholder on
            // the image, the text and the arrow, so all three appear and disappear together.
            Image(
                painterResource(R.drawable.ic_migrate),
                "",
                modifier = Modifier.showPlaceHolder(
                    (isUpgradeBalance.value || loadingModifier),
                ),
            )

            val upgradeYourExperienceString = stringResource(R.string.upgrade_your_experience)
            // The text is built from three spans: a caption-style headline ending in "!", then a
            // new line with the old-app label at 11sp bold, then the amount in the secondary
            // colour.
            val yourBalanceFromTheOldApp =
                buildAnnotatedString {
                    // Lets Change all at once
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = MaterialTheme.typography.caption.fontWeight,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            fontFamily = MaterialTheme.typography.caption.fontFamily,
                        ),
                    ) {
                        // The exclamation mark is appended here rather than taken from the
                        // resource.
                        append("$upgradeYourExperienceString!")
                    }

                    // Lets Change Partially
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            fontFamily = MaterialTheme.typography.caption.fontFamily,
                        ),
                    ) {
                        // The leading newline puts the label on a second line under the headline.
                        append("\n" + stringResource(R.string.your_balance_from_the_old_app))
                    }
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.caption.fontStyle,
                            fontFamily = MaterialTheme.typography.caption.fontFamily,
                        ),
                    ) {
                        // If body is null or its balance is null, getDefaultAmount() fills the
                        // currency string instead of a formatted price. The leading space
                        // separates the amount from the label on the same line.
                        append(" " + stringResource(com.sollalix.commonui.R.string.bhd_currency, body?.balance?.getFormattedPrice() ?: getDefaultAmount()))
                    }
                }
            // weight(1f) gives the text all the width left between the icon and the arrow, so long
            // translations wrap instead of pushing the arrow out of the row.
            Text(
                text = yourBalanceFromTheOldApp,
                modifier = Modifier.weight(1f)
                    .padding(horizontal = StcTheme.dimens.grid_0_5,)
                    .then(Modifier.showPlaceHolder((isUpgradeBalance.value || loadingModifier))),
                letterSpacing = 0.36.sp,
                textAlign = TextAlign.Start,
                lineHeight = 15.sp,
            )

            // A null contentDescription means accessibility services do not announce this
            // decorative arrow.
            Icon(
                painter = painterResource(id = com.sollalix.commonui.R.drawable.ic_arrow_next),
                contentDescription = null,
                modifier = Modifier.showPlaceHolder((isUpgradeBalance.value || loadingModifier)),
                tint = MaterialTheme.colors.onBackground,
            )
        }
    }
    // Adds fixed vertical space after the card, so the next item in the parent layout is separated
    // from it.
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
}

/**
 * Shows one upgrade item as an image followed by a column holding its title and description.
 */
@Composable
fun UpgradeOldBalanceItem(item: UpgradeBalance) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_1_5),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image box is grid_6 × 2 wide and grid_6 × 1.4 high. For a grid_6 of 10.dp, that
        // gives 20.dp by 14.dp. With Fit, the drawable is scaled to fit inside that box without
        // cropping.
        Image(
            painter = painterResource(id = item.cardImage),
            contentDescription = "",
            modifier = Modifier.width(StcTheme.dimens.grid_6 * 2f)
                .height(StcTheme.dimens.grid_6 * 1.4f),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_2))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            // The title and description come from resource IDs in the item and are each capped at
            // two lines. The description is drawn at 80% alpha to sit visually below the title.
            ResponsiveText(
                text = stringResource(item.title),
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colors.onBackground,
                maxLines = 2,
            )
            ResponsiveText(
                text = stringResource(item.desc),
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                maxLines = 2,
            )
        }
    }
}
