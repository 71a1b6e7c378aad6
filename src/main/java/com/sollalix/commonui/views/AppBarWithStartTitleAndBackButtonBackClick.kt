/*
 * Wraps the back icon callback as a function object that forwards each invocation.
 */
package com.sollalix.commonui.views

@Suppress("FunctionNaming", "FunctionName")
class AppBarWithStartTitleAndBackButtonBackClick(
    private val backIconClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        backIconClick()
    }
}
