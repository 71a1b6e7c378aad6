/*
 * An invoice record read by Gson through the listed JSON keys, which mix case and hyphens. It is
 * Serializable so it can travel in a Bundle, where MohDetailPageFragment reads it.
 */
package com.sollalix.moh

import com.google.gson.annotations.SerializedName
import com.sollalix.dynamicpaymentpage.dto.Properties
import java.io.Serializable

data class MohInvoice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("cpr")
    val cpr: String?,
    @SerializedName("Invoice-number")
    val invoiceNumber: String?,
    @SerializedName("expiry-date")
    val expiryDate: String?,
    @SerializedName("cashier-name")
    val cashierName: String?,
    @SerializedName("branch-name")
    val branchName: String?,
    @SerializedName("KeyValuePair")
    var keyValuePair: List<Properties>?,
    var isChecked : Boolean = false
) : Serializable {
    /**
     * isChecked is a constructor property, so changing it also changes equals and hashCode
     * results.
     */
    fun onCheckedChanged (isChecked : Boolean) {
        this.isChecked = isChecked
    }
}
