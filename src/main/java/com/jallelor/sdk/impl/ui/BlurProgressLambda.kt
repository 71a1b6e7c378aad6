package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.FrameEvent

/** Sets the frame view's inner blur from the event's progress. */
internal class BlurProgressLambda(
    private val controller: LivenessController,
    private val event: FrameEvent,
) {
    suspend operator fun invoke() {
        // Blur is the inverse of progress: progress 0.25 gives blur 0.75.
        controller.frameView().setInnerBlurProgress(1f - event.progress.toFloat())
    }
}
