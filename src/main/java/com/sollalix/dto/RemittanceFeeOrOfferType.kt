/*
 * Pairs each fee or offer kind with an int code and a string code.
 */
package com.sollalix.dto

enum class RemittanceFeeOrOfferType(
    val type: Int,
    val typeString: String,
) {
    ABSOLUTE(1, "absolute"),
    PERCENTAGE(2, "percent"),
}
