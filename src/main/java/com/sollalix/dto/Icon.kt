/*
 * Image source: an optional URL plus three int fields defaulting to -1.
 */
package com.sollalix.dto

data class Icon(
    val url: String? = null,
    val drawable: Int? = -1,
    val placeHolder: Int? = -1,
    val error: Int? = -1,
) {
    /**
     * A blank but non-empty url such as " " still counts.
     */
    fun hasUrl(): Boolean {
        return !url.isNullOrEmpty()
    }
}
