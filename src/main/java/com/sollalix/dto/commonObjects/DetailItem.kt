package com.sollalix.dto.commonObjects

/** One label/value row of a review or details screen. */
data class DetailItem(
    val key: String,
    val value: String
)
