/*
 * Gives each service flow kind a numeric code, spaced by hundreds from 100 to 400.
 */
package com.sollalix.dto.response

enum class ServiceFlowType(
    val value: Int
) {
    Dynamic(100),
    Static(200),
    Marketplace(300),
    Payment(400),
}
