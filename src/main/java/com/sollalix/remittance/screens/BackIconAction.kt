/*
 * Function object that runs the back-click callback when invoked.
 */
package com.sollalix.remittance.screens

internal class BackIconAction(
    private val backIconClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        backIconClick()
    }
}
