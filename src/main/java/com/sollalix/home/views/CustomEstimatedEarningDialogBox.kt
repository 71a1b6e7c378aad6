/*
 * Shows a modal estimated-earnings dialog built with Jetpack Compose. It has a heading, a
 * scrollable body and a full-width primary button with an optional text button. The body holds two
 * EarningCard panels (month to date and running total), a fixed tips table and a link line.
 * Visibility comes from the showDialog state, and both buttons run their callback and then set it
 * to false, so the dialog leaves composition on the next recomposition. TipsTable lays out its
 * grid from one TipsTableHead and several TipsTableRow calls. Each of those draws its own cell
 * dividers and a horizontal rule beneath. The previews wrap each piece in StcTheme because the
 * composables read StcTheme.dimens for sizes.
 */
package com.sollalix.home.views

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.cashbackTableBodyColor
import com.sollalix.commonui.theme.cashbackTableHeaderColor
import com.sollalix.commonui.theme.dividerColor
import com.sollalix.commonui.views.HyperLinkTextWithCustomClick
import com.sollalix.home.R as HomeR
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Preview with fixed sample text and a red background, so that the card layout can be checked
 * without a dialog around it.
 */
@Preview(showBackground = true)
@Composable
private fun CardPreview() {
    StcTheme {
        EarningCard(
            title = "1 Jan 02 Jan",
            heading = " Bhd X.XX Estimated earnings",
            body = "Your Jan month's earning",
            color = Color.Red
        )
    }
}

/**
 * Draws a rounded card that stacks an optional title and divider, then a heading and a body. Every
 * text uses colors.onPrimary whatever color is passed, so the caller must choose a background that
 * reads well under onPrimary. zIndex(10f) draws the card above siblings that overlap it inside the
 * same parent.
 */
@Composable
internal fun EarningCard(
    title: String? = null,
    heading: String,
    body: String,
    color: Color
) {
    Card(
        modifier = Modifier.zIndex(10f).fillMaxWidth(),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = color
    ) {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            // When title is null, both the title text and its divider are skipped, so the card
            // opens straight with the heading.
            title?.let {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h2.copy(
                        color = MaterialTheme.colors.onPrimary
                    )
                )
                Divider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = dividerColor,
                    thickness = 1.dp
                )
            }

            Text(
                text = heading,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.W500
                )
            )
            Text(
                text = body,
                style = MaterialTheme.typography.h4.copy(
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }
}

/**
 * heightDp = 600 caps the preview height so that the dialog's inner scroll area and its weight
 * constraint can be seen working.
 */
@Preview(
    showSystemUi = true,
    heightDp = 600
)
@Composable
fun CustomEstimatedEarningDialogBoxPreview() {
    StcTheme {
        CustomEstimatedEarningDialogBox(
            earningValue = "345",
            totalEarningValue = "297.2",
            heading = "STC PAY Reward",
            positiveButtonText = "Buy Coupons Now",
            positiveButtonClick = {},
            secondaryButtonText = "Buy Coupons Now",
            secondaryButtonClick = {}
        )
    }
}

/**
 * showDialog defaults to a remembered true state, so the dialog shows on first composition. A
 * caller that passes its own state can hide it or show it again. earningValue and
 * totalEarningValue are inserted as preformatted strings into string resources and are not parsed.
 */
