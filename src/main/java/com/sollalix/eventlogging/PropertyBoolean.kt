/*
 * Gives booleans the capitalised strings "True" and "False" for use as property values.
 */
package com.sollalix.eventlogging

enum class PropertyBoolean(val value: String) {
    True("True"),
    False("False")
}
