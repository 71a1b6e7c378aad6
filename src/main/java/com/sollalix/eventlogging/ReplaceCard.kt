/*
 * Card replacement reasons, each carrying its display string in value.
 */
package com.sollalix.eventlogging

enum class ReplaceCard(val value: String) {
    Damaged("Damaged"),
    Lost("Lost"),
    Stolen("Stolen"),
    Replacement("Replacement")
}
