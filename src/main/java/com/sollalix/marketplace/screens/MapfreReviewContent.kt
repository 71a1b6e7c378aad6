/*
 * Renders a dashed-bordered review card from the view model's mapfreDisplay JSON. The card shows a
 * bold details heading, one DetailItemCard for each non-empty entry of the "keys" object, a dashed
 * divider, and a total row whose value is the "amount" string. It keeps no state of its own and
 * reads the view model each time it composes, so that JSON must already hold both "keys" and
 * "amount".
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.DetailItemCard
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.commonObjects.DetailItem
import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM
import org.json.JSONObject

internal class MapfreReviewContent(
    private val mapfreReviewScreenVM: MapfreReviewScreenVM
) {
    /**
     * invoke has no operator modifier, so callers must write invoke() explicitly, and only from
     * inside another composable.
     */
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .dashedBorder(1.dp, 6.dp, MaterialTheme.colors.secondary)
                .padding(StcTheme.dimens.grid_2)
        ) {
            Text(
                text = "${stringResource(id = R.string.details)}:",
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // The "keys" object is serialized and parsed again, so the loop reads its own
                // JSONObject. getJSONObject throws JSONException if "keys" is missing or is not an
                // object.
                val displayHashMap =
                    mapfreReviewScreenVM.mapfreDisplay.getJSONObject("keys").toString()
                val jsonObject = JSONObject(displayHashMap.trim())
                // names() returns null for an empty object, so the range falls back to 0 until 0
                // and no rows are drawn.
                val keysArray = jsonObject.names()
                (0 until (keysArray?.length() ?: 0)).forEachIndexed { _, s ->
                    val key: String = keysArray.getString(s)
                    val value: String = jsonObject.getString(key)
                    // For keys {"Plan":"Gold","Ref":""}, only Plan/Gold becomes a card, and the
                    // empty Ref leaves no row.
                    if (value.isNotEmpty()) { // Check if value is not empty
                        DetailItemCard(
                            DetailItem(
                                key, value
                            )
                        )
                    }
                }
            }
            // A half-transparent dashed line separates the detail rows from the total.
            DrawDashLine(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        top = StcTheme.dimens.grid_1_5,
                        bottom = StcTheme.dimens.grid_1_5
                    ),
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
            )
            // The title takes half the row width and the amount gets the rest. getString("amount")
            // throws if the field is absent.
            CustomTextRow(
                title = stringResource(id = R.string.total_to_pay),
                titleStyle = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.onBackground,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                    letterSpacing = 0.15.sp
                ),
                value = mapfreReviewScreenVM.mapfreDisplay.getString("amount"),
                valueStyle = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.onBackground,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Left,
                    letterSpacing = 0.15.sp
                ),
                modifierTitle = Modifier.fillMaxWidth(0.5f)
            )
        }
    }
}
