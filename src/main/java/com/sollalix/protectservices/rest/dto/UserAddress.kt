/*
 * Address parts, each nullable, so any part may be missing.
 */
package com.sollalix.protectservices.rest.dto

class UserAddress(
    val flat: String?,
    val building: String?,
    val road: String?,
    val block: String?,
    val city: String?,
)
