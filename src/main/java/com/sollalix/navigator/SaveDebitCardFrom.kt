/*
 * Two origins for saving a debit card. AddEditDebitCardScreen receives one as fromWhere.
 */
package com.sollalix.navigator

enum class SaveDebitCardFrom {
    ADD_CARD,
    ADD_MONEY
}
