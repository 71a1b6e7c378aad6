/*
 * Applies each emitted ScanConfig on the main dispatcher by configuring the frame view with its
 * quality and size, then showing the overlay at that same size.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.ScanConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Configure frame view and overlay on main. */
internal class NativeConfigCollector(
    private val controller: LivenessController,
) : FlowCollector<ScanConfig> {
    override suspend fun emit(value: ScanConfig) {
        // emit returns only after both view calls have finished on main.
        withContext(Dispatchers.Main) {
            controller.frameView().configure(
                quality = value.quality,
                width = value.width,
                height = value.height,
            )
            controller.overlay().show(value.width, value.height)
        }
    }
}
