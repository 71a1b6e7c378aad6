package com.sollalix.commonui

import android.content.Context
import android.widget.Toast

import com.sollalix.dto.IS_SAVED_DEBIT_CARD_ENABLED
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.SavedDebitCardsListResponseBody

/**
 * Null or empty gateways show a toast and open nothing. Otherwise exactly one of the callbacks
 * below runs.
 */
fun processPaymentGateways(
    context: Context,
    gateways: List<Gateway>?,
    savedDebitCards: List<SavedDebitCardsListResponseBody.Card>?,
    fromSuccess: Boolean = false,
    fromError: Boolean = false,
    openGateways: (gateways: Gateways?) -> Unit,
    openGatewaysWithSavedDebitCards: (gateways: Gateways?) -> Unit,
    fetchSavedDebitCards: (() -> Unit)? = null
) {
    if (!gateways.isNullOrEmpty()) {
        if (fromError) { // after an error, open the gateways without the saved cards
            openGateways(Gateways(gateways))
        } else {
            // The saved-card path applies only when the flag is on and some gateway identifier
            // contains the debit card identifier.
            if (IS_SAVED_DEBIT_CARD_ENABLED && gateways.any { gateway ->
                    gateway.identifier.contains(
                        Gateway.Companion.Identifiers.DebitCard.identifier,
                    )
                }) // check if the gateways list also has the debit card gateway
                if (savedDebitCards.isNullOrEmpty()) { // check if no already fetched cards then fetch from the api
                    // A non-null empty list means the cards were already fetched and there are
                    // none. In that case the plain gateways open instead of fetching again.
                    if (fromSuccess || (savedDebitCards != null)) { // check if came from success operation
                        openGateways(Gateways(gateways))
                    } else {
                        // When no fetch callback is given, nothing opens here.
                        fetchSavedDebitCards?.invoke()
                    }
                } else {
                    openGatewaysWithSavedDebitCards(Gateways(gateways, savedDebitCards))
                }
            else {
                openGateways(Gateways(gateways))
            }
        }
    } else {
        Toast.makeText(context, context.getString(R.string.gateway_not_exist), Toast.LENGTH_SHORT).show()
    }
}
