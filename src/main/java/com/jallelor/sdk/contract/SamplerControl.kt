package com.jallelor.sdk.contract

import com.jallelor.sdk.camera.SensorSample

/** Groups sensor events into sampling windows and hands out the windows before a frame. */
internal interface SamplerControl {
    fun startSampling(samplingPeriodUs: Long, keepSamples: Int)
    suspend fun takeSamplesBefore(timestampMs: Long): List<SensorSample>
    fun stop()
}
