/*
 * For each non-null snapshot, emits false on the controller's ready flow and then runs
 * NullableStateLambda with that snapshot on the main thread; null values do nothing.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.logging.DebugLogger
import com.jallelor.sdk.model.ScanSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NullableStateCollector(
    private val scope: CoroutineScope,
    private val controller: LivenessController,
) : FlowCollector<ScanSnapshot?> {
    override suspend fun emit(value: ScanSnapshot?) {
        if (value != null) {
            DebugLogger.tag(scope)
            // state description is computed but not emitted
            value.toString()
            // The false is emitted before the main-thread work is dispatched, so collectors of the
            // ready flow see it first.
            controller.readyFlow.emit(false)
            withContext(Dispatchers.Main, NullableStateLambda(controller, value))
            return
        }
    }
}
