/*
 * Wraps the back icon callback as a function object that forwards each invocation.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithLogoAndBackButtonBackClick(
    private val onBackIconClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onBackIconClick()
    }
}
