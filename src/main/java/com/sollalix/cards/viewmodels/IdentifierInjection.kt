/*
 * Injectable mutable holder for a card type, starting at -1.
 */
package com.sollalix.cards.viewmodels

import javax.inject.Inject

class IdentifierInjection @Inject constructor() {
    var cardType: Int = -1
}
