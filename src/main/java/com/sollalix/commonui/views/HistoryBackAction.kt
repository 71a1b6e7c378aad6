/*
 * Singleton no-argument callback used as the back-icon click handler in
 * HistoryStartTitleAppBarLambda.
 */
package com.sollalix.commonui.views

object HistoryBackAction : () -> Unit {
    override fun invoke() {
    }
}
