/*
 * Snapshot of one sampling window: its id, the first and last event times in milliseconds, the
 * latest event per sensor type, and per-type event counts. Equality and hashing cover all five
 * fields, the debug counts included.
 */
package com.jallelor.sdk.camera

internal class SensorSample(
    val id: Int,
    val firstTimeStampMs: Long,
    val lastTimeStampMs: Long,
    sensorData: Map<Int, SensorEvent>,
    private val sampleCountDebug: Map<Int, Int>,
) {
    /**
     * The setter is private and nothing in this class reassigns it, so it stays as constructed.
     */
    var sensorData: Map<Int, SensorEvent> = sensorData
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SensorSample) return false

        if (id != other.id) return false
        if (firstTimeStampMs != other.firstTimeStampMs) return false
        if (lastTimeStampMs != other.lastTimeStampMs) return false
        // Map equality delegates to SensorEvent.equals, so matching events must also share their
        // creation time.
        if (sensorData != other.sensorData) return false
        if (sampleCountDebug != other.sampleCountDebug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + firstTimeStampMs.hashCode()
        result = 31 * result + lastTimeStampMs.hashCode()
        result = 31 * result + sensorData.hashCode()
        result = 31 * result + sampleCountDebug.hashCode()
        return result
    }

    override fun toString(): String {
        return "SensorSample(id=$id, firstTimeStampMs=$firstTimeStampMs, lastTimeStampMs=$lastTimeStampMs, sensorData=$sensorData, sampleCountDebug=$sampleCountDebug)"
    }
}
