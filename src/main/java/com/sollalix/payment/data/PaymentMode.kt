/*
 * Fixes the integer codes that identify each payment mode.
 */
package com.sollalix.payment.data

enum class PaymentMode(val value: Int) {
    GATEWAY(100),
    SAVED_DEBIT_CARD(200)
}
