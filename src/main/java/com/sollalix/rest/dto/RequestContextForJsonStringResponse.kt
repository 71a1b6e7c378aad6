/*
 * Holds a typed request context whose value is a JSON string. Only when type equals the MOH key is
 * that string decoded into a MohList to expose its invoices.
 */
package com.sollalix.rest.dto

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.moh.MohInvoice
import com.sollalix.moh.MohList
import java.io.Serializable
import java.util.ArrayList

class RequestContextForJsonStringResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("voucher-summary") val paymentOptions: String? = null
) : Serializable {

    /**
     * Decoded with a new Gson on every read; null for a blank or different type.
     */
    val mohListing: ArrayList<MohInvoice>?
        get() {
            if (type.isNullOrBlank()) {
                return null
            }
            if (type == KEY_MOH) {
                return Gson().fromJson(value, MohList::class.java)?.mohInvoicesList
            }
            return null
        }

    private companion object {
        const val KEY_MOH = "MOHInvoices"
    }
}
