/*
 * Shared remittance limits and flags; initialPageIndex alone is mutable.
 */
package com.sollalix.remittance.util

const val MAX_AMOUNT_ALLOWED_TO_SEND_REMITTANCE = 2000.0
var initialPageIndex = 0
const val RateAlert = false
const val Max_Receiver_Amount = 99999999999999.0
