/*
 * Returns null for any item, so the grid gets no explicit key from it.
 */
package com.sollalix.marketplace.screens

private object BahrainBusGoCardServicePageNoKey : Function1<Any?, Void?> {
    override fun invoke(
        p1: Any?,
    ): Void? {
        return null
    }
}
