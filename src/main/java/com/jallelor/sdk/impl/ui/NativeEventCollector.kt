/*
 * Hands every frame event to the native view on the main thread, and for state updates and resets
 * also fades the feedback text in.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.FrameEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NativeEventCollector(
    private val controller: LivenessController,
) : FlowCollector<FrameEvent> {
    override suspend fun emit(value: FrameEvent) = withContext(Dispatchers.Main) {
        controller.binding.nativeView.process(value)
        if (value is FrameEvent.StateUpdate || value is FrameEvent.Reset) {
            // Alpha is set to zero first, so each such event replays the full 200 ms fade from
            // invisible, even when the text is already showing.
            controller.binding.feedbackText.alpha = 0f
            controller.binding.feedbackText.animate().alpha(1f).setDuration(200).start()
        }
    }
}
