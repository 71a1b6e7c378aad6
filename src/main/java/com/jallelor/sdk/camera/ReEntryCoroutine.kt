package com.jallelor.sdk.camera

/**
 * Runs the ProcessFlashingFrame action: resets flashing, handles the frame
 * and refreshes the view.
 */
internal class ReEntryCoroutine(private val gpa: GpaFlashController, private val action: GpaFlashController.GpaAction.ProcessFlashingFrame) {
    /**
     * Unlike the canny path, flashing is reset before the frame is handled.
     */
    suspend operator fun invoke() = with(gpa) { resetFlashing(); action.frame.handleFlashingFrame(); refreshView() }
}
