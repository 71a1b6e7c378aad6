/*
 * Reacts to scan phases by starting lighting detection, either right away or after a countdown.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.scan.ScanPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScanPhaseCollector(private val gpa: GpaFlashController, private val scope: CoroutineScope) : FlowCollector<ScanPhase> {
    override suspend fun emit(value: ScanPhase) {
        with(gpa) {
            when (value) {
                // Launching in the scope lets emit return without waiting three seconds. If the
                // camera is not ready, READY does nothing.
                ScanPhase.READY -> if (cameraState.isCameraReady()) scope.launch { CountdownDelayCoroutine(gpa)() }
                ScanPhase.COUNTDOWN_COMPLETE, ScanPhase.TAP_TO_START -> detectLighting()
                else -> {}
            }
        }
    }
}
