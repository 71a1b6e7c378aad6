/*
 * Callback for when the user picks a payment option, possibly null.
 */
package com.sollalix.cards.debitcards

import com.sollalix.cards.debitcards.rest.dto.PaymentOption

interface PaymentGatewayItemChangedListener {
    fun onPaymentGatewayItemSelected(paymentOption: PaymentOption?)
}
