/*
 * Calls the controller's onReady for every value, whether it is true or false.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.flow.FlowCollector

class ReadyTriggerCollector(
    private val controller: LivenessController,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = controller.onReady()
}
