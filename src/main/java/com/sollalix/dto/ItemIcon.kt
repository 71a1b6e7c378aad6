/*
 * Like Icon, but the int fields default to null and there is an extra drawableName.
 */
package com.sollalix.dto

data class ItemIcon(
    val url: String? = null,
    val drawable: Int? = null,
    val placeHolder: Int? = null,
    val error: Int? = null,
    val drawableName: String? = null,
) {
    fun hasUrl(): Boolean {
        return !url.isNullOrEmpty()
    }
}
