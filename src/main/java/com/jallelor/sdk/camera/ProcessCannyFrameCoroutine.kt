package com.jallelor.sdk.camera

/**
 * Runs the ProcessCannyFrame action: handles the frame, resets flashing,
 * finishes the frame and refreshes the view.
 */
internal class ProcessCannyFrameCoroutine(private val gpa: GpaFlashController, private val action: GpaFlashController.GpaAction.ProcessCannyFrame) {
    /**
     * Steps run in sequence, so refreshView only runs after the frame is finished.
     */
    suspend operator fun invoke() = with(gpa) { with(action.frame) { handleCannyFrame(this); resetFlashing(); finishCannyFrame(this); refreshView() } }
}
