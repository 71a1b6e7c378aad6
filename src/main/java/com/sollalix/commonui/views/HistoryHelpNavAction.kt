/*
 * Singleton no-argument callback wired to the back button of HistoryHelpAppBarLambda.
 */
package com.sollalix.commonui.views

object HistoryHelpNavAction : () -> Unit {
    override fun invoke() {
    }
}
