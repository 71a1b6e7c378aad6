/*
 * Applies each liveness state to the screen on the main thread. Results either finish the scan or
 * restart it, and progress configures and shows the overlay. The other states hide the overlay,
 * play a vibration, change the controller status or do nothing.
 */
package com.jallelor.sdk.impl.ui

import android.view.View
import com.jallelor.sdk.logging.DebugLogger
import com.jallelor.sdk.model.LivenessState
import com.jallelor.sdk.vibration.VibratorController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StateUpdateCollector(
    private val scope: CoroutineScope,
    private val controller: LivenessController,
) : FlowCollector<LivenessState> {
    override suspend fun emit(value: LivenessState) {
        DebugLogger.tag(scope)
        // state description is computed but not emitted
        value.toString()
        withContext<Unit>(Dispatchers.Main) {
            when (value) {
                is LivenessState.Result -> if (value.isSuccess) {
                    controller.showSuccess()
                    controller.status = LivenessController.Status.LIVENESS_FINISH
                    controller.vibrator.play(VibratorController.Effect.COMPLETED)
                } else {
                    // A failed result resets the screen for another try and puts the status back
                    // to scanning.
                    controller.resetForRetry()
                    controller.status = LivenessController.Status.LIVENESS_SCAN
                }

                is LivenessState.Progress -> controller.binding.overlay.apply {
                    visibility = View.VISIBLE
                    setProgress(value.progress)
                    setTarget(value.target)
                    setDelay(value.delay)
                    setFrames(value.frames)
                    reset()
                }

                LivenessState.Hidden -> controller.binding.overlay.visibility = View.GONE
                LivenessState.FaceFound -> controller.vibrator.play(VibratorController.Effect.FACE_FOUND)
                // Idle leaves both the screen and the status unchanged.
                LivenessState.Idle -> Unit
                LivenessState.Supplementary -> controller.status =
                    LivenessController.Status.LIVENESS_SUPPLEMENTARY_FRAME
            }
        }
    }
}
