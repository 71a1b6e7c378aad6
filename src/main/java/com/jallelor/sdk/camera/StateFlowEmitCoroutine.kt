package com.jallelor.sdk.camera

/**
 * Runs the SendView action: emits its view state to the preview flow.
 */
internal class StateFlowEmitCoroutine(val gpa: GpaFlashController, val action: GpaFlashController.GpaAction.SendView) {
    /**
     * Runs for SendView, which Idle produces from each NewCannyUi event.
     */
    suspend operator fun invoke() { with (gpa) { previewFlow.emit(action.gpaViewState) } }
}
