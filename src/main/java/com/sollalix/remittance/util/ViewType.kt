package com.sollalix.remittance.util

/**
 * How an additional receiver field is entered, as the corridor's "view-type" code gives it. Code
 * against value, not ordinal.
 */
enum class ViewType(val value: Int) {
    Input(0),
    Dropdown(1),
    Calander(2)
}
