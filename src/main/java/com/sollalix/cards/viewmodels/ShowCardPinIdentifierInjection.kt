/*
 * Mutable card-type holder that is filled in before ShowCardPinVM reads it.
 */
package com.sollalix.cards.viewmodels

import javax.inject.Inject

class ShowCardPinIdentifierInjection @Inject constructor() {
    var cardType: Int = -1
}
