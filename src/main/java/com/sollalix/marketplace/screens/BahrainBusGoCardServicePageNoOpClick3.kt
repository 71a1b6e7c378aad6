/*
 * A second click handler that also does nothing when invoked.
 */
package com.sollalix.marketplace.screens

private object BahrainBusGoCardServicePageNoOpClick3 : Function0<Unit> {
    override fun invoke() {
    }
}
