/*
 * Passes each camera preview size to the controller's preview on the main thread.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.logging.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PreviewSizeCollector(
    private val scope: CoroutineScope,
    private val controller: LivenessController,
) : FlowCollector<Size> {
    override suspend fun emit(value: Size) {
        DebugLogger.tag(scope)
        // message is built but not emitted
        "Camera previewSize received $value"
        DebugLogger.tag(scope)
        // This emit suspends until setPreviewSize returns on the main dispatcher, so the next size
        // is not handled before the current one is applied.
        withContext(Dispatchers.Main) {
            controller.preview.setPreviewSize(value)
        }
    }
}
