/*
 * On disposal, sets the window's soft input mode back to adjust-resize; when the window is null,
 * dispose does nothing.
 */
package com.sollalix.marketplace.screens

import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.DisposableEffectResult

private class BahrainBusGoCardServiceScreenSoftInputDisposable(
    private val window: Window?,
) : DisposableEffectResult {
    override fun dispose() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
