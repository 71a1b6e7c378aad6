/*
 * Models a balance response holding add-money limits, available balance and daily and monthly
 * limits. The companion accessors re-read and re-parse the JSON cached in preferences under
 * "BALANCE_RESPONSE" on every call. The nested display properties format the raw doubles through
 * getFormattedPrice. The string accessors fall back to getDefaultAmount() when any level is null,
 * while the limit accessors return null instead.
 */
package com.sollalix.dto.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getDefaultAmount
import com.sollalix.util.getFormattedPrice

/**
 * balance and limits carry no SerializedName, so Gson matches them by their property names.
 */
data class BalanceResponseBody(
    @SerializedName("add-money-limit")
    val addMoneyLimit: AddMoneyLimit?,
    val balance: Balance?,
    val limits: Limits?
) {
    companion object {
        // Reads the balance response cached in preferences; null if missing or unparsable.
        fun getBalanceResponseBody(): BalanceResponseBody? {
            // Any exception from parsing is printed and turned into null, so a malformed cache
            // looks the same to callers as no cache.
            return try {
                Gson().fromJson(
                    PreferencesUtil.getStringValue("BALANCE_RESPONSE"),
                    BalanceResponseBody::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun getBalance(): String? {
            val balanceResponseBody = getBalanceResponseBody()
            return balanceResponseBody?.balance?.availableBalanceDisplay ?: getDefaultAmount()
        }

        fun getAddMoneyMin(): String? {
            val balanceResponseBody = getBalanceResponseBody()
            return balanceResponseBody?.addMoneyLimit?.minAmountDisplay ?: getDefaultAmount()
        }

        fun getAddMoneyMax(): String? {
            val balanceResponseBody = getBalanceResponseBody()
            return balanceResponseBody?.addMoneyLimit?.maxAMountDisplay ?: getDefaultAmount()
        }

        fun getDailyLimits(): Limits.Limit? {
            val balanceResponseBody = getBalanceResponseBody()
            return balanceResponseBody?.limits?.dailyLimit
        }

        fun getMonthlyLimit(): Limits.Limit? {
            val balanceResponseBody = getBalanceResponseBody()
            return balanceResponseBody?.limits?.monthlyLimit
        }
    }

    /**
     * Without a no-arg constructor, Gson builds this class without Kotlin's null checks, so a
     * missing amount key reads as 0.0 rather than failing.
     */
    data class AddMoneyLimit(
        @SerializedName("maximum-amount")
        val maximumAmount: Double,
        @SerializedName("minimum-amount")
        val minimumAmount: Double
    ) {
        /**
         * These getters have no backing field, so the value is formatted on each read and never
         * written by Gson.
         */
        val minAmountDisplay
            get() = getFormattedPrice(minimumAmount)
        val maxAMountDisplay
            get() = getFormattedPrice(maximumAmount)
    }

    data class Balance(
        @SerializedName("available-balance")
        val availableBalance: Double
    ) {
        val availableBalanceDisplay
            get() = getFormattedPrice(availableBalance)
    }

    data class Limits(
        @SerializedName("daily-limit")
        val dailyLimit: Limit,
        @SerializedName("monthly-limit")
        val monthlyLimit: Limit
    ) {
        /**
         * remaining and total match their JSON keys as written, so no SerializedName is needed.
         */
        data class Limit(
            val remaining: Double,
            val total: Double
        ) {
            val remainingLimitDisplay
                get() = getFormattedPrice(remaining)
            val totalLimitDisplay
                get() = getFormattedPrice(total)
        }
    }
}
