/*
 * Holds the previous screen's navigation callback in Compose state, so composables that read
 * previousScreenCallback recompose when onContinueClick stores a new value.
 * resetPreviousScreenCallbackStatus puts it back to Default, which is also the starting value.
 */
package com.sollalix.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PreviousScreenNavigationCallbackVM @Inject constructor() : ViewModel() {
    /**
     * The setter writes through to this state object, which is what makes reads observable to
     * Compose.
     */
    private val previousScreenCallbackState: MutableState<PreviousScreenNavigationCallback> =
        mutableStateOf(PreviousScreenNavigationCallback.Default)
    var previousScreenCallback: PreviousScreenNavigationCallback
        get() = previousScreenCallbackState.value
        set(value) {
            previousScreenCallbackState.value = value
        }

    val onContinueClick: (previousScreenCallback: PreviousScreenNavigationCallback) -> Unit = {
        previousScreenCallback = it
    }

    fun resetPreviousScreenCallbackStatus() {
        previousScreenCallback = PreviousScreenNavigationCallback.Default
    }
}
