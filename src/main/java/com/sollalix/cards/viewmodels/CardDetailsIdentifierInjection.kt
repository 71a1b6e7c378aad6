/*
 * Mutable holder, starting at -1, that carries a card type into CardDetailsVM.
 */
package com.sollalix.cards.viewmodels

import javax.inject.Inject

class CardDetailsIdentifierInjection @Inject constructor() {
    var identifier: Int = -1
}
