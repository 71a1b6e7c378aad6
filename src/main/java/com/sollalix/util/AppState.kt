/*
 * App lifecycle states, each paired with an integer value.
 */
package com.sollalix.util

enum class AppState(val value: Int) {
    STARTED(100),
    STOPPED(200),
    KILLED(300)
}
