/*
 * Carries only the status part of a user reply and applies the same activation and migration
 * checks as UserResponseBody.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.AccountSubStatus

data class UserStatusResponseBody(
    @field:SerializedName("status")
    val accountStatus: AccountStatus?,
    @field:SerializedName("sub-status")
    val accountSubStatus: AccountStatus?,
    @field:SerializedName("is-old-app-customer")
    val isOldAppCustomer: Boolean,
    @field:SerializedName("is-migrated")
    val isMigrated: Boolean
) {
    fun isUserActivated(): Boolean {
        return (accountStatus?.id == com.sollalix.util.AccountStatus.Activated.value
                || accountSubStatus?.id == AccountSubStatus.Activated.value)
    }

    /**
     * True only for old-app customers not yet migrated, the same rule as
     * UserResponseBody.isNotMigrated.
     */
    fun showOldCustomerDialog(): Boolean {
        return isOldAppCustomer && !isMigrated
    }
}
