/*
 * Calling this function object simply runs the wrapped contact-list callback once.
 */
package com.sollalix.paymentservices.screens

/**
 * Show contact list
 */
private class PrepaidContactListClick(private val onContactListClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onContactListClick()
    }
}
