/*
 * Wraps the back button callback as a function object; invoking it just forwards the call.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithTitleAndBackButtonAndHelpIconBackClick(
    private val onBackButtonClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onBackButtonClick()
    }
}
