/*
 * Singleton no-argument callback wired to the help button of HistoryHelpAppBarLambda.
 */
package com.sollalix.commonui.views

object HistoryHelpIconAction : () -> Unit {
    override fun invoke() {
    }
}
