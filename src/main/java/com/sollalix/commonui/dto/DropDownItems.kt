/*
 * Pairs two Int values, img and text, with an id defaulting to -1.
 */
package com.sollalix.commonui.dto

data class DropDownItems(
    val img: Int,
    val text: Int,
    val id: Int = -1
)
