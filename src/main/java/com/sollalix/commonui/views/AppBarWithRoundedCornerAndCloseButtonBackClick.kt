/*
 * Wraps the back icon callback as a function object; invoking it just forwards the call.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithRoundedCornerAndCloseButtonBackClick(
    private val backIconClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        backIconClick()
    }
}
