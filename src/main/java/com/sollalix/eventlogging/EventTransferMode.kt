/*
 * Pairs each transfer mode with its spaced display string, such as "Cash Pickup".
 */
package com.sollalix.eventlogging

enum class EventTransferMode(val value: String) {
    BankAccount(value = "Bank Account"),
    CashPickup(value = "Cash Pickup"),
    MobileWallet(value = "Mobile Wallet")
}
