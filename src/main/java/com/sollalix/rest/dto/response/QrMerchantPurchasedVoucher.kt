/*
 * Carries one voucher bought from a QR merchant as Gson reads it, and offers its raw date
 * reformatted for display; parsedDate is recomputed on every read.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.Constants
import java.text.ParseException
import java.util.Date

data class QrMerchantPurchasedVoucher(
        @SerializedName("currency")
        val currency: String,
        @SerializedName("purchased-voucher-id")
        val purchasedVoucherId: Int,
        @SerializedName("voucher-amount")
        val voucherAmount: String,
        @SerializedName("voucher-balance")
        val voucherBalance: String,
        @SerializedName("voucher-date")
        val voucherDate: String?,
        @SerializedName("merchant-name")
        val merchantName: String,
        @SerializedName("merchant-id")
        val merchantId: Int,
        @SerializedName("merchant-image")
        val merchantImage: String?) {
    /**
     * Null when voucherDate is null or fails VOUCHER_DATE_TIME_FORMAT; otherwise the parsed Date
     * is rendered with SIMPLE_DATE_FORMAT.
     */
    val parsedDate: String?
        get() {
            var date: Date?
            date = try {
                val format = Constants.DateFormats.VOUCHER_DATE_TIME_FORMAT
                if (voucherDate != null) format.parse(voucherDate) else null
            } catch (e: ParseException) {
                // The parse failure is only printed, so callers just see null.
                e.printStackTrace()
                null
            }
            return if (date != null) Constants.DateFormats.SIMPLE_DATE_FORMAT.format(date) else null
        }
}
