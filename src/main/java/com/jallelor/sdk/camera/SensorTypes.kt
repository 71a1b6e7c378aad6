/*
 * Data class holding a set of integer sensor type values.
 */
package com.jallelor.sdk.camera

data class SensorTypes(val types: Set<Int>)
