/*
 * Immutable id with integer import and local prices plus a string import price tag.
 */
package com.sollalix.marketplace.data

data class ServicePriceResponse(
    val id: Int,
    val importPrice: Int,
    val importPriceTag: String,
    val localPrice: Int,
)
