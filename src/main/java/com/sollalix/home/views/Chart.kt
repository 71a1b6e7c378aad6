/*
 * Draws a bar chart from a list of triples. A fixed-height row holds Y-axis labels counting down
 * from max_value, a vertical axis line, and one outlined bar per triple with a filled part
 * anchored at its bottom. Each filled part is labelled with its amount and a currency suffix.
 * Below the row come a horizontal axis line, a row of X-axis labels and a centred caption. The
 * remembered sizes columnWidth and gap are used by both the bar row and the label row, so changing
 * either one moves bars and labels together.
 */
package com.sollalix.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.util.getFormattedPrice

/**
 * In each triple, first is the outer bar's height as a fraction of the chart row, second is the
 * filled share of that bar, and third is the X-axis label; max_value is the amount at full row
 * height.
 */
@Composable
fun Chart(data: List<Triple<Float, Float, String>>, max_value: Int) {
    // Bar heights from fillMaxHeight are fractions of this 400dp row height.
    val chartHeight = remember { mutableStateOf(400.dp) }
    // Sets the bar width; half of it sets the start padding before each bar and the spacing
    // between X-axis labels.
    val columnWidth = remember { mutableStateOf(45.dp) }
    // Used only in the start offset of the label row.
    val rowPadding = remember { mutableStateOf(30.dp) }

    // Sets the thickness of both axis lines, and is added to the label row offset so labels start
    // past the vertical axis.
    val gap = remember { mutableStateOf(2.dp) }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .wrapContentHeight()
            .padding(StcTheme.dimens.grid_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom alignment makes bars grow upward from the horizontal axis drawn below this row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight.value),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This local copy is decremented for each label, so max_value itself stays intact for
            // the step size and the bar amounts.
            var max = max_value
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Y-axis labels, stepping down by a fifth of the maximum value
                for (i in 1..6) {
                    // Because max_value / 5 is integer division, max_value = 12 steps by 2 and
                    // shows 12, 10, 8, 6, 4, 2. A max_value below 5 steps by 0 and repeats the
                    // same label six times.
                    Text(
                        text = max.toString()
                    )
                    // The 50dp spacing is fixed and not derived from chartHeight.
                    Spacer(modifier = Modifier.height(50.dp))
                    // Six labels step down by a fifth of max_value. max_value = 100 gives 100, 80,
                    // 60, 40, 20, 0.
                    max -= max_value / 5
                }
            }
            Spacer(modifier = Modifier.width(10.dp))

            // Vertical axis line spanning the full row height.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(gap.value)
                    .background(Color.Black),
            )
            // Bars are drawn left to right in list order; an empty list leaves only the axes and
            // labels.
            for (item in data) {
                // Padding comes before width, so each bar gets a blank start margin half a column
                // wide. The border outlines the bar's full height, with the fill drawn inside it.
                Box(
                    modifier = Modifier
                        .padding(start = columnWidth.value / 2)
                        .border(width = 1.dp, color = MaterialTheme.colors.secondary, shape = RectangleShape)
                        .width(columnWidth.value)
                        .fillMaxHeight(item.first),
                ) {
                    // The fill is second times the outer height, aligned to the bottom. Example:
                    // first = 0.5, second = 0.4, max_value = 100 gives a 200dp outer bar, an 80dp
                    // fill and an amount of 20.0.
                    Box(
                        modifier = Modifier
                            .width(columnWidth.value)
                            .fillMaxHeight(item.second)
                            .background(MaterialTheme.colors.secondary)
                            .align(Alignment.BottomCenter),
                    ) {
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = MaterialTheme.typography.caption.fontSize,
                                        fontWeight = FontWeight.W500,
                                        fontStyle = MaterialTheme.typography.caption.fontStyle,
                                        fontFamily = MaterialTheme.typography.caption.fontFamily,
                                    ),
                                ) {
                                    // The amount that the fill reaches on the axis: its share of the
                                    // row (first times second) of max_value. The trailing space
                                    // separates it from the currency suffix.
                                    append("${getFormattedPrice((item.first * item.second * max_value).toString())} ")
                                }
                                // The currency suffix uses the caption's own weight, while the
                                // amount above it uses W500.
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colors.onBackground,
                                        fontSize = MaterialTheme.typography.caption.fontSize,
                                        fontWeight = MaterialTheme.typography.caption.fontWeight,
                                        fontStyle = MaterialTheme.typography.caption.fontStyle,
                                        fontFamily = MaterialTheme.typography.caption.fontFamily,
                                    ),
                                ) {
                                    append(stringResource(id = R.string.bhd))
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(StcTheme.dimens.grid_0_5),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
        // Horizontal axis line under the bar row, as tall as gap is wide.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(gap.value)
                .background(Color.Black),
        )
        // The start padding is 30 + 45 + 2 = 77dp. Each label is 45dp wide with 22.5dp spacing,
        // matching the 67.5dp that each bar takes.
        Row(
            modifier = Modifier
                .padding(start = rowPadding.value + columnWidth.value + gap.value)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = columnWidth.value / 2),
            verticalAlignment = Alignment.Top,
        ) {
            // Labels follow the same order as the bars, so each one sits under its matching bar.
            for (item in data) {
                Text(
                    text = item.third,
                    modifier = Modifier.width(columnWidth.value),
                    textAlign = TextAlign.Center,
                )
            }
        }
        Spacer(modifier = Modifier.height(height = StcTheme.dimens.grid_2))
        // Centred caption at 60% of the onBackground alpha.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.sollalix.home.R.string.promotions),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.onBackground.copy(
                    alpha = 0.6f,
                ),
            ),
        )
    }
}
