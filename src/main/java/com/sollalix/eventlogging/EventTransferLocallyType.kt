/*
 * Pairs each local transfer type with its value; FawriPlus is written "Fawri+".
 */
package com.sollalix.eventlogging

enum class EventTransferLocallyType(val value: String) {
    Fawri(value = "Fawri"),
    FawriPlus(value = "Fawri+")
}
