package com.jallelor.sdk

import com.jallelor.sdk.session.Session

/** One state report of a session, as published on SessionEvents.sessionStates(). */
data class JalleLorSessionState(val session: Session, val state: JalleLorState)
