/*
 * Wraps the profile icon callback as a function object that forwards each invocation.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarHomeProfileClick(
    private val onProfileIconClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onProfileIconClick()
    }
}
