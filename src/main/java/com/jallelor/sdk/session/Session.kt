package com.jallelor.sdk.session

import com.jallelor.sdk.JalleLorState
import java.util.UUID

/** A liveness or proof session opened with a token. */
interface Session {
    val token: String
    val currentState: JalleLorState
    val uuid: UUID
    val isActive: Boolean
    fun cancel()
}
