/*
 * Enumerates the four sources a contact list can be opened from.
 */
package com.sollalix.navigator

enum class ContactListFrom {
    FAWRI,
    P2P,
    PAYMENT_SERVICES,
    RECEIVERS
}
