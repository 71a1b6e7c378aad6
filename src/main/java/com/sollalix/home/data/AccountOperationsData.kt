/*
 * Pairs an Int image value with a name, describing one account operation.
 */
package com.sollalix.home.data

data class AccountOperationsData(
    val accImage: Int,
    val accName: String,
)
