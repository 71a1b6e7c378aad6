/*
 * Value holder for one help entry; route may be null and openUrl defaults to false.
 */
package com.sollalix.login.data

data class HelpItemData(
    val icon: Int,
    val title: Int,
    val route: String?,
    val openUrl: Boolean = false
)
