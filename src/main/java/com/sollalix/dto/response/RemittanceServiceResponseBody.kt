/*
 * Maps the remittance service JSON response, a gateway list plus a limits block, onto Kotlin
 * classes through Gson field names, and reads a cached copy of it back from preferences. Each
 * companion getter parses the stored JSON afresh, picks one limit field and returns it as text.
 * When nothing usable is stored, the getters substitute a default amount or zero. Real values
 * appear only after the response has been saved under the preferences key the loader reads.
 */
package com.sollalix.dto.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getDefaultAmount

/**
 * Top-level shape of the response; the hyphenated JSON keys are bound through SerializedName, so
 * renaming a property keeps its JSON key.
 */
data class RemittanceServiceResponseBody(
    @SerializedName("gateways")
    val gateways: List<Gateway>,
    @SerializedName("remittance-limits")
    val remittanceLimits: RemittanceLimits
){
    /**
     * Daily and monthly caps come in pairs, a maximum and a remaining value, for both amount and
     * transaction count; the getters below expose eight of these fields plus the per-transaction
     * maximum.
     */
    data class RemittanceLimits(
        @SerializedName("daily-limit")
        val dailyLimit: Double,
        @SerializedName("daily-maximum-transaction-count")
        val dailyMaximumTransactionCount: Int,
        @SerializedName("daily-remaining-limit")
        val dailyRemainingLimit: Double,
        @SerializedName("daily-remaining-transaction-count")
        val dailyRemainingTransactionCount: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("maximum-amount")
        val maximumAmount: Double,
        @SerializedName("minimum-amount")
        val minimumAmount: Double,
        @SerializedName("monthly-limit")
        val monthlyLimit: Double,
        @SerializedName("monthly-maximum-transaction-count")
        val monthlyMaximumTransactionCount: Int,
        @SerializedName("monthly-remaining-limit")
        val monthlyRemainingLimit: Double,
        @SerializedName("monthly-remaining-transaction-count")
        val monthlyRemainingTransactionCount: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("service-fee")
        val serviceFee: ServiceFee,
        @SerializedName("vat")
        val vat: Double
    ){
        /**
         * The fee's type is kept as raw text and is not interpreted here.
         */
        data class ServiceFee(
            @SerializedName("type")
            val type: String,
            @SerializedName("value")
            val value: Double
        )

        /**
         * Holds no state, so each getter reads preferences and runs a full Gson parse on every
         * call.
         */
        companion object {
            fun getRemittanceLimitsResponseBody(): RemittanceServiceResponseBody? {
                val gson = Gson()
                // Gson returns null for a null or empty JSON string, which is what makes the safe
                // calls in the getters fall through to their defaults.
                return gson.fromJson(
                    PreferencesUtil.getStringValue("REMITTANCE_LIMITS_RESPONSE"),
                    RemittanceServiceResponseBody::class.java
                )
            }

            /**
             * For example, a stored daily limit of 5000 is returned as "5000.0", because the
             * Double is converted with toString.
             */
            fun getRemittanceDailyMaxLimit(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.dailyLimit ?: getDefaultAmount()).toString()
            }

            fun getRemittanceDailyRemainingLimit(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.dailyRemainingLimit ?: getDefaultAmount()).toString()
            }

            /**
             * Count getters fall back to 0, so a missing cache reads as "0".
             */
            fun getRemittanceDailyRemainingTransactionCount(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.dailyRemainingTransactionCount ?: 0).toString()
            }

            fun getRemittanceDailyTransactionCount(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.dailyMaximumTransactionCount ?: 0).toString()
            }

            fun getRemittanceMonthlyMaxLimit(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.monthlyLimit ?: getDefaultAmount()).toString()
            }

            fun getRemittanceMonthlyRemainingLimit(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.monthlyRemainingLimit ?: getDefaultAmount()).toString()
            }

            fun getRemittanceMonthlyRemainingTransactionCount(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.monthlyRemainingTransactionCount ?: 0).toString()
            }

            fun getRemittanceMonthlyTransactionCount(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.monthlyMaximumTransactionCount ?: 0).toString()
            }

            /**
             * Unlike the other amount getters, this one falls back to the integer 0, so a missing
             * value yields "0" rather than a decimal string.
             */
            fun getRemittanceMaxTransactionLimit(): String {
                return (getRemittanceLimitsResponseBody()?.remittanceLimits?.maximumAmount ?: 0).toString()
            }
        }
    }
}
