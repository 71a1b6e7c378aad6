package com.sollalix.util

/** How a remittance reaches the beneficiary; value is the delivery type's id and its label. */
enum class DeliveryType(val value: String) {
    BANK_ACCOUNT("Bank Account"),
    CASH_PICKUP("Cash Pickup"),
    MOBILE_WALLET("Mobile Wallet")
}
