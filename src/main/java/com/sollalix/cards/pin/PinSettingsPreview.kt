/*
 * Shows PinSettingsLayout in the IDE preview with both callbacks as no-op lambdas.
 */
package com.sollalix.cards.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PinSettingsPreview() {
    PinSettingsLayout({}, {})
}
