/*
 * Holds one frame's start time, timestamp and supplementary flag.
 */
package com.jallelor.sdk.camera

data class HeldFrameData(
    val startTimeFPS: Long,
    val timestamp: Long,
    val isSupplementary: Boolean,
)
