/*
 * Draws the delivery-method summary card inside a dashed border. For transfer fee and VAT, an
 * offered-price line sits above a SummaryItem marked for strike-through. These are followed by the
 * sent amount, a divider and a "you pay" total row. Every value is read from the view model's
 * State holders, so the card recomposes when they change. The offered-price lines always stay in
 * the layout and are only made transparent while feePromoOfferObject holds null, so rows keep the
 * same positions whether or not a promotion applies.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.gray
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.commonui.views.ResponsiveText
import com.sollalix.dto.response.Fee
import com.sollalix.remittance.R as RemittanceR
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import com.sollalix.remittance.views.sendMoneySummaryScreen.SummaryItem
import com.sollalix.util.getFormattedPrice

/**
 * feePromoOfferObject is read here to set the offered lines' alpha, and it is also forwarded to
 * each SummaryItem.
 */
@Suppress("LongMethod")
@Composable
internal fun SendMoneyDeliveryMethodScreenSummaryContent(
    feePromoOfferObject: State<Fee?>,
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM
) {
    // Modifier order matters here. The background is drawn first, the dashed border on top of it,
    // and the padding is applied last, so the content is inset inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .dashedBorder(
                StcTheme.dimens.plane_1,
                StcTheme.dimens.grid_3,
                MaterialTheme.colors.secondary
            )
            .padding(
                StcTheme.dimens.grid_2,
                StcTheme.dimens.grid_1,
                StcTheme.dimens.grid_2,
                StcTheme.dimens.grid_2
            )
    ) {
        // transfer fees
        Text(
            text = stringResource(
                R.string.bhd_currency,
                sendMoneyDeliveryMethodScreenVM.offeredTransferFee.value.getFormattedPrice()
            ),
            modifier = Modifier
                .padding(start = StcTheme.dimens.grid_1)
                .alpha(if (feePromoOfferObject.value != null) 1f else 0f)
                .fillMaxWidth(),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.End,
            lineHeight = 16.sp,
            maxLines = 1,
            style = MaterialTheme.typography.h5.copy(letterSpacing = 0.15.sp),
        )
        // The regular fee is passed as the plain toString() of its value. The offered amount above
        // goes through getFormattedPrice and the currency string instead.
        SummaryItem(
            value = stringResource(RemittanceR.string.transfer_fees),
            amount = (sendMoneyDeliveryMethodScreenVM.transferFee.value).toString(),
            lineThrough = true,
            feePromoOfferObject = feePromoOfferObject
        )

        // This follows the same pattern for VAT. The offered VAT shows only when a promo fee
        // object is present, and alpha 0 keeps its space otherwise.
        Text(
            text = stringResource(
                R.string.bhd_currency,
                sendMoneyDeliveryMethodScreenVM.offeredVat.value.getFormattedPrice()
            ),
            modifier = Modifier
                .padding(start = StcTheme.dimens.grid_1)
                .alpha(if (feePromoOfferObject.value != null) 1f else 0f)
                .fillMaxWidth(),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.End,
            lineHeight = 16.sp,
            maxLines = 1,
            style = MaterialTheme.typography.h5.copy(letterSpacing = 0.15.sp),
        )
        // lineThrough is true here as well, matching the transfer-fee row.
        SummaryItem(
            value = stringResource(RemittanceR.string.vat_with_colon),
            amount = (sendMoneyDeliveryMethodScreenVM.vat.value).toString(),
            lineThrough = true,
            feePromoOfferObject = feePromoOfferObject
        )

        // This is an always-invisible empty Text with the same style as the offered-price lines.
        // It acts as a spacer so the sent-amount row lines up in rhythm with the two rows above
        // it.
        Text(
            text = "",
            modifier = Modifier.padding(start = StcTheme.dimens.grid_1).alpha(0f)
                .fillMaxWidth(),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.End,
            lineHeight = 16.sp,
            maxLines = 1,
            style = MaterialTheme.typography.h5.copy(letterSpacing = 0.15.sp),
        )
        // The arguments are passed by position. localDisplayCurrency is already a display string
        // and is used as the amount unchanged, and lineThrough is false.
        SummaryItem(
            stringResource(RemittanceR.string.sent_amount),
            sendMoneyDeliveryMethodScreenVM.localDisplayCurrency.value,
            false,
            feePromoOfferObject = feePromoOfferObject
        )

        // The divider separates the fee breakdown from the total payable.
        Divider(
            modifier = Modifier.padding(
                horizontal = StcTheme.dimens.grid_3,
                vertical = StcTheme.dimens.grid_2
            ),
            color = gray
        )

        // SpaceBetween pushes the label to the start and the total to the end of the row.
        Row(
            modifier = Modifier
                .padding(horizontal = StcTheme.dimens.grid_3)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The label takes 30% of the row's available width. For example, a 300dp row gives the
            // label 90dp.
            Text(
                modifier = Modifier.fillMaxWidth(0.3f),
                text = stringResource(RemittanceR.string.you_pay),
                style = MaterialTheme.typography.button.copy(letterSpacing = 0.15.sp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Left,
                lineHeight = 22.sp
            )
            // The total fills the width left after the label, about 210dp in the example above,
            // minus its start padding. totalAmountToSend is formatted with getFormattedPrice and
            // placed into the currency string.
            ResponsiveText(
                modifier = Modifier.padding(start = StcTheme.dimens.grid_1).fillMaxWidth(1f),
                text = stringResource(
                    R.string.bhd_currency,
                    sendMoneyDeliveryMethodScreenVM.totalAmountToSend.value.getFormattedPrice()
                ),
                style = MaterialTheme.typography.button.copy(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.15.sp,
                    lineHeight = 22.sp
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.End,
                maxLines = 1,
            )
        }
    }
}
