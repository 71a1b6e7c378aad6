/*
 * Pairs an Int image value with an Int name value for one welcome card.
 */
package com.sollalix.home.data

data class WelcomeCards(
    val cardImage: Int,
    val cardNameString: Int
)
