/*
 * Function object that forwards every call to the given back-button callback.
 */
package com.sollalix.cards.screens

class BackButtonClickAction(
    private val onBackButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackButtonClick()
    }
}
