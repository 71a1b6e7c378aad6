/*
 * Wraps an optional cross icon callback as a function object; invoking does nothing when it is
 * null.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithRoundedCornerCrossClick(
    private val crossIconClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        crossIconClick?.invoke()
    }
}
