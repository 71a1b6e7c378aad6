/*
 * Forwards each non-null ViewState from an upstream flow to the controller by logging it,
 * converting it with toResult and calling handleResult on the main dispatcher.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.ViewState
import com.jallelor.sdk.state.toResult
import com.jallelor.sdk.util.logDebug
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Passes each non-null [ViewState] to the controller on main. */
internal class NullableResultCollector(
    private val scope: CoroutineScope,
    private val controller: LivenessController,
) : FlowCollector<ViewState?> {
    override suspend fun emit(value: ViewState?) {
        // A null value skips the whole block, so neither logging nor handleResult runs.
        value?.let {
            scope.logDebug()
            Objects.toString(it)
            withContext(Dispatchers.Main) {
                controller.handleResult(value.toResult())
            }
        }
    }
}
