/*
 * Enumerates eight welcome card kinds; declaration order sets each constant's ordinal and values()
 * order.
 */
package com.sollalix.home.data

enum class WelcomeCardType {
    CPRAboutToExpiredCard,
    CPRExpiredCard,
    OrderPhysicalCard,
    ActivatePhysicalCard,
    EnablePaymentsCard,
    CashbackCard,
    UpgradeAvailableBalance,
    SendMoney
}
