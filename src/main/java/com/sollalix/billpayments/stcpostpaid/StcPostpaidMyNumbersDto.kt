/*
 * Holds one postpaid subscriber's billing record as Gson reads it, with every amount and date kept
 * as a nullable string. The billedAmount property turns two of those strings into a number, and
 * the companion function rewrites a date string from one pattern to another for display.
 */
package com.sollalix.billpayments.stcpostpaid

import com.google.gson.annotations.SerializedName
import com.sollalix.util.Constants
import java.io.Serializable

data class StcPostpaidMyNumbersDto(
    @SerializedName("BillingServiceErrorCode")
    val billingServiceErrorCode: String?,
    @SerializedName("BillingServiceErrorDesc")
    val billingServiceErrorDesc: String?,
    @SerializedName("SubscriberAllowedCreditLimit")
    val subscriberAllowedCreditLimit: String?,
    @SerializedName("SubscriberBillDueDate")
    val subscriberBillDueDate: String?,
    @SerializedName("SubscriberBilledAmount")
    val subscriberBilledAmount: String?,
    @SerializedName("SubscriberLastBillDate")
    val subscriberLastBillDate: String?,
    @SerializedName("SubscriberNextBillDate")
    val subscriberNextBillDate: String?,
    @SerializedName("SubscriberOutstandingAmount")
    val subscriberOutstandingAmount: String?,
    @SerializedName("SubscriberUnbilledAmount")
    val subscriberUnBilledAmount: String?
) : Serializable {

    /**
     * Billed amount calculated from the Outstanding Amount and Unbilled Amount
     */
    val billedAmount: Double
        get() {
            var billedAmount = 0.0
            // When the outstanding amount is missing or not numeric, the result stays 0.0 whatever
            // the unbilled amount is. An unreadable unbilled amount counts as 0.0. For example,
            // "150.5" minus "50" gives 100.5, and the result goes negative when the unbilled
            // amount is the larger.
            subscriberOutstandingAmount?.toDoubleOrNull()?.let { outstanding ->
                billedAmount = outstanding - (subscriberUnBilledAmount?.toDoubleOrNull() ?: 0.0)
            }
            return billedAmount
        }

    companion object {
        fun getFormattedDate(dateString: String?): String? {
            // A null input returns null, while an empty or unparsable string returns "".
            return dateString?.let { dateMonthString ->
                if (dateMonthString.isNotEmpty()) {
                    val formatter = Constants.DateFormats.STC_POSTPAID_DATE_FORMAT
                    val parsed = try {
                        formatter.parse(dateMonthString)
                    } catch (e: Exception) {
                        null
                    }
                    // This return, like the one below, is a non-local return out of
                    // getFormattedDate through the inline let.
                    parsed?.let { date ->
                        return Constants.DateFormats.SIMPLE_DATE_FORMAT.format(date)
                    }
                }
                return ""
            }
        }
    }
}
