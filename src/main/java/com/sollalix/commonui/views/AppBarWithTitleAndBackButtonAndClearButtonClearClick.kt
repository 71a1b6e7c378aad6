/*
 * Wraps the clear button callback as a function object; invoking it just forwards the call.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithTitleAndBackButtonAndClearButtonClearClick(
    private val onClearButtonClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClearButtonClick()
    }
}
