/*
 * Draws the remittance review card: one dashed-bordered column with receiver details, then
 * transaction amounts, then delivery time, each section split by a dashed line. Every value comes
 * from remittanceSummaryResponseBody.value on the injected view model, read freshly each time
 * invoke runs. The view model's isRemittanceRateOfferAvailable and isRemittanceFeeOfferAvailable
 * choose between plain rows and rows that strike out the base figure and add an offered figure.
 * The reviewTransactionShowLoader flag, fixed at construction, only drives the placeholder
 * modifier on offered values and the delivery time.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM
import com.sollalix.remittance.views.CustomTextRow
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.getForeignAmount

/** Dashed card with the receiver and transaction details of the remittance under review. */
class RemittanceReviewTransactionContent(
    private val remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
    private val reviewTransactionShowLoader: Boolean,
) : @Composable () -> Unit {
    /**
     * Builds the whole card in one pass with no local state, so what appears is whatever the
     * summary holds when this composable runs. A null summary does not throw: every read is
     * null-safe and falls back to empty text or whatever the formatting helpers return for null.
     */
    @Composable
    override fun invoke() {
        // Modifier order matters here: background is applied before dashedBorder so the fill sits
        // under the border, and padding comes last so the rows are inset by grid_2 inside the
        // border rather than pushing the border outward.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .dashedBorder(
                    width = StcTheme.dimens.plane_1,
                    radius = StcTheme.dimens.grid_2,
                    color = MaterialTheme.colors.secondary
                )
                .padding(all = StcTheme.dimens.grid_2),
        ) {
            // Section heading for the receiver block, styled like the later transaction and
            // delivery-time headings (h3, W700, 22sp line height).
            Text(
                text = stringResource(id = R.string.receiver_details),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
            )
            // The rate object is read once here and reused by the exchange-rate row and the
            // offered-rate row. The offered-rate row still reads currencyCode through the full
            // summary path rather than this local.
            val rate = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.rate
            // Always shown, even when the summary or beneficiary is null; orEmpty() then yields an
            // empty value next to the label.
            CustomTextRow(
                title = stringResource(id = R.string.name_with_colon),
                value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.fullName.orEmpty(),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                )
            // Always shown like the name row; the value is the name property of deliveryType, or
            // empty when the summary, beneficiary or deliveryType is null.
            CustomTextRow(
                title = stringResource(id = R.string.delivery_method),
                value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.deliveryType?.name
                    ?: "",
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                )
            // The mobile row appears only when contactNumber is non-null and non-blank-length; an
            // empty string "" counts as absent, so no row is drawn for it.
            if (!remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.contactNumber.isNullOrEmpty()) {
                // The colon is appended in code to the mobile_number string, unlike the name row
                // whose resource already carries it in its id.
                CustomTextRow(
                    title = stringResource(id = R.string.mobile_number) + ":",
                    value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.contactNumber
                        ?: "",
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Right,
                        lineHeight = 22.sp
                    ),
                    )
            }
            // Unlike the neighbouring checks, this tests only that mobileWallet exists, not its
            // name. A wallet object whose name is null still draws the row, with an empty value
            // after the label.
            if (remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.mobileWallet != null) {
                // Wallet name label with a colon added in code; the value falls back to empty text
                // when the name is null.
                CustomTextRow(
                    title = stringResource(id = R.string.wallet_name) + ":",
                    value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.mobileWallet?.name
                        ?: "",
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Right,
                        lineHeight = 22.sp
                    ),
                    )
            }
            // Same rule as the mobile row: an account number that is null or "" hides the row
            // entirely.
            if (!remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.accountNumber.isNullOrEmpty()) {
                // The label comes from the shared commonui resources, not this module's R, with a
                // colon appended in code.
                CustomTextRow(
                    title = stringResource(id = com.sollalix.commonui.R.string.account) + ":",
                    value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.accountNumber
                        ?: "",
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Right,
                        lineHeight = 22.sp
                    ),
                    )
            }
            // The check is on the bank name itself, so a bank object with a null or empty name is
            // treated as no bank.
            if (!remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.bank?.name.isNullOrEmpty()) {
                // Only this receiver row sets maxLines = 2, letting a long bank name wrap to a
                // second line instead of staying on one.
                CustomTextRow(
                    title = stringResource(id = R.string.bank),
                    value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.beneficiary?.bank?.name
                        ?: "",
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Right,
                        lineHeight = 22.sp
                    ),
                    
                    maxLines = 2,
                    textAlign = TextAlign.Right
                )
            }
            // Dashed separator between receiver and transaction sections; the colour is passed as
            // the second positional argument at half opacity, with grid_1_5 spacing above and
            // below.
            DrawDashLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_1_5, bottom = StcTheme.dimens.grid_1_5),
                MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
            )
            // The leading empty string adds nothing; the visible text is the shared
            // transaction_details string followed by a colon.
            Text(
                text = "" + stringResource(id = com.sollalix.commonui.R.string.transaction_details) + ":",
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
            )
            // Amount sent, formatted by getFormattedPrice and placed into the bhd_currency string
            // resource as its format argument.
            CustomTextRow(
                title = stringResource(id = R.string.you_send_colon),
                value = stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.amountSent)
                ),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                
                textAlign = TextAlign.Right
            )
            // Joins the receive currency, one space and the offered receive amount as formatted by
            // getForeignAmount. It is built by plain string concatenation rather than a string
            // resource, so the order is fixed as currency then amount.
            CustomTextRow(
                title = stringResource(id = R.string.receiver_gets),
                value = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.amountReceiveCurrency + " " + getForeignAmount(
                    remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.offerReceiveAmount
                ),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                
                textAlign = TextAlign.Right
            )
            // Base exchange rate, built by getRateString from the bhd label and the receive
            // currency as text. When a rate offer exists the row is struck through and its colour
            // drops to 60% alpha of onBackground, so the offered row below reads as the one that
            // applies. If rate is null the value passed is null.
            CustomTextRow(
                title = stringResource(id = R.string.exchange_rate),
                value = rate?.getRateString(
                    stringResource(id = com.sollalix.commonui.R.string.bhd),
                    remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.amountReceiveCurrency.toString()
                ),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                
                textDecoration = if (remittanceReviewTransactionVM.isRemittanceRateOfferAvailable()) TextDecoration.LineThrough else TextDecoration.None,
                color = if (remittanceReviewTransactionVM.isRemittanceRateOfferAvailable()) MaterialTheme.colors.onBackground.copy(
                    alpha = 0.6f
                ) else MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Right
            )
            // The offered-rate row exists only when a rate offer is available. The same check also
            // drives the strike-through and dimming above, so the two rows always change together
            // within one composition.
            if (remittanceReviewTransactionVM.isRemittanceRateOfferAvailable()) {
                // Empty title and value leave only the offered rate visible on this row, under the
                // struck base rate. It uses rate.currencyCode and offerRateAmount, and falls back
                // to empty text when rate is null. The placeholder modifier is applied only to
                // this offered text while the loader flag is true.
                CustomTextRow(
                    title = "",
                    value = "",
                    offeredValue = rate?.getOfferedRateString(
                        stringResource(id = com.sollalix.commonui.R.string.bhd),
                        remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.rate?.currencyCode,
                        getForeignAmount(
                            remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.offerRateAmount
                        )
                    ) ?: "",
                    
                    modifierOfferedValue = Modifier
                        .fillMaxWidth(1f)
                        .then(Modifier.showPlaceHolder(reviewTransactionShowLoader)),
                    titleStyle = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                    valueStyle = MaterialTheme.typography.h5.copy(
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Right,
                        lineHeight = 22.sp
                    ),
                    textAlign = TextAlign.Right
                )
            }
            // Transfer fee row. The base fee is always shown, and when a fee offer is available it
            // is struck through and dimmed to 60% alpha, with the offered fee from offerFeeAmount
            // shown beside it under the loader placeholder. With no offer the offered value is ""
            // and the base fee shows in full colour.
            CustomTextRow(
                title = stringResource(id = R.string.transfer_fee),
                offeredValue = if (remittanceReviewTransactionVM.isRemittanceFeeOfferAvailable())
                    stringResource(
                        id = com.sollalix.commonui.R.string.bhd_currency,
                        getFormattedPrice(remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.offerFeeAmount.toString())
                    ) else "",
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                value = stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.transferFee)
                ),
                
                modifierOfferedValue = Modifier
                    .fillMaxWidth(1f)
                    .then(Modifier.showPlaceHolder(reviewTransactionShowLoader)),
                textDecoration = if (remittanceReviewTransactionVM.isRemittanceFeeOfferAvailable()) TextDecoration.LineThrough else TextDecoration.None,
                valueStyle = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                color = if (remittanceReviewTransactionVM.isRemittanceFeeOfferAvailable()) MaterialTheme.colors.onBackground.copy(
                    alpha = 0.6f
                ) else MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Right
            )
            // VAT follows the fee offer flag, not a separate VAT flag. One
            // isRemittanceFeeOfferAvailable result therefore strikes through both fee and VAT and
            // shows both offerFeeAmount and offerVatAmount together.
            CustomTextRow(
                title = stringResource(id = R.string.vat_with_colon),
                offeredValue = if (remittanceReviewTransactionVM.isRemittanceFeeOfferAvailable()) stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.offerVatAmount.toString())
                ) else "",
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                value = stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.vat)
                ),
                
                modifierOfferedValue = Modifier
                    .fillMaxWidth(1f)
                    .then(Modifier.showPlaceHolder(reviewTransactionShowLoader)),
                textDecoration = if (remittanceReviewTransactionVM.isRemittanceFeeOfferAvailable()) TextDecoration.LineThrough else TextDecoration.None,
                valueStyle = MaterialTheme.typography.h5.copy(
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Right,
                    lineHeight = 22.sp
                ),
                color = if (remittanceReviewTransactionVM.isRemittanceFeeOfferAvailable()) MaterialTheme.colors.onBackground.copy(
                    alpha = 0.6f
                ) else MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Right
            )
            // Total to pay always shows offerTotalAmountSent, whether or not any offer flag is
            // set, with no strike-through and no placeholder. It is the only value styled W700.
            // Its valueStyle has no textAlign, so right alignment comes only from the textAlign
            // argument.
            CustomTextRow(
                title = stringResource(id = R.string.total_to_pay),
                titleStyle = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                ),
                
                value = stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    getFormattedPrice(remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.offerTotalAmountSent)
                ),
                valueStyle = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.15.sp,
                    lineHeight = 22.sp
                ),
                textAlign = TextAlign.Right
            )
            // Second dashed separator, the same as the first, marking off the delivery-time
            // section.
            DrawDashLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_1_5, bottom = StcTheme.dimens.grid_1_5),
                MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
            )
            // Holds the label and delivery time side by side, both aligned to the top, so a
            // wrapped value grows downward beside a one-line label.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A weight of 0.5 on each of the two Texts splits the row's width in half. On a
                // 320dp-wide row, for example, the label and the value each get 160dp, whatever
                // their text lengths.
                Text(
                    text = stringResource(id = R.string.delivery_time_t_capital),
                    modifier = Modifier.weight(0.5f),
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                )
                // Delivery time text, empty when the summary or deliveryTime is null. It takes the
                // other half of the row and the loader placeholder. Its colour is passed as a
                // parameter (secondary) because the style copy sets no colour, which sets it apart
                // from the onBackground label.
                Text(
                    text = remittanceReviewTransactionVM.remittanceSummaryResponseBody.value?.deliveryTime
                        ?: "",
                    modifier = Modifier
                        .weight(0.5f)
                        .then(Modifier.showPlaceHolder(reviewTransactionShowLoader)),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.h3.copy(
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    ),
                )
            }
        }
    }
}
