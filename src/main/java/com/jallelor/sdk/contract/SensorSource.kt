package com.jallelor.sdk.contract

/** The device sensors that feed the sampler. */
interface SensorSource {
    fun stop()
}
