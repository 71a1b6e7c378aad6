/*
 * Builds a Compose screen that lists cash withdrawal points. The screen stacks a back-only app
 * bar, a balance row, a centered card image, a description with two highlighted phrases, and a
 * scrolling list. getDropDownList supplies a fixed list of image and label resource pairs.
 * CashWithdrawalLocationsScreen passes each entry to DropDownItem, which draws one tinted rounded
 * row with the label on the left and the logo on the right. No state is kept, and the only outward
 * action is the back callback.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as commonUiR
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.lineColor
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.MultipleWordStyledText
import com.sollalix.home.R

@Composable
fun CashWithdrawalLocationsScreen(onBackClick: () -> Unit) {
    // This is not wrapped in remember, so every recomposition builds a new seven-entry list; its
    // contents are constant, so the rows shown stay the same.
    val dropDownList = getDropDownList()
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBackClick,
                title = stringResource(id = R.string.list_of_items),
                showCloseButton = false
            )
        },
        backgroundColor = MaterialTheme.colors.secondary,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The balance row sits outside the padded inner column, so it spans the full width
                // without the grid_2 padding.
                AvailableBalanceRow()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(StcTheme.dimens.grid_2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // align overrides the column's Start alignment for this child only, centering
                    // the 150 by 70 dp card image.
                    Image(
                        painter = painterResource(id = commonUiR.drawable.selected_physical_card),
                        contentDescription = "",
                        modifier = Modifier
                            .width(150.dp)
                            .height(70.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // The full description and the two phrases in linkText come from separate
                    // string resources, so translations must keep each phrase inside the full
                    // text. Both the body style and linkTextColor use onBackground, so the phrases
                    // do not stand out by color.
                    MultipleWordStyledText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        fullText = stringResource(id = R.string.atm_withdraw_point_desc),
                        linkText = listOf(
                            stringResource(id = R.string.inside_bahrain),
                            stringResource(id = R.string.outside_bahrain)
                        ),
                        textStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.4.sp,
                            lineHeight = 18.5.sp
                        ),
                        linkTextColor = MaterialTheme.colors.onBackground
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // The list takes whatever height is left below the description and scrolls on
                    // its own, while the columns above it stay fixed.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        userScrollEnabled = true
                    ) {
                        // items(count) passes an index, not an entry, so the lambda's item is a
                        // position used to look up dropDownList.
                        items(dropDownList.size) { item ->
                            DropDownItem(item = dropDownList[item])
                        }
                    }
                }
            }
        }
    )
}

/**
 * The trailing Spacer sits outside the Row, so each lazy item emits a row plus a 10 dp gap,
 * including after the last row.
 */
@Composable
fun DropDownItem(item: DropDownItems) {
    // background comes before padding, so the tinted rounded shape also covers the padding area;
    // swapping the two would tint only the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = lineColor.copy(alpha = 0.17f),
                shape = RoundedCornerShape(StcTheme.dimens.grid_1)
            )
            .padding(
                horizontal = StcTheme.dimens.grid_2,
                vertical = StcTheme.dimens.grid_1_5
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item.text is a string resource id, which is resolved here for the current locale.
        Text(
            text = stringResource(id = item.text),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(lineHeight = 13.9.sp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // ContentScale.Inside keeps a logo at its own size when it fits the 65 by 40 dp box and
        // scales it down, keeping its aspect ratio, only when it is larger.
        Image(
            painter = painterResource(id = item.img),
            contentDescription = "",
            modifier = Modifier
                .width(65.dp)
                .height(40.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Inside
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
}

/**
 * The list order is the on-screen order, and each entry pairs a drawable id with a string id from
 * the home module's resources.
 */
fun getDropDownList() = listOf(
    DropDownItems(
        img = R.drawable.ahli_united_bank_img,
        text = R.string.ahli_united_bank
    ),
    DropDownItems(
        img = R.drawable.bbk_logo_img,
        text = R.string.bank_of_bahrain_and_kuwait
    ),
    DropDownItems(
        img = R.drawable.citibank_logo,
        text = R.string.citi_bank
    ),
    DropDownItems(
        img = R.drawable.hsbc_bank_img,
        text = R.string.hsbc
    ),
    DropDownItems(
        img = R.drawable.ila_bank,
        text = R.string.ila_bank
    ),
    DropDownItems(
        img = R.drawable.nbb_img,
        text = R.string.national_bank_of_bahrain
    ),
    DropDownItems(
        img = R.drawable.standard_charted_bank_img,
        text = R.string.standard_chartered
    )
)
