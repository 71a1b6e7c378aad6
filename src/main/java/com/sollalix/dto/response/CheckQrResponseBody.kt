/*
 * Carries the details returned for a scanned QR code as a map from label to value, with every
 * value kept as a string.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class CheckQrResponseBody(
    @SerializedName("information")var information: LinkedHashMap<String, String>?
) {
    /**
     * The serialized names keep the spaces and capitals of the response labels exactly.
     */
    data class Information(
        @SerializedName("Branch") val branch: String? = null,
        @SerializedName("Merchant") val merchant: String? = null,
        @SerializedName("Payment Gateway Fee") val paymentGatewayFee: String? = null,
        @SerializedName("Sub Total") val subTotal: String? = null,
        @SerializedName("Total") val total: String? = null,
        @SerializedName("Total Amount Deducted") val totalAmountDeducted: String? = null,
        @SerializedName("Transaction Fee") val transactionFee: String? = null,
        @SerializedName("Vat") val vat: String? = null
    )
}
