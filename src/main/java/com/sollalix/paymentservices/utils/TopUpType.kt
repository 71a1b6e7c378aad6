/*
 * Two kinds of top-up: denomination or recharge.
 */
package com.sollalix.paymentservices.utils

enum class TopUpType {DENOMINATION, RECHARGE}
