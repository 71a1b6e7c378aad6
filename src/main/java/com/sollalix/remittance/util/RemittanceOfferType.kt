/*
 * Offer kinds Fee, Rate and Cashback, numbered 1 to 3.
 */
package com.sollalix.remittance.util

enum class RemittanceOfferType(val value: Int) {
    Fee(1),
    Rate(2),
    Cashback(3)
}
