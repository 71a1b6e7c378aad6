/*
 * Models a JSON response that holds a list of receivers, read by Gson through the SerializedName
 * keys. Each receiver pairs an integer id with an optional bank beneficiary and an optional
 * stc-pay wallet entry, and each of these nests one level deeper into bank, status and sub-status
 * objects.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class BeneficiaryListResponseBody(
    @SerializedName("receivers")
    val receivers: List<Receiver>,
) {
    /**
     * Both beneficiary and stcPay are nullable, so a reader must check which of the two the JSON
     * supplied before using it.
     */
    data class Receiver(
        @SerializedName("beneficiary")
        val beneficiary: Beneficiary?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("stc-pay")
        val stcPay: StcPay?
    ) {
        /**
         * Bank, iban and nickName are each nullable on their own, so any mix of them may be
         * present.
         */
        data class Beneficiary(
            @SerializedName("bank")
            val bank: Bank?,
            @SerializedName("iban")
            val iban: String?,
            @SerializedName("nick-name")
            val nickName: String?
        ) {
            data class Bank(
                @SerializedName("image")
                val image: String,
                @SerializedName("name")
                val name: String
            )
        }

        /**
         * Unlike Beneficiary, every field here is declared non-null, including the nested Status
         * and SubStatus objects.
         */
        data class StcPay(
            @SerializedName("full-name")
            val fullName: String,
            @SerializedName("is-valid")
            val isValid: Boolean,
            @SerializedName("msisdn")
            val msisdn: String,
            @SerializedName("status")
            val status: Status,
            @SerializedName("sub-status")
            val subStatus: SubStatus
        ) {
            data class Status(
                @SerializedName("id")
                val id: Int,
                @SerializedName("name")
                val name: String
            )

            /**
             * It has the same id-and-name shape as Status but stays a separate type.
             */
            data class SubStatus(
                @SerializedName("id")
                val id: Int,
                @SerializedName("name")
                val name: String
            )
        }
    }
}
