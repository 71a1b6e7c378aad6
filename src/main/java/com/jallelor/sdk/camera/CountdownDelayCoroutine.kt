package com.jallelor.sdk.camera

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then starts lighting detection.
 */
internal class CountdownDelayCoroutine(val gpa: GpaFlashController) {
    /**
     * delay suspends, so cancelling the launching scope within 3,000 ms skips detectLighting.
     */
    suspend operator fun invoke() { with(gpa) { delay(3_000); detectLighting() } }
}
