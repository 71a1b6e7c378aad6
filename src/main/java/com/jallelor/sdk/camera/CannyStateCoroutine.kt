package com.jallelor.sdk.camera

import com.jallelor.sdk.preview.PreviewState
import com.jallelor.sdk.scan.toSnapshot

/**
 * Sends the new canny preview state to the state machine as a NewCannyUi event.
 */
internal class CannyStateCoroutine(val gpa: GpaFlashController, val cannyState: PreviewState) {
    /**
     * Goes through the state machine, not the preview flow directly; in Idle this event becomes a
     * SendView action.
     */
    suspend operator fun invoke() { with(gpa) { stateMachine.transition(GpaFlashController.GpaEvent.NewCannyUi(cannyState.toSnapshot())) } }
}
