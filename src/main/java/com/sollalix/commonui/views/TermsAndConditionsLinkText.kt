/*
 * Renders the terms agreement sentence through HyperLinkText, which links the phrase Terms &
 * Conditions.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TermsAndConditionsLinkText :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both lists hold one entry each, and the phrase appears word for word in the sentence.
        HyperLinkText(
            Modifier,
            "I agree to Sample Wallet Terms & Conditions.",
            listOf("Terms & Conditions"),
            hyperLinks = listOf("https://google.com")
        )
    }
}
