/*
 * Renders a payment-choice bottom sheet, capped at half the screen height, that lists the gateways
 * held by the injected view model followed by any saved debit cards. Tapping a gateway row stores
 * it in the view model's selectedGateway, then reports its itemIdentifier with a null token and
 * the gateway mode value. Tapping a saved card stores it in selectedDebitCard, then reports a
 * debit-card gateway identifier with the card token and the saved-card mode value. The caller's
 * onPaymentClick therefore always receives the identifier, then the card token or null, then the
 * mode. For the wallet entry, the gateway row also shows the balance, split at its dot so the
 * fraction can use smaller type.
 */
package com.sollalix.payment.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.payment.data.PaymentMode
import com.sollalix.payment.viewModel.PaymentGatewayBottomSheetVM
import com.sollalix.util.formattedPrice

/**
 * Nothing below the title is drawn unless the view model holds a non-null, non-empty gateway list,
 * so saved cards stay hidden as well when there are no gateways.
 */
@Composable
fun PaymentGatewayBottomSheet(onPaymentClick: (String?, String?, Int) -> Unit) {
    val vm = hiltViewModel<PaymentGatewayBottomSheetVM>()

    // The cap is half of screenHeightDp, e.g. 400 dp on an 800 dp screen. The list uses weight
    // with fill set to false, so it takes only the height its content needs and scrolls only when
    // that exceeds what is left after the title.
    Column(
        modifier = Modifier
            .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.5f).dp)
            .background(color = MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.how_would_you_like_to_send_you),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = StcTheme.dimens.grid_3_5,
                    bottom = StcTheme.dimens.grid_3
                ),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Bold
            )
        )

        vm.paymentGateways?.gateways?.takeIf { it.isNotEmpty() }?.let {
            // May be null or empty; both the divider rule for gateways and the card section test
            // it with isNullOrEmpty, so they agree on whether a card section follows.
            val savedCards = vm.paymentGateways?.savedDebitCards
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = StcTheme.dimens.grid_2)
                    .weight(1f, fill = false)
            ) {
                // Here it is the gateway list from the let; inside the card block below, it is
                // rebound to the card index, so the two must not be confused when editing.
                items(it.size) { index ->
                    val item = it[index]
                    // The tapped gateway is written to the view model before the callback, and the
                    // callback reads it back, so it reports the tapped row's itemIdentifier rather
                    // than its identifier.
                    PaymentGatewayItem(item) { gateway ->
                        vm.selectedGateway.value = gateway
                        onPaymentClick(
                            vm.selectedGateway.value?.itemIdentifier, null,
                            PaymentMode.GATEWAY.value
                        )
                    }
                    // Each gateway gets a divider except the last, which also gets one when cards
                    // follow, to separate the two sections. With 3 gateways and 2 cards, dividers
                    // appear after all 3 gateways and after the first card only.
                    if (index != it.lastIndex || !savedCards.isNullOrEmpty()) {
                        Divider(
                            modifier = Modifier
                                .padding(horizontal = StcTheme.dimens.grid_1)
                                .fillMaxWidth(),
                            color = MaterialTheme.colors.borderColor
                        )
                    }
                }
                if (!savedCards.isNullOrEmpty()) {
                    items(count = savedCards.size) {
                        val card = savedCards[it]
                        SaveDebitCardItem(item = card) {
                            vm.selectedDebitCard.value = it
                            // This is a substring match on identifier, so any gateway whose
                            // identifier contains the debit-card identifier qualifies, and the
                            // first such one wins. If none matches, the bare debit-card identifier
                            // is sent.
                            val gateway = vm.paymentGateways?.gateways?.firstOrNull { gateway ->
                                gateway.identifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier)
                            }

                            onPaymentClick(
                                gateway?.identifier ?: Gateway.Companion.Identifiers.DebitCard.identifier,
                                vm.selectedDebitCard.value?.cardToken,
                                PaymentMode.SAVED_DEBIT_CARD.value
                            )
                        }
                        // Dividers go only between cards, never after the final one.
                        if (it != savedCards.lastIndex) {
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = StcTheme.dimens.grid_1)
                                    .fillMaxWidth(),
                                color = MaterialTheme.colors.borderColor
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The whole padded row is the click target because clickable is applied before padding. The row
 * shows an icon, the title and, for the wallet entry only, the balance on the trailing side.
 */
@Composable
fun PaymentGatewayItem(item: Gateway, onItemClick: (Gateway) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(item)
            }
            .padding(
                horizontal = StcTheme.dimens.grid_3,
                vertical = StcTheme.dimens.grid_2
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is resolved from identifier, while the wallet check below uses
            // itemIdentifier. An identifier with no matching gateway yields a null drawable for
            // ImageViewLoader.
            ImageViewLoader(
                drawable = Gateway.getGatewayFromIdentifier(
                    item.identifier
                )?.drawable,
                width = 32.dp, height = 32.dp,
                backgroundColor = Color.Transparent,
                isRounded = false
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.itemTitle,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h3.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))

        // The isNotEmpty test keeps an empty itemIdentifier from ever matching, so only an exact,
        // non-empty match with the wallet identifier shows the balance.
        if (item.itemIdentifier.isNotEmpty() && item.itemIdentifier == Gateway.Companion.Identifiers.Wallet.identifier) {
            // Shows the fractional part of the balance in a smaller style when present
            BalanceResponseBody.getBalance().orEmpty().formattedPrice.split(".").also {
                // For example, a formatted "12.500" splits into "12" and "500". The currency
                // string is built with "12.", and "500" follows in h5 type with a top offset. Only
                // the first two parts are used, and a value with no dot falls to the else branch
                // as a single line.
                if (it.size >= 2) {
                    val balanceIntegerPart = it[0]
                    val fractionalValue = it[1]
                    Row(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.bhd_currency, "$balanceIntegerPart."),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h2.copy(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Text(
                            text = fractionalValue,
                            modifier = Modifier.padding(top = StcTheme.dimens.plane_1),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h5.copy(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This branch formats the raw getBalance value into the currency string
                        // directly, not the formattedPrice result.
                        Text(
                            text = stringResource(id = R.string.bhd_currency, BalanceResponseBody.getBalance().orEmpty()),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h2.copy(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * Draws one tappable saved-card row. The bank image is loaded from bankImage, with the debit icon
 * used as placeholder and on error. The masked number comes from cardLastDigits, with an empty
 * string substituted when they are null.
 */
@Composable
fun SaveDebitCardItem(item: SavedDebitCardsListResponseBody.Card, onItemClick: (SavedDebitCardsListResponseBody.Card) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(item)
            }
            .padding(
                horizontal = StcTheme.dimens.grid_3,
                vertical = StcTheme.dimens.grid_2
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageViewLoader(
                imageUrl = item.bankImage,
                placeholder = com.sollalix.util.R.drawable.ic_gateway_debit,
                error = com.sollalix.util.R.drawable.ic_gateway_debit,
                width = 32.dp, height = 32.dp,
                backgroundColor = Color.Transparent,
                isRounded = false
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.card_mask_number, item.cardLastDigits ?: ""),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h3.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
}
