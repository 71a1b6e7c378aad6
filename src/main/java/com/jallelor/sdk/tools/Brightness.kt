package com.jallelor.sdk.tools

/** A rate reading of the SDK's meters: the current value, its lowest and highest, and a count. */
data class Brightness(val value: Double, val min: Double, val max: Double, val level: Int)
