/*
 * Holds a bill lookup reply, which Gson fills from PascalCase JSON keys into optional strings.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is String?, so an absent key leaves null; amounts, limits and dates stay unparsed
 * text, and the error code and description sit beside the figures in one object.
 */
data class PaymentServicesShowBillResponseBody(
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
    val subscriberUnbilledAmount: String?
)
