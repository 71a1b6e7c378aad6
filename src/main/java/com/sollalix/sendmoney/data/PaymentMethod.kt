/*
 * Two payment-method singletons, each tagged with a fixed lowercase string name.
 */
package com.sollalix.sendmoney.data

sealed class PaymentMethod(val name: String) {
    object Fawri : PaymentMethod(name = "fawri")
    object FawriPlus : PaymentMethod(name = "fawri_plus")
}
