/*
 * Bundles an image string, a title, a description and a separate dialog description.
 */
package com.sollalix.commonui.dto

data class CommonDescItem(
    val image: String,
    val title: String,
    val desc: String,
    val dialogDesc: String,
)
