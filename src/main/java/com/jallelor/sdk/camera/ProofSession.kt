/*
 * Announces each new session by emitting its starting state through SessionEvents when
 * constructed, and reports activity from a private flag.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.JalleLorSessionState
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.session.Session
import com.jallelor.sdk.session.SessionEvents
import java.util.UUID

class ProofSession(override val token: String, override val currentState: JalleLorState) : Session {

    override val uuid: UUID = UUID.randomUUID()

    init {
        // Runs after uuid is assigned, so anything receiving this emitted session already sees its
        // uuid.
        SessionEvents.sessionStates().tryEmit(JalleLorSessionState(this, currentState))
    }

    private var active = false

    override fun cancel() {}

    override val isActive: Boolean
        get() = active
}
