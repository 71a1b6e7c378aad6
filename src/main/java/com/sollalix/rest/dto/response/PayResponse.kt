/*
 * Holds a payment reply as Gson reads it from JSON, binding hyphenated keys such as payment-url to
 * properties, with every field nullable. The nested gateway data rides inside the reply, and both
 * classes implement java.io.Serializable so the whole object can be written with Java
 * serialization.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.Transaction

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, letting absent
 * JSON keys stay null.
 */
data class PayResponse(
        @SerializedName("transactions")
        val transactions: List<Transaction>? = null,

        @SerializedName("payment-url")
        val paymentsUrl: String? = null,

        @SerializedName("headers")
        val headers: Header? = null,

        @SerializedName("total-transactions-amount")
        val totalTransactionAmount: String? = null,

        @SerializedName("gateway")
        val payBenefitGatewayData: PayBenefitGatewayData? = null,

        @SerializedName("order-id")
        val orderId: Int? = null) : BaseResponse(), java.io.Serializable {

    /**
     * Must stay Serializable, or serializing a reply that holds gateway data fails.
     */
    data class PayBenefitGatewayData(
            @SerializedName("appId") val appId: String?,
            @SerializedName("countryCode")val countryCode: String?,
            @SerializedName("currencyCode")val currencyCode: String?,
            @SerializedName("merchantCategoryCode")val merchantCategoryCode: String?,
            @SerializedName("merchantCity")val merchantCity: String?,
            @SerializedName("merchantId")val merchantId: String?,
            @SerializedName("merchantName")val merchantName: String?,
            @SerializedName("referenceId")val referenceId: String?,
            @SerializedName("secretKey")val secretKey: String?,
            @SerializedName("amount")val amount: String?,
            @SerializedName("qrdata") val qrData: String?,
            @SerializedName("hashedString")val hashedString: String?) : java.io.Serializable

}
