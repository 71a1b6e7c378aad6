package com.sollalix.paymentservices.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.commonObjects.DetailItem
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.res.stringResource

/**
 * Expects paymentServiceDisplay.value to be a JSONObject with "title", "amount" and "keys"; any
 * other value type fails the casts below, and a missing field makes get or getJSONObject throw
 * JSONException.
 */
@Composable
fun PostPaidPaymentLayout(paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM) {
    Text(
        text = (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject)["title"].toString(),
        modifier = Modifier.padding(top = StcTheme.dimens.grid_2),
        style = MaterialTheme.typography.h3.copy(
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.5.sp
        )
    )
    // The same "amount" field is shown again as the total in the row at the bottom of the card, so
    // both places always show the same text.
    Text(
        text = (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject)["amount"].toString(),
        style = MaterialTheme.typography.h3.copy(
            color = MaterialTheme.colors.secondary,
            fontSize = 30.sp,
            fontWeight = FontWeight.W800,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = StcTheme.dimens.grid_1,
                top = StcTheme.dimens.grid_1_5,
                end = StcTheme.dimens.grid_1
            ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.grid_2,
        content = {
            Column {
                // dashedBorder comes before padding, so the dashes follow the column's outer edge
                // and the padding insets only the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .dashedBorder(
                            StcTheme.dimens.plane_1,
                            StcTheme.dimens.plane_4,
                            MaterialTheme.colors.secondary,
                        )
                        .padding(horizontal = StcTheme.dimens.grid_2, vertical = StcTheme.dimens.grid_2) // space around the inner border
                ) {
                    Text(
                        text = stringResource(R.string.details) + ":",
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W700,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_2))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // Each entry of "keys" becomes one detail row, with the entry name as the
                        // label and its value as the text.
                        val keyString = (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject).getJSONObject("keys").toString()
                        val jo = JSONObject(keyString.trim())
                        // names() returns null for an object with no entries, so "keys" must hold
                        // at least one entry for this cast to succeed.
                        val keys: JSONArray = jo.names() as JSONArray
                        for (i in 0 until keys.length()) {
                            val key = keys.getString(i)
                            // getString also accepts non-string values and returns their string
                            // form, for example 5 becomes "5".
                            val value = jo.getString(key)
                            // Entries with an empty string are skipped, so they produce no row and
                            // no extra 5.dp gap.
                            if (value.isNotEmpty()) {
                                DetailItemCard(
                                    DetailItem(key, value)
                                )
                            }
                        }
                    }
                    DrawDashLine(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = StcTheme.dimens.grid_1_5, bottom = StcTheme.dimens.grid_1_5),
                        MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                    )
                    // weight(1f) acts within the enclosing Column, so the row takes the height
                    // left over there.
                    CustomTextRow(
                        headText = stringResource(R.string.total_to_pay),
                        subText = (paymentServicesReviewTransactionVM.paymentServiceDisplay.value as JSONObject)["amount"].toString(),
                        style1 = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.15.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Start
                        ),
                        style2 = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.15.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Right
                        ),
                        modifier = Modifier.weight(1f)
                    )
                }

            }
        }
    )

}
