/*
 * Pairs an Int id with a String title, compared by value as a data class.
 */
package com.sollalix.cards.data

data class ReportStolenCardData(
    val id: Int,
    val title: String
)
