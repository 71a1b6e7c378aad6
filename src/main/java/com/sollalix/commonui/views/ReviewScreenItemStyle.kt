/*
 * Renders a key/value line for review screens, using two text-style helpers that differ only in
 * their non-bold weight: W500 for the label and W400 for the value. DetailItemCard first draws key
 * and value side by side. The value's layout reports its line count into remembered state, and a
 * count above one recomposes the card as a stacked column. The style helpers read MaterialTheme,
 * so they can only be called from composition.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.dto.commonObjects.DetailItem

@Composable
fun getReviewScreenItemLabelStyle(doBold: Boolean): TextStyle = MaterialTheme.typography.h4
  .copy(
    fontSize = 10.sp,
    fontWeight = if (doBold) FontWeight.W700 else FontWeight.W500,
    letterSpacing = .15.sp,
    textAlign = TextAlign.Start,
    color = MaterialTheme.colors.onBackground
  )

@Composable
fun getReviewScreenItemValueStyle(doBold: Boolean): TextStyle = MaterialTheme.typography.h4
  .copy(
    fontSize = 10.sp,
    fontWeight = if (doBold) FontWeight.W700 else FontWeight.W400,
    letterSpacing = .15.sp,
    textAlign = TextAlign.Start,
    color = MaterialTheme.colors.onBackground
  )

@Composable
fun DetailItemCard(item: DetailItem, doBold: Boolean = false) {
  // Once the value wraps onto several lines in the row layout, key and value are stacked instead
  var lineCount by remember { mutableStateOf(1) }
  // State starts at 1, so the first pass always uses the Row. If the value wraps to 3 lines,
  // lineCount becomes 3 and the next recomposition stacks the two texts. The Column branch sets no
  // onTextLayout, so once stacked the card stays stacked while this state is remembered.
  if (lineCount > 1) {
    Column(
      verticalArrangement = Arrangement.spacedBy(5.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = item.key,
        style = getReviewScreenItemLabelStyle(doBold)
      )
      Text(
        text = item.value,
        style = getReviewScreenItemValueStyle(doBold)
      )
    }
  } else {
    Row(
      verticalAlignment = Alignment.Top
    ) {
      // Equal weights give key and value half the row's width each, so wrapping is measured
      // against that half.
      Text(
        modifier = Modifier.weight(1f),
        text = item.key,
        style = getReviewScreenItemLabelStyle(doBold)
      )
      Text(
        modifier = Modifier.weight(1f),
        text = item.value,
        style = getReviewScreenItemValueStyle(doBold),
        onTextLayout = {
          lineCount = it.lineCount
        }
      )
    }
  }
}
