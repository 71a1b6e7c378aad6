/*
 * Models a KYC profile that Gson reads from JSON, with each field tied to a server key through
 * SerializedName. Read-only getters forward to the nested Status object. The CPR expiry is
 * reformatted from the server date pattern into a day-month-year display string.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName
import com.sollalix.util.Constants

class KYCProfile {
    @SerializedName("first-name") val firstName: String = ""
    @SerializedName("last-name") val lastName: String = ""
    @SerializedName("address") val address: String = ""
    @SerializedName("flat") val flat: String = ""
    @SerializedName("road") val road: String = ""
    @SerializedName("building") val building: String = ""
    @SerializedName("block") val block: String = ""
    @SerializedName("DOB") val dob: String = ""
    @SerializedName("cpr-expiry-date") val cprExpiry: String = ""
    @SerializedName("CPR") val userCPR: String = ""
    @SerializedName("city") val city: String = ""
    @SerializedName("occupation") val occupation: String = ""
    @SerializedName("employer") val employer: String = ""
    @SerializedName("Nationality") val nationality: String = ""
    /**
     * Defaults to a Status with code 0 and empty title and description, which the forwarding
     * getters below then read.
     */
    @SerializedName("status") val status: Status = Status()
    @SerializedName("gender") val gender: String = ""
    @SerializedName("referral-code") val referralCode: String = ""
    @SerializedName("email") val email: String = ""
    @SerializedName("myQrEncryptedSession") val myQrEncryptedSession: String = ""
    val description: String
        get() = status.description
    /**
     * Null whenever getDate cannot parse or reformat the expiry value.
     */
    val formattedExpiryDate: String?
        get() = getDate(cprExpiry)
    val statusCode: Int
        get() = status.statusCode
    val statusTitle: String
        get() = status.statusTitle

    /**
     * Parses with the server time format, then formats with the day-month-year pattern; any
     * exception, such as from a missing or malformed value, is swallowed and yields null.
     */
    private fun getDate(string: String?): String? {
        return try {
            val stringToParse = Constants.DateFormats.SERVER_TIME_FORMAT.parse(string)
            Constants.DateFormats.DAY_MONTH_YEAR.format(stringToParse)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Every field has a default, so an instance built without arguments has code 0 and empty
     * strings.
     */
    data class Status(
        @SerializedName("status_code") val statusCode: Int = 0,
        @SerializedName("status_title") val statusTitle: String = "",
        @SerializedName("description") val description: String = ""
    )
}
