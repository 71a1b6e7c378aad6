/*
 * Immutable id, integer image and title; data-class equality compares all three fields.
 */
package com.sollalix.marketplace.data

data class DigitalGiftResponse(
    val id: Int,
    val image: Int,
    val title: String,
)
