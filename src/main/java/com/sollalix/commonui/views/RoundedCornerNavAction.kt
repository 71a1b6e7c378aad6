/*
 * Singleton no-argument callback wired to the back-icon click of HistoryRoundedCornerAppBarLambda.
 */
package com.sollalix.commonui.views

object RoundedCornerNavAction : () -> Unit {
    override fun invoke() {
    }
}
