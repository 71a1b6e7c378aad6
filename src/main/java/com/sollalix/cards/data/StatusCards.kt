/*
 * Holds one status entry: an Int image and two Strings, a name and a title.
 */
package com.sollalix.cards.data

data class StatusCards(
    val statusImage: Int,
    val statusName: String,
    val statusTitle: String
)
