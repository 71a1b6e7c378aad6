/*
 * Holds CardPinVM's card type string; reading it before assignment throws.
 */
package com.sollalix.cards.viewmodels

import javax.inject.Inject

class CardPinIdentifierInjection @Inject constructor() {
    lateinit var cardType: String
}
