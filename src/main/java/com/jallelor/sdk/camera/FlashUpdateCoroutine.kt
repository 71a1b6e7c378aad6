/*
 * Turns a color source and frame count into a FlashWithColor event for the state machine, after
 * setting the flashing brightness range.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.flashing.ColorSource

internal suspend fun GpaFlashController.flashUpdateCoroutine(colorSource: ColorSource?, frameCount: Int, timestamp: Int) {
    val flashColor = context.resources.getColor(colorSource!!.colorRes)
    // For example, frameCount 14 at 30 fps gives 0.5.
    val fps = (frameCount + 1).toFloat() / flashingManager.fps
    flashingManager.setBrightnessRange(minBrightness.value.level.toFloat(), maxBrightness.value.level.toFloat())

    // The last flag is true from 80% of fps onward; at 30 fps, frame 24 sets it.
    stateMachine.transition(
            GpaEvent.FlashWithColor(
                    flashColor,
                    fps,
                    timestamp.toLong(),
                    frameCount >= flashingManager.fps * 0.8
            )
    )
}
