/*
 * Pairs an account status with a sub-status. Either Int may be null.
 */
package com.sollalix.navigator

data class UserFailureStatus(
    val accountStatus: Int?,
    val accountSubStatus: Int?
)
