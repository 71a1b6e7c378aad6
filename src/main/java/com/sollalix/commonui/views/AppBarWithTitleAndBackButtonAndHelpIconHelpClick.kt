/*
 * Wraps the help button callback as a function object; invoking it just forwards the call.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithTitleAndBackButtonAndHelpIconHelpClick(
    private val onHelpButtonClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onHelpButtonClick()
    }
}
