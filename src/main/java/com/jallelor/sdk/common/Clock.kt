package com.jallelor.sdk.common

/** Monotonic time source of the SDK; replaceable so samples can be timed in tests. */
open class Clock {
    open fun nowNs(): Long = System.nanoTime()

    companion object {
        @Volatile
        var instance: Clock = Clock()
    }
}
