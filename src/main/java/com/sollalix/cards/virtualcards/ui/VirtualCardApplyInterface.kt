/*
 * Declares one callback, onVirtualCardApplied, that an implementer receives.
 */
package com.sollalix.cards.virtualcards.ui

interface VirtualCardApplyInterface {
    fun onVirtualCardApplied()
}
