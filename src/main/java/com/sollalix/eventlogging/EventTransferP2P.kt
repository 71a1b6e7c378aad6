/*
 * Pairs each peer-to-peer entry method, number or QR, with its string.
 */
package com.sollalix.eventlogging

enum class EventTransferP2P(val value: String) {
    Number(value = "Number"),
    QR(value = "QR")
}
