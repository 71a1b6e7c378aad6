/*
 * Wraps the notification icon callback as a function object whose invocation only forwards the
 * call.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarHomeNotificationClick(
    private val onNotificationIconClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onNotificationIconClick()
    }
}
