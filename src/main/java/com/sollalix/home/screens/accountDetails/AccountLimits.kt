/*
 * Renders a scrollable screen that shows two transaction-limit cards, daily first and monthly
 * second, built from a balance response. AccountLimits stacks the cards, and AccountLimitCardView
 * builds each one. Each card chooses its localized title and description template by LimitType. It
 * shows a header with the total amount as a currency string, and a divider separates that header
 * from the description. The header uses a display string that is already formatted, while the
 * description formats a numeric total through getFormattedPrice.
 */
package com.sollalix.home.screens.accountDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.additionalDetailsColorBg
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.util.getFormattedPrice

@Composable
@Suppress("LongMethod")
fun AccountLimits(limits: BalanceResponseBody.Limits) {
    // The background comes before padding in the modifier chain, so the background color also
    // fills the padded margin. verticalScroll lets both cards scroll when together they are taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = MaterialTheme.colors.additionalDetailsColorBg)
            .padding(TOP_MARGIN_FOR_CONTENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header amount comes from the passed limits, while the description reads
        // BalanceResponseBody.getDailyLimits(), which is nullable.
        AccountLimitCardView(
            limitType = LimitType.Daily,
            totalAmount = limits.dailyLimit.totalLimitDisplay,
            limit = BalanceResponseBody.getDailyLimits(),
        )
        // The grid_3 gap separates the two cards; each card uses the smaller grid_2 gap internally
        // between its title and its card body.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_3))
        AccountLimitCardView(
            limitType = LimitType.Monthly,
            totalAmount = limits.monthlyLimit.totalLimitDisplay,
            limit = BalanceResponseBody.getMonthlyLimit(),
        )
    }
}

/**
 * Emits a title, a spacer and a Card as siblings without its own wrapping layout, so they stack
 * inside the caller's Column.
 */
@Composable
private fun AccountLimitCardView(
    limitType: LimitType,
    totalAmount: String,
    limit: BalanceResponseBody.Limits.Limit?,
) {
    // The when below assigns both values; its else branch leaves them at these initial values.
    var title = ""
    var description = ""
    when (limitType) {
        LimitType.Daily -> {
            // Both card types share the transaction_limit template and differ only in the
            // localized period word passed into it.
            title = stringResource(
                id = R.string.transaction_limit,
                stringResource(id = R.string.daily),
            )
            // The safe call passes a null total to getFormattedPrice whenever the nullable limit
            // is null, so that extension receives a nullable receiver.
            description = stringResource(
                id = R.string.transaction_limit_desc_daily,
                limit?.total.getFormattedPrice(),
            )
        }
        LimitType.Monthly -> {
            title = stringResource(
                id = R.string.transaction_limit,
                stringResource(id = R.string.monthly),
            )
            description = stringResource(
                id = R.string.transaction_limit_desc_monthly,
                limit?.total.getFormattedPrice(),
            )
        }
        else -> {}
    }
    Text(
        text = title,
        style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground),
        fontWeight = FontWeight.Bold,
    )
    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
    // The border and the Card use the same grid_1_5 rounded shape so the outline follows the
    // card's corners.
    Card(
        modifier = Modifier
            .border(
                color = MaterialTheme.colors.secondary.copy(alpha = 0.13f),
                width = StcTheme.dimens.plane_1,
                shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 5.dp,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_1_5),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // totalAmount is inserted into the bhd_currency template as given, without extra
                // formatting here.
                Text(
                    text = stringResource(R.string.bhd_currency, totalAmount),
                    style = getCardTitleTextStyle(),
                )
            }
            // The divider uses alpha 0.4, darker than the 0.13 border, to split the amount header
            // from the description.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.secondary.copy(alpha = 0.4f),
            )
            // This section has the same padding as the header section, so the amount and
            // description line up on the left.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_1_5),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = description,
                    style = getCardDescTextStyle(),
                )
            }
        }
    }
}
