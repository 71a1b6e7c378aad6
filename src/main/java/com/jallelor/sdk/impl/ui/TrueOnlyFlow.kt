/*
 * Filters a Boolean flow down to its true values, and each collect starts a new collection of the
 * upstream flow.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TrueOnlyCollector(collector))
    }
}
