/*
 * Renders the body of a transaction history detail card from a mutable state holding the
 * transaction detail response, inside a padded column with a dashed border. Reading
 * transDetails.value during composition makes the content recompose whenever that state is
 * replaced. The grouped detail information is drawn group by group: a heading from the group key,
 * one DetailItemCard per entry with a usable value and label, then a dashed divider. A status row
 * and a cashback row follow, and each appears only when its data is present. Whether an item label
 * is bold is decided by the view model's shouldApplyBold.
 */
package com.sollalix.history.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.history.TransactionActivityStatusType
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.DetailItemCard
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.commonObjects.DetailItem
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.history.R
import com.sollalix.history.viewModel.HistoryDetailsVM

@Composable
internal fun HistoryDetailsContent(
    transDetails: MutableState<TransactionDetailResponseBody?>,
    historyDetailsVM: HistoryDetailsVM,
) {
    // Padding is chained after this shared modifier in the Column below, so it applies inside
    // whatever the dashed border adds.
    val modifier = Modifier.fillMaxWidth().dashedBorder(1.dp, 6.dp, MaterialTheme.colors.secondary)
    Column(
        modifier = modifier
            .padding(StcTheme.dimens.grid_2)
    ) {
        // When the response or its detail map is null, no group headings, items or dividers are
        // drawn and the status and cashback rows come straight after the top spacer.
        if (transDetails.value?.historyDetailInformation != null){
            transDetails.value?.historyDetailInformation?.forEach { item ->
                if (transDetails.value?.historyDetailInformation?.get(item.key)?.isNotEmpty() == true) {
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                    // A null group key drops only the heading, while the group's items and divider
                    // are still drawn.
                    item.key?.let {
                        Text(
                            text = it,
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp,
                            style = MaterialTheme.typography.h3.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W700
                            )
                        )
                        Spacer(Modifier.height(StcTheme.dimens.grid_0_5))
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        transDetails.value?.historyDetailInformation?.get(item.key)?.forEach {
                            // Entries whose value is null or empty are skipped before any label
                            // work is done.
                            if (!it.value.isNullOrEmpty()) {
                                // The label shown is the second "_"-separated part of the key
                                val keyString = try {
                                    // Worked example: the key "a_Amount_x" splits into ["a",
                                    // "Amount", "x"], giving "Amount". A key with no underscore,
                                    // such as "Amount", splits into one part, get(1) throws, and
                                    // the catch returns "". A null key yields "" through the
                                    // elvis.
                                    it.key?.split("_")?.get(1) ?: ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                                // An empty label suppresses the card, so a key such as "a_" (split
                                // into ["a", ""]) is not shown.
                                if (keyString.isNotEmpty()) {
                                    // The value is passed as text through toString, and boldness
                                    // is decided per label.
                                    DetailItemCard(
                                        item = DetailItem(
                                            keyString,
                                            it.value.toString()
                                        ),
                                        doBold = historyDetailsVM.shouldApplyBold(keyString)
                                    )
                                }
                            }
                        }
                    }
                    // Each drawn group closes with a spacer and a divider, so the last group also
                    // ends with a divider before the status row.
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                    DashedDivider(1.dp, modifier = Modifier.fillMaxWidth())
                }
            }
        }
        Spacer(Modifier.height(StcTheme.dimens.grid_1))
        // The first enum constant whose type equals the response status is used; when none
        // matches, the status row is omitted.
        val status = TransactionActivityStatusType.values()
            .firstOrNull { it.type == transDetails.value?.status }
        if (status != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // The label and the value each take weight 1f, splitting the row width evenly.
                Text(
                    text = stringResource(id = com.sollalix.commonui.R.string.status_),
                    modifier = Modifier
                        .weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.15.sp,
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h3.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700
                    )
                )
                // The status text comes from the constant's string resource and is coloured with
                // its own colour, aligned to the end.
                Text(
                    text = stringResource(id = status.value),
                    modifier = Modifier.weight(1f),
                    color = status.color,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.End,
                    lineHeight = 22.sp,
                    style = MaterialTheme.typography.h3.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700
                    )
                )
            }
        }
        // The cashback row is drawn whenever cashBack is non-null, even if the string is empty.
        transDetails.value?.cashBack?.let { cashBack ->
            Spacer(Modifier.height(StcTheme.dimens.grid_1))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // Wrapping the fixed 54dp icon in a weighted column keeps it in the left half of
                // the row.
                Column(modifier = Modifier.weight(1f)) {
                    ImageViewLoader(
                        modifier = Modifier
                            .size(54.dp),
                        drawable = R.drawable.ic_cash_back,
                        backgroundColor = Color.Transparent,
                        isRounded = false
                    )
                }
                // The amount is centred vertically against the icon and aligned to the end of the
                // right half.
                Text(
                    text = cashBack,
                    modifier = Modifier
                        .weight(1f)
                        .align(alignment = Alignment.CenterVertically),
                    color = MaterialTheme.colors.homeScreenLabels,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.End,
                    lineHeight = 22.sp,
                    style = MaterialTheme.typography.h3.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                )
            }
        }
    }
}
