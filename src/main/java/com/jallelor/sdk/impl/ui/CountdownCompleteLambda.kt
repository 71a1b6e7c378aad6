package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.ScanPhase

/** Emits [ScanPhase.COUNTDOWN_COMPLETE] to the controller's completions flow. */
internal class CountdownCompleteLambda(
    private val controller: LivenessController,
) {
    suspend operator fun invoke() {
        // Called as a function; it suspends for as long as the emit does.
        controller.events().completions().emit(ScanPhase.COUNTDOWN_COMPLETE)
    }
}
