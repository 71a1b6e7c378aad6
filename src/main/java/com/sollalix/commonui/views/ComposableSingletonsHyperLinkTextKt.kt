/*
 * Keeps one reassignable composable lambda that renders a HyperLinkText with a fixed consent
 * sentence.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsHyperLinkTextKt {
    /**
     * The one phrase in the link list appears word for word inside the sentence, and hyperLinks
     * also holds exactly one entry.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var wathiqConsentLinkText: @Composable () -> Unit = {
        HyperLinkText(
            Modifier,
            "I agree to sharing my identity documents with Wathiq which is an eKYC platform developed by BENEFIT to digitally authenticate, receive and verify my identity. Click here to learn more about Wathiq.",
            listOf("Click here to learn more about Wathiq"),
            hyperLinks = listOf("https://google.com"),
        )
    }
}
