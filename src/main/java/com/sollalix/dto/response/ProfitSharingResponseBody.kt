/*
 * Wraps current-month and total earnings read from hyphenated JSON keys, keeping the raw numbers
 * private and exposing only strings formatted by getFormattedPrice. The companion rebuilds an
 * instance from JSON cached in preferences under PROFIT_SHARING_RESPONSE, so that cache must
 * already be filled before it is read.
 */
package com.sollalix.dto.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedPrice

data class ProfitSharingResponseBody(
        @SerializedName("current-month-earning") private val currentMonthEarning:Double,
        @SerializedName("total-earning") private val totalEarnings:Double
) {

    fun currentMonthEarningDisplay(): String {
        return currentMonthEarning.getFormattedPrice()
    }

    fun totalEarningsDisplay(): String {
        return totalEarnings.getFormattedPrice()
    }

    companion object {
        // Reads the cached response from preferences; null when it can't be parsed
        fun getProfitSharingResponseBody(): ProfitSharingResponseBody? {
            return try {
                // If the stored string is null or empty, fromJson returns null instead of
                // throwing.
                Gson().fromJson(
                        PreferencesUtil.getStringValue("PROFIT_SHARING_RESPONSE"),
                        ProfitSharingResponseBody::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
