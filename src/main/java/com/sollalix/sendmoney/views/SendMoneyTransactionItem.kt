/*
 * Renders one send-money transaction as a tappable card with an optional date header above it. The
 * transaction's mode picks the leading icon and the colour of the amount. Whichever of its
 * beneficiary and stcPay parts is non-null supplies the identity lines, which are followed by a
 * status row, the formatted amount and a trailing arrow. The composable keeps no state of its own,
 * so every value is read again from the parameters on each recomposition. A tap anywhere on the
 * card hands the same transaction object back through the callback.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.theme.orange
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.util.SendMoneyTransactionType
import com.sollalix.util.formattedPrice

/**
 * Takes the transaction to draw, a callback that receives that transaction when the card is
 * tapped, and a date label that may be empty.
 */
@Composable
fun SendMoneyTransactionItem(
    sendMoneyTransaction: SendMoneyTransactionStatus,
    onSendMoneyTransactionClick: (SendMoneyTransactionStatus) -> Unit,
    date: String
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty date emits no Text at all, so there is neither a header nor its top padding,
        // and the card follows the previous item directly.
        if (date.isNotEmpty())
            Text(
                text = date,
                modifier = Modifier.padding(top = StcTheme.dimens.grid_1_5),
                style =
                MaterialTheme.typography.h4.copy(
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start
                )
            )
        // The clickable comes after the padding in the modifier chain, so the vertical spacing
        // around the card does not react to taps. The whole card surface is one click target.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = StcTheme.dimens.grid_1,
                    bottom = StcTheme.dimens.grid_1
                )
                .clickable { onSendMoneyTransactionClick(sendMoneyTransaction) },
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            backgroundColor = MaterialTheme.colors.background,
            border = BorderStroke(StcTheme.dimens.plane_1, borderColor(MaterialTheme.colors)),
            elevation = StcTheme.dimens.plane_2
        ) {
            // The end padding is one grid step, while start, top and bottom use two, because the
            // trailing arrow already adds visual space on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = StcTheme.dimens.grid_2,
                        top = StcTheme.dimens.grid_2,
                        end = StcTheme.dimens.grid_1,
                        bottom = StcTheme.dimens.grid_2
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fawri+ and Fawri transfers get their own icon, everything else shows the stc pay logo
                val icon = when {
                    // The branches are tested top to bottom, comparing the raw mode with each enum
                    // constant's value by equality. Any mode that matches neither pair, including
                    // null or an unknown string, takes the else icon.
                    sendMoneyTransaction.mode == SendMoneyTransactionType.FAWRI_PLUS_OUTGOING.value || sendMoneyTransaction.mode == SendMoneyTransactionType.FAWRI_PLUS_INCOMING.value -> R.drawable.ic_fawri_plus
                    sendMoneyTransaction.mode == SendMoneyTransactionType.FAWRI_OUTGOING.value || sendMoneyTransaction.mode == SendMoneyTransactionType.FAWRI_INCOMING.value -> R.drawable.ic_fawri_basic
                    else -> com.sollalix.util.R.drawable.stc_pay
                }
                // The icon is fixed at 40 by 40 dp, and a null contentDescription marks it as
                // decorative for accessibility services.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .width(40.dp)
                )
                // This row fills the width left after the icon, and SpaceBetween pushes the amount
                // and arrow group to the far end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = StcTheme.dimens.grid_1, end = StcTheme.dimens.grid_1),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this column only the width left after the amount group is
                    // measured, so long IBANs or names wrap instead of pushing the amount off
                    // screen.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = StcTheme.dimens.grid_0_5)
                    ) {
                        // Inside run, iban and nickName refer to the beneficiary's own properties.
                        // A null beneficiary skips both lines. This block and the stcPay block are
                        // independent, so if both are non-null, all their lines are shown in this
                        // order.
                        sendMoneyTransaction.beneficiary?.run {
                            // A line appears only when the value is neither null nor empty.
                            // Because of that check, toString here yields the text itself.
                            if (iban.isNullOrEmpty().not()) {
                                Text(
                                    text = iban.toString(),
                                    style = MaterialTheme.typography.h5.copy(
                                        color = MaterialTheme.colors.onBackground,
                                        fontWeight = FontWeight.W700,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                            // The nickname uses regular weight under the bold IBAN.
                            if (nickName.isNullOrEmpty().not()) {
                                Text(
                                    text = nickName.toString(),
                                    style = MaterialTheme.typography.h5.copy(
                                        color = MaterialTheme.colors.onBackground,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                        }
                        sendMoneyTransaction.stcPay?.run {
                            // number is only checked for null, not for emptiness, and is converted
                            // with toString whatever its type.
                            number?.let {
                                Text(
                                    text = it.toString(),
                                    style = MaterialTheme.typography.h5.copy(
                                        color = MaterialTheme.colors.onBackground,
                                        fontWeight = FontWeight.W700,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                            // name follows the same non-null, non-empty rule as nickName.
                            if (name.isNullOrEmpty().not()) {
                                Text(
                                    text = name.toString(),
                                    style = MaterialTheme.typography.h5.copy(
                                        color = MaterialTheme.colors.onBackground,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                        }

                        // Top alignment keeps the label level with the first line of the status if
                        // the status wraps.
                        Row(verticalAlignment = Alignment.Top) {
                            Text(
                                text = stringResource(com.sollalix.sendmoney.R.string.tv_status),
                                style = MaterialTheme.typography.h5.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Start
                                )
                            )

                            // The status is coloured orange only on an exact, case-sensitive match
                            // with "Under Process". Any other text, such as "under process" or a
                            // value with trailing spaces, falls back to the theme's secondary
                            // colour.
                            Text(
                                text = sendMoneyTransaction.status,
                                modifier = Modifier.padding(start = StcTheme.dimens.grid_0_5),
                                style = MaterialTheme.typography.h5.copy(
                                    color = if (sendMoneyTransaction.status == "Under Process") orange else MaterialTheme.colors.secondary,
                                    fontWeight = FontWeight.W700,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The mode is read once so the colour test below compares one local value.
                        val mode = sendMoneyTransaction.mode
                        // The amount goes through formattedPrice first and is then inserted into a
                        // string resource as its format argument.
                        Text(
                            text = stringResource(
                                id = R.string.bhd_currency,
                                sendMoneyTransaction.amountSent.formattedPrice
                            ),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = StcTheme.dimens.grid_1),
                            style = MaterialTheme.typography.body1.copy(
                                // Outgoing transfers are highlighted in orange
                                color = if (mode == SendMoneyTransactionType.FAWRI_PLUS_OUTGOING.value || mode == SendMoneyTransactionType.FAWRI_OUTGOING.value || mode == SendMoneyTransactionType.P2P_OUTGOING.value) {
                                    // Only the three outgoing modes listed are orange.
                                    // FAWRI_PLUS_INCOMING, FAWRI_INCOMING and any unlisted mode
                                    // fall to the else branch.
                                    orange
                                } else {
                                    // This is the imported secondaryColor value, not
                                    // MaterialTheme.colors.secondary, which the status text uses.
                                    secondaryColor
                                },
                                fontWeight = FontWeight.W700,
                                textAlign = TextAlign.Start
                            )
                        )

                        // The arrow is tinted with the onBackground colour at 30 percent alpha so
                        // it stays faint in both light and dark palettes. It has no content
                        // description, so screen readers skip it.
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_next),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            colorFilter = ColorFilter.tint(
                                MaterialTheme.colors.onBackground.copy(
                                    alpha = .3f
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
