/*
 * Holds three Int values (image, title and description) for one balance-upgrade item.
 */
package com.sollalix.home.data

data class UpgradeBalance(
    val cardImage: Int,
    val title: Int,
    val desc: Int
)
