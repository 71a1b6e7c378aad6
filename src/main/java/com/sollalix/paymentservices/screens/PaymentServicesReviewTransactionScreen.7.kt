package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.dto.commonObjects.DetailItem

// Card that shows a detail item's key and value, laying them out
// in a column when the value wraps across lines and in a row otherwise.
@Composable
private fun DetailItemCard(item: DetailItem) {
    // Starts at 1 so the first pass lays out the row and measures the value there. Only the row's
    // value text updates this, so once the column is chosen it stays for as long as this state is
    // remembered.
    var lineCount by remember { mutableStateOf(1) }
    // Display key and value in column if the value is too large and needs to break.
    if (lineCount >= 2) {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Text(
                text = "${item.key}:",
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W500,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
            )
            Text(
                text = item.value,
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W400,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
            )
        }
    } else {
        // Both texts take weight 1f, so key and value each get an equal share of the row.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "${item.key}:",
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W500,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
                modifier = Modifier.weight(1f),
            )
            // This text gets half the row width, so wrapping is judged against that half. A
            // reported count of 2 or more recomposes into the column layout, after the row has
            // already been laid out once.
            Text(
                text = item.value,
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W400,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
                modifier = Modifier.weight(1f),
                onTextLayout = { result ->
                    lineCount = result.lineCount
                },
            )
        }
    }
}
