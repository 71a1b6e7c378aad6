/*
 * Commands for the session expiry timer; stopSessionTimer sends STOP as a broadcast extra.
 */
package com.sollalix.util

enum class SessionTimerState {
    START,
    RESTART,
    STOP
}
