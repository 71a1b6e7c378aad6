/*
 * Singleton no-argument callback wired to the cross-icon click of
 * HistoryRoundedCornerAppBarLambda.
 */
package com.sollalix.commonui.views

object RoundedCornerEndAction : () -> Unit {
    override fun invoke() {
    }
}
