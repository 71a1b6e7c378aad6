/*
 * Renders a full-screen empty state for a beneficiary list by centring the shared empty-list
 * layout both vertically and horizontally.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollalix.commonui.views.EmptyListLayout

@Composable
@Suppress(
    "LongMethod",
)
fun BeneficiaryListEmptyLayout(text: String) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passes the message through unchanged and hides the call-center text.
        EmptyListLayout(text = text, showCallCenterText = false)
    }
}
