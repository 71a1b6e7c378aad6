package com.jallelor.sdk.session

import com.jallelor.sdk.JalleLorSessionState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide channel of session state reports. Sessions report with tryEmit, so the flow keeps
 * spare room and drops the oldest report when it is full; the latest report is replayed to a
 * listener that subscribes later.
 */
object SessionEvents {
    private val states = MutableSharedFlow<JalleLorSessionState>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun sessionStates(): MutableSharedFlow<JalleLorSessionState> = states
}
