/*
 * Module-internal string keys for fields such as amount, gateway and email; every literal is
 * distinct, so no two constants share a key.
 */
package com.sollalix.marketplace.data

internal const val AMOUNT = "amount"
internal const val GATEWAY = "gateway"
internal const val KEYS = "keys"
internal const val PACKAGE = "package"
internal const val EMAIL = "email"
internal const val CPR = "cpr"
internal const val REGISTRATION_NUMBER = "registration-number"
internal const val ADDRESS_1 = "address1"
internal const val ADDRESS_2 = "address2"
internal const val SELECTION_ID = "selection-id"
