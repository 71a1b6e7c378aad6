/*
 * DisposableEffect cleanup that sets the window's soft input mode to adjust-resize, and does
 * nothing when the window is null.
 */
package com.sollalix.paymentservices.screens

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class SoftInputModeRestorer(
    private val window: Window?,
) : DisposableEffectResult {
    override fun dispose() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