@Composable
fun CustomEstimatedEarningDialogBox(
    earningValue: String,
    totalEarningValue: String,
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    heading: String,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Read once outside the Dialog lambda and reused for the border, heading color and primary
    // button background, so all three always match.
    val secondary = MaterialTheme.colors.secondary

    // When the state is false, nothing is composed at all, including the Dialog window.
    if (showDialog.value) {
        val properties = DialogProperties(usePlatformDefaultWidth = true)
        // onDismissRequest is empty, so a back press or a tap outside does not close the dialog.
        // Only the two buttons set showDialog to false.
        Dialog(
            onDismissRequest = {},
            properties = properties
        ) {
            // clip comes before background so the fill gets the rounded corners. The border reuses
            // the same grid_1_5 shape so its outline lines up with the clipped edge.
            Column(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(MaterialTheme.colors.background)
                    .border(
                        StcTheme.dimens.grid_0_25,
                        secondary,
                        RoundedCornerShape(StcTheme.dimens.grid_1_5)
                    )
                    .padding(
                        horizontal = StcTheme.dimens.grid_2_5,
                        vertical = StcTheme.dimens.grid_2_5
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = heading,
                    modifier = Modifier
                        .padding(StcTheme.dimens.grid_1)
                        .fillMaxWidth(),
                    color = secondary,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.4.sp
                    )
                )
                // weight(1f, false) lets this column shrink to the height left over without being
                // forced to fill it. This keeps the heading and buttons on screen while
                // verticalScroll lets tall content scroll. Because padding follows verticalScroll,
                // the padding scrolls with the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = StcTheme.dimens.grid_1_5)
                        .align(Alignment.CenterHorizontally)
                        .weight(1f, false),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reads the current moment in the default time zone on every recomposition of
                    // this block. The date range therefore follows the device clock.
                    val currentDate = Calendar.getInstance()

                    val locale: Locale
                    // configuration.locales exists from API 24 (N) on. Older devices fall back to
                    // the deprecated single locale field. The first locale decides the month
                    // names.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        locale = context.resources.configuration.locales[0]
                    } else {
                        @Suppress("DEPRECATION")
                        locale = context.resources.configuration.locale
                    }

                    // Format the date to a readable format
                    val dateFormat = SimpleDateFormat("MMM", locale)
                    // The full month name ("MMMM") goes into the card body, while the short form
                    // ("MMM") builds the range title.
                    val dateFormatMonth = SimpleDateFormat("MMMM", locale)
                    val month = dateFormat.format(currentDate.timeInMillis)
                    val monthFull = dateFormatMonth.format(currentDate.timeInMillis)
                    // The range always starts on day 1 of the current month. For example, on 15
                    // March with an English locale this gives "Mar 1 - Mar 15".
                    val dateString = "$month 1 - $month ${currentDate.get(Calendar.DAY_OF_MONTH)}"
                    // Month-to-date card on the primary color. earningValue fills the formatted
                    // heading and the full month name fills the body.
                    EarningCard(
                        title = dateString,
                        heading = stringResource(R.string.dialog_estimated_earnings_bhd, earningValue),
                        body = stringResource(R.string.dialog_estimated_earning_your_month, monthFull),
                        color = MaterialTheme.colors.primary
                    )
                    // Running-total card on the secondary color. totalEarningValue is passed to
                    // both the heading and the body format strings.
                    EarningCard(
                        title = stringResource(R.string.dialog_estimated_earning_so_far),
                        heading = stringResource(R.string.dialog_estimated_earning_total_earnings, totalEarningValue),
                        body = stringResource(
                            R.string.dialog_estimated_earning_you_earned,
                            totalEarningValue
                        ),
                        color = MaterialTheme.colors.secondary
                    )
                    // Takes no parameters, so every figure shown comes from string resources and
                    // does not depend on this dialog's arguments.
                    TipsTable()
                    HyperLinkTextWithCustomClick(
                        modifier = Modifier,
                        fullText = stringResource(HomeR.string.custom_estimated_earning_keep_more),
                        linkText = stringResource(HomeR.string.here),
                        textStyle = MaterialTheme.typography.h4.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.W400,
                            lineHeight = 14.sp
                        ),
                        textColor = Color.Black,
                    ) {
                    }
                }
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // String.uppercase() uses the invariant root locale, so the label casing does not
                // change with the device language. The callback runs before the state is cleared,
                // so the dialog is still showing while it executes.
                FullWidthButton(
                    text = positiveButtonText.uppercase(),
                    backgroundColor = buttonColorSecondary(secondary),
                    onClick = {
                        positiveButtonClick.invoke()
                        showDialog.value = false
                    }
                )
                // A null or empty label hides both this spacer and the button. With a label but a
                // null secondaryButtonClick, the button only closes the dialog.
                if (!secondaryButtonText.isNullOrEmpty()) {
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                    TextButton(
                        onClick = {
                            secondaryButtonClick?.invoke()
                            showDialog.value = false
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = secondaryButtonText)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TipsTablePreview() {
    StcTheme {
        TipsTable()
    }
}

/**
 * A titled table inside a rounded black border, with the header clipped to the same top corners.
 * The header has two cells weighted 1 and 2, while body rows have three cells weighted 1 each.
 * This lets the header's second cell sit above the two value columns.
 */
@Composable
fun TipsTable() {
    Column {
        Text(
            text = stringResource(HomeR.string.tips_to_earn_more),
            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500),
            modifier = Modifier.padding(vertical = StcTheme.dimens.grid_1)
        )
        Column(
            modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = Color.Black,
                    shape = RoundedCornerShape(StcTheme.dimens.grid_1)
                )
        ) {
            TipsTableHead(
                modifier = Modifier.clip(
                    shape = RoundedCornerShape(
                        topStart = StcTheme.dimens.grid_1,
                        topEnd = StcTheme.dimens.grid_1
                    )
                ),
                text1 = stringResource(HomeR.string.stc_pay_average_monthly_balance),
                text2 = stringResource(HomeR.string.anticipated_profit_per_anum),
                color = cashbackTableHeaderColor
            )
            // Sub-header row. Its first cell is left at the empty default, and its other two cells
            // label the value columns below.
            TipsTableRow(
                text2 = stringResource(HomeR.string.with_qualifying_transactions),
                text3 = stringResource(HomeR.string.without_qualifying_transactions),
                color = cashbackTableBodyColor
            )
            TipsTableRow(
                text1 = stringResource(HomeR.string.bhd_0_bhd_19_999),
                text2 = stringResource(HomeR.string._0),
                text3 = stringResource(HomeR.string._0),
                color = Color.White
            )
            TipsTableRow(
                text1 = stringResource(HomeR.string.bhd_20_000_bhd_1_000_000),
                text2 = stringResource(HomeR.string._4),
                text3 = stringResource(HomeR.string._2_5),
                color = Color.White
            )
            // lastRow = true leaves out the trailing rule, so the outer rounded border forms the
            // table's bottom edge and is not doubled.
            TipsTableRow(
                text1 = stringResource(HomeR.string.bhd_1_000_001_bhd_2_500_000),
                text2 = stringResource(HomeR.string._4_on_bhd_1_000_and_2_5_on_balance_above_bhd_1_000),
                text3 = stringResource(HomeR.string._2_5),
                color = Color.White,
                lastRow = true
            )
        }
    }
}

