/*
 * Renders the view model's customer renewal details as a dashed-bordered box of titled sections.
 * Each non-empty section of the response's information map becomes a title taken from its key, a
 * column of DetailItemCard rows for its non-empty entries, and a dashed divider before the next
 * shown section. A running counter of shown sections decides where dividers go, so it may only
 * advance for sections that are rendered. Titles and labels come from splitting keys on
 * underscores, and parse failures fall back to empty strings instead of failing composition.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.DetailItemCard
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.commonObjects.DetailItem
import com.sollalix.marketplace.viewmodels.GigReviewScreenVM
import com.sollalix.history.screens.DashedDivider

/**
 * Holds the view model so the layout can be passed and invoked like any composable lambda; vm
 * state is read on each invocation.
 */
internal class GigReviewRenewalContent(
    private val vm: GigReviewScreenVM,
) : @Composable () -> Unit {
    @Composable

    @Suppress("LongMethod")

    override fun invoke() {
        // The outer column owns the dashed border and padding, so the box is drawn even when there
        // is no renewal data.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .dashedBorder(1.dp, 6.dp, MaterialTheme.colors.secondary)
                .padding(StcTheme.dimens.grid_2),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // If the renewal response or its information map is null, nothing is emitted
                // inside the bordered box.
                vm.gigGetCustomerRenewalResponse?.let { response ->
                    response.information?.let { renewalInfoList ->
                        // Counts only the sections that are actually shown
                        var index = 0
                        renewalInfoList.entries.forEach { infoItem ->
                            response.information?.get(infoItem.key)?.let { mapInfoItem ->
                                if (mapInfoItem.isNotEmpty()) {
                                    Spacer(
                                        modifier = Modifier.height(StcTheme.dimens.grid_1),
                                    )
                                    infoItem.key?.let { headerItem ->
                                        val title = try {
                                            // index = 1 here is the named parameter of get, not
                                            // the local counter. A key such as "2_Billing" gives
                                            // "Billing"; a key without an underscore throws, is
                                            // caught, and yields an empty title that is still
                                            // drawn.
                                            headerItem.split("_").get(index = 1)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            ""
                                        }

                                        Text(
                                            text = title,
                                            color = MaterialTheme.colors.onBackground,
                                            letterSpacing = 0.15.sp,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 22.sp,
                                            style = MaterialTheme.typography.h3.copy(
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.W700,
                                            ),
                                        )
                                        Spacer(
                                            modifier = Modifier
                                                .height(StcTheme.dimens.grid_0_25),
                                        )
                                    }

                                    Column(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalArrangement = Arrangement.spacedBy(5.dp),
                                    ) {
                                        mapInfoItem.entries.forEach { iteItem ->
                                            if (!iteItem.value.isNullOrEmpty()) {
                                                val doubleKey = try {
                                                    // The row label is the second underscore-separated
                                                    // part of the key; a null key gives "" and a key
                                                    // without an underscore throws into the catch, also
                                                    // giving "".
                                                    iteItem.key?.split("_")?.get(1) ?: ""
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    ""
                                                }

                                                // Rows whose label came out empty are not rendered,
                                                // even when a value is present.
                                                if (doubleKey.isNotEmpty()) {
                                                    DetailItemCard(
                                                        item = DetailItem(
                                                            key = doubleKey,
                                                            value = iteItem.value.toString(),
                                                        ),
                                                        doBold = vm.shouldApplyBold(doubleKey),
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    response.information?.let { infoList ->
                                        if (index < infoList.values.count { it?.isNotEmpty() == true } - 1) {
                                            DashedDivider(
                                                thickness = 1.dp,
                                                modifier = Modifier.fillMaxWidth(),
                                            )
                                        }
                                    }
                                    // Incremented only inside the non-empty branch, so index
                                    // matches the position among shown sections that the divider
                                    // check relies on.
                                    index++
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
