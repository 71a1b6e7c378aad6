/*
 * Renders one row of a transaction history list: an optional date header above a clickable card
 * with an icon, title, time, signed amount and a trailing arrow. The status of the transaction is
 * checked first and can override the server image, the placeholder drawable and the amount colour.
 * Otherwise the transaction type decides the sign and the colour. The values are all derived once
 * at the top of the composable, and the layout below only reads them.
 */
package com.sollalix.commonui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.theme.orange
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.TransactionItem
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getTimeFormat

/**
 * The date is shown as a header above the card only when it is non-empty. A tap anywhere on the
 * card passes back the same transactionItem it was given.
 */
@Composable
fun HistoryItem(
    transactionItem: TransactionItem,
    date: String,
    onTransactionItemClick: (TransactionItem) -> Unit,
) {
    // The looked-up type model supplies the sign placed before the amount and the default amount
    // colour used when the status does not override it.
    val transactionTypeModel =
        TransactionType.getTransactionType(transactionItem.transactionType)
    // For the authorize, refunded and cancelled statuses the image is forced to an empty string,
    // so the status drawable below is shown instead of any server image. Other statuses keep
    // transactionItem.image, which may be null or empty.
    val image = when (transactionItem.status) {
        TransactionActivityStatusType.CardAuthorize.type,
        TransactionActivityStatusType.Refunded.type,
        TransactionActivityStatusType.Cancelled.type,
        -> ""
        else -> transactionItem.image
    }
    // Any status other than the three listed falls to the default drawable. That drawable is only
    // used when the server image is missing for such a status.
    val imagePlaceholder = when (transactionItem.status) {
        TransactionActivityStatusType.CardAuthorize.type -> R.drawable.ic_on_hold
        TransactionActivityStatusType.Refunded.type -> R.drawable.ic_refund
        TransactionActivityStatusType.Cancelled.type -> R.drawable.ic_setteld
        else -> R.drawable.ic_stc_pay
    }
    // Status wins over type. A refunded item is drawn in secondaryColor and a cancelled one in the
    // theme error colour, whatever its transaction type.
    val txtColor =
        when (transactionItem.status) {
            TransactionActivityStatusType.CardAuthorize.type -> orange
            TransactionActivityStatusType.Refunded.type -> secondaryColor
            TransactionActivityStatusType.Cancelled.type -> MaterialTheme.colors.error
            else -> transactionTypeModel.color
        }
    // A null dateTime leaves dateTimeToShow null, and the time line inside the card is then
    // skipped entirely. The raw value is reformatted from the server date-time pattern into the
    // time pattern.
    val dateTimeToShow = transactionItem.dateTime?.let {
        getFormattedDate(
            it,
            getDateTimeFormatFromServer(),
            getTimeFormat(),
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Passing an empty string drops the header and both spacers around it. A list can
        // therefore show the date only on the rows where it chooses to.
        if (date.isNotEmpty()) {
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // The text direction is fixed to left-to-right, so the date string keeps its order
            // even under a right-to-left layout.
            Text(
                text = date,
                style = MaterialTheme.typography.h4.copy(
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
                    letterSpacing = 0.46.sp,
                    textDirection = TextDirection.Ltr,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
        }
        // The clickable modifier sits on the card itself, so the icon, the texts and the arrow all
        // trigger the same callback.
        Card(
            shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onTransactionItemClick(transactionItem)
                },
            backgroundColor = MaterialTheme.colors.background,
            elevation = 2.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = StcTheme.dimens.grid_1_5,
                        vertical = StcTheme.dimens.grid_2,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The fixed grid_6 square keeps the text columns aligned across rows, whatever the
                // icon's own aspect ratio.
                Column(
                    modifier = Modifier.size(StcTheme.dimens.grid_6),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // A placeholder is passed only when the image is null or empty. For the three
                    // overridden statuses this always shows the status drawable. A non-empty URL
                    // is loaded with no placeholder.
                    ImageViewLoader(
                        imageUrl = image,
                        placeholder = if (image.isNullOrEmpty()) imagePlaceholder else null,
                        width = StcTheme.dimens.grid_6,
                        backgroundColor = Color.Transparent,
                        isRounded = false,
                        imageContentScale = ContentScale.Fit,
                    )
                }
                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                // The weight of 1f gives this row all the width left between the icon and the
                // arrow.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The inner weight lets the title column shrink while the amount column keeps
                    // its natural width, so a long title cannot push the amount out of view.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null title draws nothing, but the 2.dp spacer below is still laid out.
                        transactionItem.title?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colors.onBackground,
                                style = MaterialTheme.typography.h4,
                            )
                        }
                        Spacer(modifier = Modifier.height(2.dp))

                        if (dateTimeToShow != null) {
                            Text(
                                text = dateTimeToShow,
                                color = MaterialTheme.colors.onBackground.copy(alpha = .6f),
                                style = MaterialTheme.typography.h5,
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The sign, a space and the formatted currency string are joined together.
                        // For example, a sign of "-" with an amount display of "1.500" gives "- "
                        // followed by the bhd_currency resource filled with "1.500".
                        Text(
                            text = transactionTypeModel.sign +
                                " " + stringResource(
                                    R.string.bhd_currency,
                                    transactionItem.getAmountDisplay(),
                                ),
                            modifier = Modifier.align(Alignment.End),
                            color = txtColor,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.h4,
                        )
                        // The second amount line and its spacer appear only when
                        // internationalAmount is non-null. It is drawn at 8sp, smaller than the
                        // main amount.
                        transactionItem.internationalAmount?.let {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = it,
                                modifier = Modifier.align(Alignment.End),
                                color = MaterialTheme.colors.onBackground.copy(alpha = .6f),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.h5.copy(
                                    fontSize = 8.sp,
                                ),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_1))
                // The arrow is purely a visual cue, tinted gray. It has no click handler of its
                // own, and taps on it reach the card's callback.
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_forward_arrow),
                    contentDescription = "arrow",
                    colorFilter = ColorFilter.tint(gray),
                )
            }
        }
    }
}
