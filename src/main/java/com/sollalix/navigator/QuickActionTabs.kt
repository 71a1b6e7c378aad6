/*
 * Three tab choices with no payload, kept in declaration order.
 */
package com.sollalix.navigator

enum class QuickActionTabs {
    REMITTANCE,
    DIGITAL_CARD,
    PHYSICAL_CARD
}
