/*
 * Holds the latest bottom sheet result in Compose state, so reading composables recompose when
 * onContinueClick stores a new one; resetting to Default clears it after handling.
 */
package com.sollalix.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BottomSheetCallbackViewModel @Inject constructor() : ViewModel() {
    var bottomSheetStatus: BottomSheetCallback by mutableStateOf(BottomSheetCallback.Default)
    var onOTPResponseFailure: (() -> Unit)? = null

    val onContinueClick: (BottomSheetCallback) -> Unit = {
        bottomSheetStatus = it
    }

    fun resetBottomSheetCallbackStatus() {
        bottomSheetStatus = BottomSheetCallback.Default
    }
}