/**
 * Draws three equal-weight cells split by vertical dividers. height(IntrinsicSize.Min) makes the
 * row as tall as its tallest cell, so the fillMaxHeight dividers span the full row even when one
 * cell wraps. The first cell uses h6, and the value cells use caption at 10sp.
 */
@Composable
fun TipsTableRow(
    modifier: Modifier = Modifier,
    text1: String = "",
    text2: String = "",
    text3: String = "",
    color: Color,
    borderSize: Dp = 0.5.dp,
    lastRow: Boolean = false
) {
    Row(
        modifier = modifier
            .background(color)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text1,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = StcTheme.dimens.grid_1,
                    vertical = StcTheme.dimens.grid_0_5
                ),
            style = MaterialTheme.typography.h6
        )
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(borderSize),
            color = Color.Black
        )
        Text(
            text = text2,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = StcTheme.dimens.grid_1,
                    vertical = StcTheme.dimens.grid_0_5
                ),
            style = MaterialTheme.typography.caption.copy(fontSize = 10.sp)
        )
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(borderSize),
            color = Color.Black
        )
        Text(
            text = text3,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = StcTheme.dimens.grid_1,
                    vertical = StcTheme.dimens.grid_0_5
                ),
            style = MaterialTheme.typography.caption.copy(fontSize = 10.sp)
        )
    }
    // Adds a full-width rule under each row except one flagged lastRow. Rows then share single
    // lines between them.
    if (lastRow.not()) {
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.Black,
            thickness = borderSize
        )
    }
}

/**
 * Header version of the table row, with two cells weighted 1 and 2, using the same
 * intrinsic-height trick so the dividers reach full height. Unlike TipsTableRow, it always draws a
 * bottom rule.
 */
@Composable
fun TipsTableHead(
    modifier: Modifier = Modifier,
    text1: String = "",
    text2: String = "",
    color: Color,
    borderSize: Dp = 0.5.dp
) {
    Row(
        modifier = modifier
            .background(color)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text1,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = StcTheme.dimens.grid_1,
                    vertical = StcTheme.dimens.grid_0_5
                ),
            style = MaterialTheme.typography.h5
        )
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(borderSize),
            color = Color.Black
        )
        Text(
            text = text2,
            modifier = Modifier
                .weight(2f)
                .padding(
                    horizontal = StcTheme.dimens.grid_1,
                    vertical = StcTheme.dimens.grid_0_5
                ),
            style = MaterialTheme.typography.h5
        )
        // This trailing divider is twice borderSize wide (1.dp with the default) and takes
        // Divider's default color rather than black.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(borderSize * 2),
        )
    }
    // Rule separating the header from the first body row. It is drawn outside the Row, so the
    // header's background color does not extend under it.
    Divider(
        modifier = Modifier
            .fillMaxWidth(),
        color = Color.Black,
        thickness = borderSize
    )
}
