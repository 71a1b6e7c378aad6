/*
 * Groups three Int values, named icon, text and title, for one card item.
 */
package com.sollalix.cards.data

data class PinSettingsCardItem(
    val icon: Int,
    val text: Int,
    val title: Int
)
