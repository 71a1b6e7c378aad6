/*
 * Holds the invoice list that Gson reads from the JSON key "invoices".
 */
package com.sollalix.moh

import com.google.gson.annotations.SerializedName

data class MohList(
    @SerializedName("invoices")  val mohInvoicesList: ArrayList<MohInvoice>?
)
