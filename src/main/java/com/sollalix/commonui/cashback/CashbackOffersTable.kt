/*
 * Draws a cashback breakdown as a three-column table with a rounded header panel and a separate
 * rounded body panel, and each body row comes from one entry of the response's cashback breakdown.
 * CashbackOffersTable lays out the panels and rows. Every cell goes through the RowScope extension
 * TableCell, which maps a TableCellType to a caption-based text style and takes its share of the
 * row width by weight. Below the rows, showTotals adds a totals row; otherwise
 * IS_CASH_BACK_POPUP_ENABLED can add a double-cashback row. The header is always drawn, even when
 * the response is null.
 */
package com.sollalix.commonui.cashback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.cashbackTableBodyColor
import com.sollalix.commonui.theme.cashbackTableHeaderColor
import com.sollalix.commonui.theme.primaryColor
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.dto.IS_CASH_BACK_POPUP_ENABLED
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.util.getDefaultAmount
import com.sollalix.util.getFormattedPrice

/**
 * Header labels come from string resources and body values from cashBackResponse, so a null
 * response or a null breakdown leaves only the header and an empty body panel. fontSize is passed
 * unchanged to every cell, which keeps header and body text the same size.
 */
@Composable
fun CashbackOffersTable(
    cashBackResponse: CashBackResponseBody?,
    showTotals: Boolean = false,
    fontSize: TextUnit = 12.sp,
) {
    // Header and body are separate boxes stacked in this column, so each can have its own
    // background colour and rounded corners.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The clip comes before background, so the header colour is painted inside the rounded
        // shape; the padding then insets the row from that rounded edge.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(cashbackTableHeaderColor)
                .padding(StcTheme.dimens.grid_1),
        ) {
            // IntrinsicSize.Min sets the row height to its tallest cell, which lets the
            // fillMaxHeight dividers stretch to the full row height instead of collapsing.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .clip(
                        RoundedCornerShape(10.dp),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights 0.4, 0.3 and 0.3 must match the body rows so the column dividers
                // line up; the weights split the width left over after the fixed 1.dp dividers.
                TableCell(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.cashback_offer))
                    },
                    weight = 0.4f,
                    type = TableCellType.HEADING,
                    fontSize = fontSize,
                )

                // Vertical separator between columns; fillMaxHeight depends on the row's intrinsic
                // height for its length.
                Divider(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                    color = Color.White,
                )

                TableCell(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.total_spent_this_month))
                    },
                    weight = 0.3f,
                    type = TableCellType.HEADING,
                    fontSize = fontSize,
                )

                Divider(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                    color = Color.White,
                )

                TableCell(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.cashback_savings_received))
                    },
                    weight = 0.3f,
                    type = TableCellType.HEADING,
                    fontSize = fontSize,
                )
            }
        }
        // The gap lets the header and body read as two separate rounded panels.
        Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        // Bottom padding is zero only when neither a totals row nor a double-cashback row follows
        // the category rows. In that case the last category row sits flush with the panel's bottom
        // edge.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(cashbackTableBodyColor)
                .padding(
                    start = StcTheme.dimens.grid_1,
                    end = StcTheme.dimens.grid_1,
                    top = StcTheme.dimens.grid_1,
                    bottom = if (!showTotals && !IS_CASH_BACK_POPUP_ENABLED) 0.dp else StcTheme.dimens.grid_1,
                ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Both the rows and the trailing totals or double-cashback row are inside this
                // let, so a null breakdown shows neither. An empty list still reaches the
                // showTotals branch and renders that row on its own.
                cashBackResponse?.cashbackBreakdown?.let { cashbackBreakdown ->
                    cashbackBreakdown.forEachIndexed { index, category ->
                        Row(
                            modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .background(cashbackTableBodyColor),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The name cell can hold two lines, and because of IntrinsicSize.Min
                            // it decides the height of the whole row.
                            TableCell(
                                text = buildAnnotatedString {
                                    // A null category name gives an empty cell, but the cap line
                                    // below can still appear.
                                    append(category.name ?: "")
                                    // A null cap counts as 0.0, so the cap note only appears for a
                                    // strictly positive cap. For example, cap 5.0 adds the line
                                    // and cap 0.0 does not.
                                    if ((category.cap ?: 0.0) > 0.0) {
                                        withStyle(
                                            style = SpanStyle(
                                                color = primaryColor,
                                                fontWeight = FontWeight.Normal,
                                                fontStyle = MaterialTheme.typography.caption.fontStyle,
                                            ),
                                        ) {
                                            // The newline puts the cap on its own line under the
                                            // name. The cap is passed straight to the currency
                                            // string without going through getFormattedPrice,
                                            // unlike the spent and cashback amounts.
                                            append("\n " + stringResource(R.string.max_cashback, stringResource(R.string.bhd_currency, (category.cap ?: 0.0))))
                                        }
                                    }
                                },
                                weight = 0.4f,
                                type = TableCellType.NAME,
                                fontSize = fontSize,
                            )

                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                color = Color.White,
                            )

                            TableCell(
                                text = buildAnnotatedString {
                                    // A missing spent amount falls back to getDefaultAmount, so
                                    // the cell always shows a currency value and never an empty
                                    // string.
                                    val spendAmount = category.spent?.let { getFormattedPrice(it) } ?: getDefaultAmount()
                                    append(stringResource(R.string.bhd_currency, spendAmount))
                                },
                                weight = 0.3f,
                                type = TableCellType.SPENDING,
                                fontSize = fontSize,
                            )

                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                color = Color.White,
                            )

                            TableCell(
                                text = buildAnnotatedString {
                                    // The cashback amount uses the same formatting and fallback as
                                    // the spent amount.
                                    val cashBackAmount = category.cashback?.let { getFormattedPrice(it) } ?: getDefaultAmount()
                                    append(stringResource(R.string.bhd_currency, cashBackAmount))
                                },
                                weight = 0.3f,
                                type = TableCellType.SAVING,
                                fontSize = fontSize,
                            )
                        }
                        // Puts a row divider after every row except the last. For three
                        // categories, dividers follow index 0 and 1 but not index 2. A totals or
                        // double-cashback row draws its own divider above it.
                        if (index < (cashBackResponse?.cashbackBreakdown?.size ?: 0) - 1) {
                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .width(1.dp),
                                color = Color.White,
                            )
                        }
                    }
                    // showTotals takes priority, so the double-cashback row is only considered
                    // when totals are off.
                    if (showTotals) {
                        Divider(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .width(1.dp),
                            color = Color.White,
                        )
                        // The totals row uses the same 0.4, 0.3 and 0.3 layout and cell types as
                        // the category rows, so its values sit under the matching columns.
                        Row(
                            modifier =
                                Modifier
                                    .height(IntrinsicSize.Min)
                                    .background(cashbackTableBodyColor)
                                    .clip(
                                        RoundedCornerShape(10.dp),
                                    ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TableCell(
                                text = buildAnnotatedString {
                                    append(stringResource(R.string.total))
                                },
                                weight = 0.4f,
                                type = TableCellType.NAME,
                                fontSize = fontSize,
                            )

                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                color = Color.White,
                            )

                            TableCell(
                                text = buildAnnotatedString {
                                    // The total is computed from the whole response by
                                    // calculateTotalSpending and wrapped in the same currency
                                    // string as the per-row amounts.
                                    append(stringResource(R.string.bhd_currency, calculateTotalSpending(cashBackResponse)))
                                },
                                weight = 0.3f,
                                type = TableCellType.SPENDING,
                                fontSize = fontSize,
                            )

                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                color = Color.White,
                            )

                            TableCell(
                                text = buildAnnotatedString {
                                    // The savings total comes from calculateTotalCashback, which
                                    // is separate from the spending total.
                                    append(stringResource(R.string.bhd_currency, calculateTotalCashback(cashBackResponse)))
                                },
                                weight = 0.3f,
                                type = TableCellType.SAVING,
                                fontSize = fontSize,
                            )
                        }
                    } else {
                        // The double-cashback row only appears when totals are hidden and the flag
                        // is set; when neither holds, nothing follows the category rows.
                        if (IS_CASH_BACK_POPUP_ENABLED) {
                            Divider(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .width(1.dp),
                                color = Color.White,
                            )
                            Row(
                                modifier =
                                    Modifier
                                        .height(IntrinsicSize.Min)
                                        .background(cashbackTableBodyColor)
                                        .clip(
                                            RoundedCornerShape(10.dp),
                                        ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The label uses the NAME style so it matches the category names
                                // above it.
                                TableCell(
                                    text = buildAnnotatedString {
                                        append(stringResource(R.string.double_cashback))
                                    },
                                    weight = 0.4f,
                                    type = TableCellType.NAME,
                                    fontSize = fontSize,
                                )

                                Divider(
                                    modifier =
                                        Modifier
                                            .fillMaxHeight()
                                            .width(1.dp),
                                    color = Color.White,
                                )

                                // The description cell's weight of 0.6 covers both value columns,
                                // so this row has only one inner divider, lined up with the first
                                // column edge. A null description gives an empty cell.
                                TableCell(
                                    text = buildAnnotatedString {
                                        append(cashBackResponse?.doubleCashbackDesc ?: "")
                                    },
                                    weight = 0.6f,
                                    type = TableCellType.SPENDING,
                                    fontSize = fontSize,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Declared on RowScope because Modifier.weight is only available inside a Row. Each cell's width
 * is its weight's share of the free row space, and its padding comes out of that share. textAlign
 * defaults to centre, and no call in this table overrides it.
 */
@Composable
fun RowScope.TableCell(
    text: AnnotatedString,
    weight: Float,
    textAlign: TextAlign = TextAlign.Center,
    type: TableCellType,
    fontSize: TextUnit = 12.sp,
) {
    // Every style starts from the theme's caption style and overrides the colour and size.
    // HEADING, NAME and SAVING are bold; SPENDING keeps the caption's own weight.
    val textStyle =
        when (type) {
            TableCellType.HEADING ->
                MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                )

            // NAME uses primaryColor, which matches the colour of the cap note inside the name
            // cell.
            TableCellType.NAME ->
                MaterialTheme.typography.caption.copy(
                    color = primaryColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                )

            // Amounts spent use the theme's onBackground colour with no bold, so they stand out
            // less than the coloured savings column.
            TableCellType.SPENDING ->
                MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = fontSize,
                )

            // Savings use secondaryColor in bold, which sets them apart from the spending column.
            TableCellType.SAVING ->
                MaterialTheme.typography.caption.copy(
                    color = secondaryColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                )
        }
    // weight is applied before padding, so the padding sits inside the cell's share of the row
    // width rather than adding to it.
    Text(
        text = text,
        modifier =
            Modifier
                .weight(weight)
                .padding(StcTheme.dimens.grid_1),
        textAlign = textAlign,
        style = textStyle,
    )
}
