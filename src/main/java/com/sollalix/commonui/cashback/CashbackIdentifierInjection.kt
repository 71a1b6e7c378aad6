/*
 * Holds the breakdown flag that CashbackVM reads once, when it is created.
 */
package com.sollalix.commonui.cashback

import javax.inject.Inject

class CashbackIdentifierInjection @Inject constructor() {
    var showBreakdown: Boolean = false
}
