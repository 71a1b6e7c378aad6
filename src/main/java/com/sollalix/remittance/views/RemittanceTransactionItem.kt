/*
 * Renders one remittance transaction as a history list card, with an optional date header above
 * it. The card shows a resend action, the beneficiary's name, four label/value rows (sent,
 * received, paid and delivery method), a reference ID, a forward arrow, and a coloured status line
 * when the status is known. Both callbacks get the same transaction object, so the caller decides
 * what opening or resending means. Layout state is limited to two remembered modifiers that every
 * label/value row shares, which keeps the label and value columns aligned from row to row.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.history.TransactionActivityStatusType
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.remittance.R as RemittanceR
import com.sollalix.util.getForeignAmount
import com.sollalix.util.getFormattedPrice

/**
 * Stateless apart from the remembered modifiers: everything shown comes from the transaction and
 * date arguments, and taps are reported through the two callbacks rather than handled here.
 */
@Composable
fun RemittanceTransactionItem(
    transaction: RemittanceTransactionResponseBody.TransactionResponseData,
    onTransactionItemClick: (RemittanceTransactionResponseBody.TransactionResponseData) -> Unit,
    date: String,
    onResendItemClick: (RemittanceTransactionResponseBody.TransactionResponseData) -> Unit
) {
    // Outer column stacks the optional date header above the card, and its bottom padding spaces
    // this item from the next one in a list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(bottom = StcTheme.dimens.grid_2)
    ) {
        // An empty date string omits the header entirely, so a caller can show a date only where
        // it chooses by passing "" for the other items.
        if (date.isNotEmpty()) {
            Text(
                text = date,
                modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.80F),
                letterSpacing = 0.46.sp,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.h4
            )
        }
        // The whole card is the tap target for opening the transaction, and the resend controls
        // inside it have their own click handlers.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Passes the whole transaction back rather than an ID, so the handler needs no
                    // lookup.
                    onTransactionItemClick.invoke(transaction)
                },
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            backgroundColor = MaterialTheme.colors.background,
            border = BorderStroke(StcTheme.dimens.plane_1, MaterialTheme.colors.borderColor),
            elevation = StcTheme.dimens.grid_1
        ) {
            // Inner padding applies to every child of the card: the resend row, the details row
            // and the status line.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_2)) {
                // Aligned to the end of the card. Being clickable itself, this row catches taps on
                // the resend text before they reach the card's click handler.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                        // Tapping the resend label triggers the resend callback instead of the
                        // card's open callback.
                        onResendItemClick.invoke(transaction)
                }) {
                    Text(
                        text = stringResource(id = RemittanceR.string.resend),
                        modifier = Modifier,
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.h5
                    )
                    // Fixed 10dp gap between the resend label and its icon, independent of the
                    // theme dimens used elsewhere.
                    Spacer(modifier = Modifier.width(10.dp))
                    // The icon has an empty content description, so accessibility services get no
                    // separate label for it; the resend text beside it carries the meaning.
                    Image(
                        painter = painterResource(id = RemittanceR.drawable.repeat_transaction),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            // Compose lets the innermost clickable take the tap, so a tap on the
                            // icon fires this handler once, not the row's as well.
                            onResendItemClick.invoke(
                                transaction
                            )
                        }
                    )
                    // Trailing grid_1 gap keeps the icon away from the card's end padding.
                    Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                }
                // Details on the left, arrow on the right, centred vertically against each other.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives this column all the width the arrow icon does not use, so
                    // long values wrap or shrink inside it rather than pushing the arrow out.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // Label modifier shared by every label/value row. weight(0.4f) against the
                        // value's 0.6f gives labels 40% of a row, so on a 300dp row a label gets
                        // 120dp.
                        val firstSecondLastDivisionModifier by remember {
                            mutableStateOf(
                                Modifier.weight(0.4f)
                            )
                        }
                        // Value modifier: the other 60% of a row (180dp of 300dp), minus 60dp end
                        // padding, which leaves the value text 120dp in that example. Being
                        // remembered, the same instance is reused on every recomposition of this
                        // item.
                        val secondDivisionModifier by remember {
                            mutableStateOf(
                                Modifier
                                    .weight(0.6f)
                                    .align(Alignment.CenterHorizontally)
                                    .padding(end = 60.dp)
                            )
                        }
                        // Beneficiary name sits above the rows without the shared modifiers, so it
                        // takes its natural width instead of the 40/60 split.
                        Text(
                            transaction.beneficiary.fullName,
                            style = MaterialTheme.typography.button.copy(
                                textAlign = TextAlign.Start,
                                color = MaterialTheme.colors.onBackground,
                                letterSpacing = 0.26.sp
                            )
                        )

                        // Sent amount row: label at 40% and value at 60%, centred vertically.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(id = RemittanceR.string.sent_amount),
                                firstSecondLastDivisionModifier,
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    letterSpacing = 0.26.sp,
                                )
                            )

                            // amountSent is turned into a string, formatted by getFormattedPrice,
                            // then passed as the format argument of the bhd_currency string
                            // resource, so the currency wording comes from resources.
                            ResponsiveText(
                                modifier = secondDivisionModifier,
                                text = stringResource(
                                    id = com.sollalix.commonui.R.string.bhd_currency,
                                    transaction.amountSent.toString().getFormattedPrice()
                                ),
                                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W700, letterSpacing = 0.26.sp),
                                color = MaterialTheme.colors.secondary,
                                textAlign = TextAlign.Right
                            )
                        }
                        // Receiver amount row, using the same shared label/value modifiers.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(id = RemittanceR.string.receiver_gets),
                                firstSecondLastDivisionModifier,
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    letterSpacing = 0.26.sp,
                                )
                            )

                            // Built by plain interpolation, not a resource: the currency field,
                            // one space, then the amount after getForeignAmount. The order stays
                            // fixed whatever the locale.
                            ResponsiveText(
                                modifier = secondDivisionModifier,
                                text = "${transaction.amountReceiveCurrency} ${transaction.amountReceive.getForeignAmount()}",
                                style = MaterialTheme.typography.caption.copy(letterSpacing = 0.26.sp),
                                color = MaterialTheme.colors.primary,
                                textAlign = TextAlign.Right
                            )
                        }
                        // Paid amount row, using the same 40/60 split.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(id = RemittanceR.string.paid_amount),
                                firstSecondLastDivisionModifier,
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    letterSpacing = 0.26.sp,

                                    )
                            )

                            // totalAmountSent is formatted with the same bhd_currency resource as
                            // the sent amount, but set at 14sp in the onBackground colour so it
                            // reads differently from the secondary-coloured sent value.
                            ResponsiveText(
                                modifier = secondDivisionModifier,
                                text = stringResource(
                                    id = com.sollalix.commonui.R.string.bhd_currency,
                                    transaction.totalAmountSent.toString().getFormattedPrice()
                                ),
                                style = MaterialTheme.typography.body1.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W700,
                                    letterSpacing = 0.26.sp
                                ),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Right
                            )
                        }

                        // Delivery method row.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(id = RemittanceR.string.delivery_method),
                                firstSecondLastDivisionModifier,
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    letterSpacing = 0.26.sp,
                                )
                            )

                            // Shows the name property of deliveryType as is, with no string
                            // resource lookup, and limits it to one line.
                            ResponsiveText(
                                modifier = secondDivisionModifier,
                                text = transaction.beneficiary.deliveryType.name,
                                style = MaterialTheme.typography.h5.copy(
                                    letterSpacing = 0.26.sp
                                ),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Right,
                                maxLines = 1
                            )
                        }

                        // Extra 3dp gap separates the reference ID from the amount rows above.
                        Spacer(modifier = Modifier.height(3.dp))

                        // Unlike the rows above, this row fills the width explicitly and sets no
                        // vertical alignment, so a multi-line label and the ID line up at the top.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                stringResource(id = RemittanceR.string.reference_id) + ":",
                                firstSecondLastDivisionModifier,
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start,
                                    letterSpacing = 0.26.sp,

                                )
                            )

                            // Tracking ID limited to one line and given tighter letter spacing
                            // (0.20sp) than the other values.
                            ResponsiveText(
                                modifier = secondDivisionModifier,
                                text = transaction.trackingId,
                                style = MaterialTheme.typography.h5.copy(letterSpacing = 0.20F.sp),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Right,
                                maxLines = 1
                            )
                        }
                    }

                    // Decorative forward arrow (no content description) at 30% opacity. It adds no
                    // click handler of its own, so a tap on it goes to the card.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_next),
                        contentDescription = null,
                        tint = MaterialTheme.colors.onBackground.copy(alpha = 0.30f)
                    )
                }

                // Status label is shown only for statuses known to TransactionActivityStatusType
                TransactionActivityStatusType.values().firstOrNull {
                    // Linear search over every status entry for one whose type equals
                    // transactionStatusId. If none matches, nothing is drawn, even when statusName
                    // is present.
                    it.type == transaction.transactionStatusId
                }?.let {
                    // The text comes from the transaction's statusName, with a leading space, but
                    // the colour comes from the matched enum entry, so the wording and colour come
                    // from different sources.
                    Text(
                        modifier = Modifier.align(Alignment.End),
                        text = " ${transaction.statusName}",
                        style = MaterialTheme.typography.h5.copy(
                            textAlign = TextAlign.Right,
                            color = it.color,
                            lineHeight = 24.sp,
                            letterSpacing = 0.12.sp,
                        )
                    )
                }
            }
        }
    }
}
