/*
 * Holds one sensor reading stamped with the Clock time at object creation. Equality and hashing
 * compare the values array by content and include that creation time, so identical readings
 * created at different instants are unequal.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.common.Clock

internal class SensorEvent(
    val type: Int,
    private val name: String,
    val values: FloatArray,
) {
    /**
     * Captured at construction; timestampNs only exposes it.
     */
    private val createdAtNs: Long = Clock.instance.nowNs()

    val timestampNs: Long
        get() = createdAtNs

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SensorEvent

        if (type != other.type) return false
        if (name != other.name) return false
        if (!values.contentEquals(other.values)) return false
        if (createdAtNs != other.createdAtNs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + name.hashCode()
        result = 31 * result + values.contentHashCode()
        result = 31 * result + createdAtNs.hashCode()
        return result
    }

    /**
     * Omits the timestamp, so two unequal events can print identically.
     */
    override fun toString(): String {
        return "SensorEvent(type=$type, name=$name, values=${values.contentToString()})"
    }
}
