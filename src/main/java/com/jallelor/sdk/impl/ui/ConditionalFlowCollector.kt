/*
 * Turns each FlowSignal from an upstream flow into a controller action on the main dispatcher:
 * Enabled emits true into the controller's signal flow, and Disabled resets the signal.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.FlowSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Branch on [FlowSignal], drive signal on main. */
internal class ConditionalFlowCollector(
    private val controller: LivenessController,
) : FlowCollector<FlowSignal> {
    override suspend fun emit(value: FlowSignal) {
        withContext(Dispatchers.Main) {
            if (value is FlowSignal.Enabled) {
                controller.signalFlow().emit(true)
            } else if (value is FlowSignal.Disabled) {
                // A value that is neither Enabled nor Disabled matches no branch and is ignored.
                controller.resetSignal()
            }
        }
    }
}
