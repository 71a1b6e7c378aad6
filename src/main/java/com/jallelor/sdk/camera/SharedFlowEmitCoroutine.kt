package com.jallelor.sdk.camera

import com.jallelor.sdk.scan.ScanCompletion
import com.jallelor.sdk.scan.ScanResult

/**
 * Runs the FlashWithColorAction: emits the flash result and, after the last
 * flash, the scan completion.
 */
internal class SharedFlowEmitCoroutine(private val gpa: GpaFlashController, private val action: GpaFlashController.GpaAction.FlashWithColorAction) {
    suspend operator fun invoke() {
        with (gpa) {
            // One result per flash event, carrying its color, brightness and duration.
            scanResultFlow.emit(with (action.event) { ScanResult(color, brightness, duration) })

            // Done is emitted only after the last flash's result has been emitted.
            if (action.event.isLast) {
                completionFlow.emit(ScanCompletion.Done)
            }
        }
    }
}
