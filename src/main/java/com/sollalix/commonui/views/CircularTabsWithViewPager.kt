/*
 * Draws a horizontally scrollable row of icon-and-title tabs bound to a PagerState, so the
 * highlighted tab follows the pager's current page and tapping a tab animates the pager there.
 * Tabs builds the row and handles clicks, while TabContentDesign draws one tab, picking its icon,
 * frame and text style by comparing the current page with the tab's index. Sizes are fractions of
 * the screen height in dp, so tabs scale with the device.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.ui.TabsItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun Tabs(
    coroutineScope: CoroutineScope,
    tabs: List<TabsItem>,
    pagerState: PagerState,
) {
    // Each tab is 12% of the screen height wide, so an 800dp-tall screen gives 96dp tabs.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // The empty indicator and divider lambdas leave the selected tab's border and fill in
    // TabContentDesign as the only mark of selection.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.Transparent,
        edgePadding = 10.dp,
        indicator = {},
        divider = {}
    ) {
        tabs.forEachIndexed { index, tabItem ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage suspends, so it runs in the caller's scope, and the
                        // row's selected index then follows pagerState.currentPage.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                        end = StcTheme.dimens.grid_1
                    )
                    .width(screenHeight * 0.12f)
                ,
                content = {
                    TabContentDesign(pagerState.currentPage, index, tabItem)
                }
            )
        }
    }
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
}

@Composable
private fun TabContentDesign(
    currentPage: Int,
    index: Int,
    tabItem: TabsItem
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    
    // The icon box is a square of 7% of the screen height, so an 800dp screen gives a 56dp box.
    var column = Modifier
        .clip(RoundedCornerShape(5.dp))
        .clipToBounds()
        .size(screenHeight * 0.07f)
    
    var itemIconImage: ItemIcon
    var textStyle: TextStyle
    // A tab is selected only when its index equals the pager's current page, so every tab redraws
    // when the page changes.
    if (currentPage == index) {
        itemIconImage = tabItem.selectedImage
        
        // Set background colors for column
        textStyle = MaterialTheme.typography.button
            .copy(
                color = MaterialTheme.colors.onPrimary
            )
        
        // Modifier order matters here: the border is drawn at the outer edge, then 3dp padding,
        // then the clip and secondary fill, so the fill sits inside the border with a 3dp gap.
        column = column
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.onSecondary,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(3.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(
                color = MaterialTheme.colors.secondary
            )
    } else {
        // Unselected tabs get no border, only a white fill at 24% alpha behind the 3dp padding.
        itemIconImage = tabItem.unSelectedImage
        
        textStyle = MaterialTheme.typography.h3
            .copy(
                color = MaterialTheme.colors.onPrimary
            )
        
        // Set background colors for column
        column = column
            .background(
                color = Color.White.copy(alpha = 0.24f)
            )
            .padding(3.dp)
    }
    
    Column(
        modifier = column,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A value of -1 marks an absent resource id and becomes null; the drawable is also dropped
        // whenever a url is present, so the url takes precedence. The image is 70% of the box
        // width, so a 56dp box holds a 39.2dp image.
        ImageViewLoader(
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp)),
            imageUrl = itemIconImage.url,
            placeholder = if (itemIconImage.placeHolder == -1) null else itemIconImage.placeHolder /* Optional */,
            drawable = if (itemIconImage.drawable == -1 || !itemIconImage.url.isNullOrEmpty()) null else itemIconImage.drawable /* Optional */,
            error = if (itemIconImage.error == -1) null else itemIconImage.error /* Optional */,
            width = screenHeight * 0.07f * 0.7f,
            backgroundColor = Color.Transparent,
            isRounded = false,
            imageContentScale = ContentScale.Inside,
        )
    }
    
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
    // The title sits under the box, centered, with its font size fixed at 10sp, overriding the
    // size of the chosen typography style.
    ResponsiveText(
        text = tabItem.title,
        style = textStyle.copy(
            textAlign = TextAlign.Center, fontSize = 10.sp
        ),
        color = MaterialTheme.colors.onPrimary
    )
}

@Preview
@Preview(locale = "ar")
@Composable
private fun CircularTabPreview() {
    StcTheme {
    }
}

/** The box the pager screens put their [Tabs] row in: [getModifierForContentTab] under its property name. */
val modifierForContentTab: Modifier
    /**
     * As a getter, getModifierForContentTab runs again on every read, and only from a composable
     * context.
     */
    @Composable get() = getModifierForContentTab()
