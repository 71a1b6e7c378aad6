/*
 * Mutable holder for a card type, which stays -1 until assigned.
 */
package com.sollalix.cards.viewmodels

import javax.inject.Inject

class VerifyCardPinIdentifierInjection @Inject constructor() {
    var cardType = -1
}
