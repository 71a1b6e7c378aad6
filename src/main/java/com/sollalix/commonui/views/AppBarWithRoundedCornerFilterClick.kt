/*
 * Wraps an optional filter icon callback as a function object; invoking does nothing when it is
 * null.
 */
package com.sollalix.commonui.views

@Suppress("FunctionName", "FunctionNaming")
class AppBarWithRoundedCornerFilterClick(
    private val filterIconClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        filterIconClick?.invoke()
    }
}
