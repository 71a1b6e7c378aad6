/*
 * Gives the digits 0 and 1 as strings for use as property values.
 */
package com.sollalix.eventlogging

enum class PropertyInt(val value: String) {
    Zero("0"),
    One("1")
}
