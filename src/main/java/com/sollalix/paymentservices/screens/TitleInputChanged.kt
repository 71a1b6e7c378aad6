/*
 * A text-change callback that drops its input, used by the disabled category field.
 */
package com.sollalix.paymentservices.screens

internal object TitleInputChanged : (String) -> Unit {
    override fun invoke(text: String) {
        // Do Nothing
    }
}
