/*
 * Holds BenefitPay gateway settings and payment values as mutable, nullable properties that Gson
 * fills from JSON keys of the same names. Every field defaults to null, so the class can be built
 * with no arguments, and any key missing from the data stays null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Amount is typed as a String, like every other field here.
 */
data class BenefitPayGatewayData(

    @SerializedName("appId")
    var appId:String? = null,

    @SerializedName("merchantId")
    var merchantId:String? = null,

    @SerializedName("secretKey")
    var secretKey:String? = null,

    @SerializedName("referenceId")
    var referenceId:String? = null,

    @SerializedName("merchantCategoryCode")
    var merchantCategoryCode:String? = null,

    @SerializedName("merchantName")
    var merchantName:String? = null,

    @SerializedName("merchantCity")
    var merchantCity:String? = null,

    @SerializedName("currencyCode")
    var currencyCode:String? = null,

    @SerializedName("countryCode")
    var countryCode:String? = null,

    @SerializedName("qrdata")
    var qrdata:String? = null,

    @SerializedName("hashedString")
    var hashedString:String? = null,

    @SerializedName("amount")
    var amount:String? = null,

    )
