/*
 * Response body carrying one string field, s, and nothing else.
 */
package com.sollalix.dto.response

data class CheckUserResponseBody(
    val s: String,
)
