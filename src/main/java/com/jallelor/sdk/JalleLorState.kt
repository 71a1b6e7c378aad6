package com.jallelor.sdk

/**
 * Where a jallelor session stands: a new session starts Connecting, and is Connected once its
 * streaming channel is up.
 */
sealed class JalleLorState {
    object Connecting : JalleLorState() { override fun toString() = "Connecting" }
    object Connected : JalleLorState() { override fun toString() = "Connected" }
}
