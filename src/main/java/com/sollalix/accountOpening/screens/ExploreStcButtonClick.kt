/*
 * Function object that forwards each invocation unchanged to the supplied callback.
 */
package com.sollalix.accountOpening.screens

class ExploreStcButtonClick(private val onExploreStcButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onExploreStcButtonClick.invoke()
    }
}
