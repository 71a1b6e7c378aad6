/*
 * Wraps an optional close callback as a function object; invoking it does nothing when the
 * callback is null.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithRoundedCornerAndCloseButtonCloseClick(
    private val onCloseButtonClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onCloseButtonClick?.invoke()
    }
}
