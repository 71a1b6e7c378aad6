/*
 * Shows a card that sums up cashback: the amount earned this month and the total saved this year,
 * with an image and a dashed divider between the two figures. CashbackLayout gets a view model and
 * watches its loader flag and its cashback API response through CashBackResponseListener. It turns
 * the response fields into formatted price strings, using a default amount for any that are
 * missing. It then passes those strings and the loader state to LayoutTest, which draws the card
 * and hands the loader flag to each element's placeholder modifier. Both the card's click and its
 * details link depend on CASHBACK_BREAKDOWN_ENABLED.
 */
package com.sollalix.commonui.cashback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.lightGray
import com.sollalix.commonui.views.DrawVerticalDashedLine
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.CASHBACK_BREAKDOWN_ENABLED
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.util.getDefaultAmount
import com.sollalix.util.getFormattedPrice

/**
 * The session-expired and no-internet callbacks go straight to the response listener. onClick only
 * reaches the card, where the feature flag decides whether it runs.
 */
@Composable
fun CashbackLayout(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onClick: () -> Unit,
    showBreakDown: Boolean,
) {
    // showBreakDown is used only to get the view model; the layout reads nothing else from it.
    val viewModel = cashbackScreenViewModel(showBreakDown)
    // This is collected as Compose state, so changing the flag in the view model recomposes this
    // function and reads the response fields below again.
    val showLoader =
        viewModel.cashBackShowLoader.collectAsState()

    // On success the response is stored before the loader is cleared, so the recomposition caused
    // by the loader change already sees the new response.
    CashBackResponseListener(
        cashbackResponse = viewModel.cashBackDetailsApiResponse.collectAsState(),
        cashbackVM = viewModel,
        onSuccessfulFetch = { response: CashBackResponseBody ->
            viewModel.cashBackResponse = response
            viewModel.cashBackShowLoader.value = false
        },
        onError = {},
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )
    // Each figure falls back to getDefaultAmount() when either the response or that field is null.
    // Until the first successful fetch, all three strings hold the default.
    val earnedCashBack =
        viewModel.cashBackResponse?.totalThisMonth?.getFormattedPrice()
            ?: getDefaultAmount()
    val remainingCanBeEarned =
        viewModel.cashBackResponse?.available?.getFormattedPrice()
            ?: getDefaultAmount()
    val savingThisYear =
        viewModel.cashBackResponse?.totalThisYear?.getFormattedPrice()
            ?: getDefaultAmount()

    // These arguments are positional, so their order must match LayoutTest's parameter list.
    LayoutTest(
        onClick,
        showLoader,
        earnedCashBack,
        remainingCanBeEarned,
        savingThisYear,
    )
}

/**
 * The loader arrives as a State rather than a Boolean, so each placeholder modifier reads its
 * current value during composition.
 */
@Composable
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal fun LayoutTest(
    onClick: () -> Unit,
    cashBackShowLoader: androidx.compose.runtime.State<Boolean>,
    earnedCashBack: String,
    remainingCanBeEarned: String,
    savingThisYear: String,
) {
    Card(
        elevation = 5.dp,
        onClick = {
            if (CASHBACK_BREAKDOWN_ENABLED) {
                // The card can always be clicked, but the callback only fires while
                // CASHBACK_BREAKDOWN_ENABLED is true.
                onClick()
            }
        }
    ) {
        // The vertical padding applies to the whole column, so it also spaces the optional details
        // link from the row above.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = StcTheme.dimens.grid_0_5)) {
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height. This gives the dashed line's fillMaxHeight a bounded height to fill.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.background)
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = StcTheme.dimens.grid_0_5)
            ) {
                // The image has a fixed 60 by 50 dp size, so its footprint stays the same whatever
                // its placeholder modifier does.
                Image(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = StcTheme.dimens.grid_0_5,
                                end = StcTheme.dimens.grid_1_5
                            )
                            .size(width = 60.dp, height = 50.dp)
                            .showPlaceHolder(cashBackShowLoader.value),
                    painter = painterResource(id = R.drawable.cash_back),
                    contentDescription = "cashback"
                )
                Spacer(modifier = Modifier.width(1.dp))
                Column(modifier = Modifier.padding(end = StcTheme.dimens.grid_0_5).align(Alignment.CenterVertically)) {
                    // The bhd_currency string resource takes the formatted amount as its format
                    // argument, so the preview's "0.000" is placed into the currency pattern.
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                            .showPlaceHolder(cashBackShowLoader.value).padding(end = StcTheme.dimens.grid_1),
                        text = stringResource(id = R.string.bhd_currency, earnedCashBack),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.W800)
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                        // The caption is 0.9 times the h5 size: with an h5 of 20sp it renders at
                        // 18sp, at 60% alpha.
                        ResponsiveText(
                            modifier = Modifier.showPlaceHolder(cashBackShowLoader.value).padding(end = StcTheme.dimens.grid_1),
                            text = stringResource(R.string.total_cashback_this_month),
                            style = MaterialTheme.typography.h5.copy(fontSize = MaterialTheme.typography.h5.fontSize * 0.9f),
                            color = MaterialTheme.colors.onBackground.copy(
                                alpha = 0.6f
                            ),
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                }

                Spacer(modifier = Modifier.height(1.dp))
                // With weight(1f), the Row measures this line after the unweighted children and
                // gives it the leftover width, so the two figure columns keep their natural
                // widths.
                DrawVerticalDashedLine(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .width(1.dp)
                        .padding(
                            vertical = StcTheme.dimens.grid_1_5
                        )
                        .showPlaceHolder(cashBackShowLoader.value),
                    color = lightGray
                )
                Spacer(modifier = Modifier.height(1.dp))
                // The right-hand column uses the plane_4 padding on all sides, unlike the left
                // column, which pads only its end.
                Column(
                    modifier = Modifier
                        .padding(StcTheme.dimens.plane_4)
                ) {
                    // The yearly saving uses the button style, so it stands out less than the
                    // monthly figure's heavy h2.
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                            .showPlaceHolder(cashBackShowLoader.value),
                        text = stringResource(id = R.string.bhd_currency, savingThisYear),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.button
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                    ResponsiveText(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                            .showPlaceHolder(cashBackShowLoader.value),
                        text = stringResource(R.string.your_total_cashback_saving_this_year),
                        style = MaterialTheme.typography.h5.copy(fontSize = MaterialTheme.typography.h5.fontSize * 0.9f),
                        color = MaterialTheme.colors.onBackground.copy(
                            alpha = 0.6f
                        ),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            }
            // The underlined details link is composed only when the breakdown feature is enabled,
            // matching the card's click guard above.
            if (CASHBACK_BREAKDOWN_ENABLED) {
                Text(
                    text = stringResource(R.string.click_here_for_details),
                    modifier = Modifier.align(
                        alignment = Alignment.CenterHorizontally
                    ).showPlaceHolder(cashBackShowLoader.value),
                    style = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.secondary,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * This is a preview only. It renders LayoutTest directly, so no view model or network call is
 * involved.
 */
@Preview(
    name = "CashBackLayoutPreview",
    showSystemUi = false,
    showBackground = false,
    fontScale = 1.0F
)
@Composable
fun CashBackLayoutPreview() {
    StcTheme {
        // The loader flag is passed as false, the value the screen reaches after a successful
        // fetch, with fixed sample amounts for the three figures.
        LayoutTest({}, mutableStateOf(false), "0.000", "20", "20")
    }
}
