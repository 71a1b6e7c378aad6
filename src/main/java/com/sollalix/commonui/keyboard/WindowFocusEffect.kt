package com.sollalix.commonui.keyboard

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView

/**
 * Calls [onWindowFocusChanged] each time the window gains or loses focus, while the caller is
 * composed. The listener is removed when the caller leaves the composition, so none pile up.
 */
@Composable
fun WindowFocusEffect(onWindowFocusChanged: (Boolean) -> Unit) {
    val view = LocalView.current
    val currentOnWindowFocusChanged by rememberUpdatedState(onWindowFocusChanged)
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            currentOnWindowFocusChanged(hasFocus)
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }
}
