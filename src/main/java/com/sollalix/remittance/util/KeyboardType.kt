/*
 * Two keyboard kinds, with integer values 0 and 1.
 */
package com.sollalix.remittance.util

enum class KeyboardType(val value: Int) {
    AlphaNumeric(0),
    Numeric(1)
}
