/*
 * Integer codes for outgoing and incoming send-money transaction kinds, kept in value.
 */
package com.sollalix.util

enum class SendMoneyTransactionType(val value: Int) {
    FAWRI_PLUS_OUTGOING(1),
    FAWRI_OUTGOING(2),
    P2P_OUTGOING(3),
    FAWRI_PLUS_INCOMING(4),
    FAWRI_INCOMING(5),
    P2P_INCOMING(6)
}
