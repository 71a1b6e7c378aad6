/*
 * Pairs each kind of limited transaction with its readable string value, such as "ATM Withdraw".
 */
package com.sollalix.eventlogging

enum class LimitERRORTYPE(val value: String) {
    BIllPayment("Bill Payment"),
    LocalTransfer("Local Transfer"),
    InternationalTransfer("International Transfer"),
    PeerToPeer("Peer to Peer"),
    AtmWithdraw("ATM Withdraw")
}
