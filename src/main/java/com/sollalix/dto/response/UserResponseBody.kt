/*
 * Models the user profile from the server and persists it as JSON under the USER_RESPONSE
 * preference. Instance checks work out activation, IBAN presence, CPR expiry windows and migration
 * state from the fields. The companion reads the stored copy, changes some fields and writes the
 * whole object back.
 */
package com.sollalix.dto.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.util.AccountSubStatus
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getDateFormatFromServer
import com.sollalix.util.stringToDate
import java.util.Calendar
import java.util.Date

/**
 * Email and the two statuses are var so the companion updaters can change a loaded copy before
 * serializing it again.
 */
data class UserResponseBody(
    @field:SerializedName("country-code")
    val countryCode: Int? = null,
    @field:SerializedName("msisdn")
    val msisdn: String? = null,
    @field:SerializedName("cpr-expiry")
    val cprExpiry: String? = null,
    @field:SerializedName("cpr")
    val cpr: String? = null,
    val iban: String? = null,
    val name: String? = null,
    val nationality: String? = null,
    @field:SerializedName("profile-pic")
    val profilePic: String? = null,
    @field:SerializedName("email")
    var email: String? = null,
    @field:SerializedName("is-email-verified")
    var isEmailVerified: Boolean? = null,
    @field:SerializedName("iban-consent")
    var ibanConsent: Boolean? = null,
    @field:SerializedName("status")
    var accountStatus: AccountStatus? = null,
    @field:SerializedName("sub-status")
    var accountSubStatus: AccountStatus? = null,
    @field:SerializedName("is-old-app-customer")
    val isOldAppCustomer: Boolean = false,
    @field:SerializedName("is-migrated")
    val isMigrated: Boolean = false
) {

    /**
     * Activation holds if either the status id or the sub-status id matches its Activated value; a
     * null status object just fails its comparison.
     */
    fun isUserActivated(): Boolean {
        return (accountStatus?.id == com.sollalix.util.AccountStatus.Activated.value
                || accountSubStatus?.id == AccountSubStatus.Activated.value)
    }

    fun hasIban(): Boolean {
        return !iban.isNullOrEmpty()
    }

    // True when the CPR expires between now and 60 days from now
    fun isCprAboutToExpire(): Boolean {
        // Both bounds are inclusive and compared down to the millisecond: an expiry 30 days ahead
        // gives true, while one 61 days ahead or already past gives false; a cprExpiry that
        // stringToDate turns into null gives false.
        stringToDate(cprExpiry ?: "", getDateFormatFromServer())?.let { date ->
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DATE, 60)
            return (date >= currentDate && date <= calendar.time)
        }
        return false
    }

    fun isCprExpired(): Boolean {
        // An expiry equal to the current instant already counts as expired, and a null parse
        // result gives false.
        stringToDate(cprExpiry ?: "", getDateFormatFromServer())?.let { date ->
            return date <= Date()
        }
        return false
    }

    fun isNotMigrated(): Boolean {
        return isOldAppCustomer && !isMigrated
    }

    companion object {
        fun getUser(): UserResponseBody? {
            val strValue = PreferencesUtil.getStringValue("USER_RESPONSE")
            val gson = Gson()
            return gson.fromJson(strValue, UserResponseBody::class.java)
        }

        fun updateEmail(email: String?) {
            // When no user is stored, an empty body is used, so the saved JSON may then hold
            // little more than the email.
            val userBody = getUser() ?: UserResponseBody()
            // A null email writes nothing, leaving both preference keys as they were.
            email?.let {
                userBody.email = it
                val gson = Gson()
                val strValue = gson.toJson(userBody)
                PreferencesUtil.setStringValue("USER_RESPONSE", strValue)
                // USER_EMAIL is written separately so it stays in step with the email inside
                // USER_RESPONSE.
                PreferencesUtil.setStringValue("USER_EMAIL", userBody.email)
            }
        }

        fun updateStatuses(accountStatus: AccountStatus?, accountSubStatus: AccountStatus?) {
            val userBody = getUser() ?: UserResponseBody()

            // Null arguments are stored as they are, clearing any status saved before.
            userBody.accountStatus = accountStatus
            userBody.accountSubStatus = accountSubStatus
            val gson = Gson()
            val strValue = gson.toJson(userBody)
            PreferencesUtil.setStringValue("USER_RESPONSE", strValue)
        }
    }
}
