/*
 * Gson fills a physical card record from hyphenated JSON keys via SerializedName.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The CVV2, expiry and PAN each come twice, as plain text and as an "-encrypt" variant, and
 * nothing here converts between them; every field is a non-nullable String holding raw text.
 */
data class PhysicalCard(
    @SerializedName("activation-date")
    val activationDate: String,
    @SerializedName("apply-date")
    val applyDate: String,
    @SerializedName("cvv2")
    val cvv2: String,
    @SerializedName("cvv2-encrypt")
    val cvv2Encrypt: String,
    @SerializedName("expiry")
    val expiry: String,
    @SerializedName("expiry-encrypt")
    val expiryEncrypt: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("legal-data")
    val legalData: String,
    @SerializedName("name-on-card")
    val nameOnCard: String,
    @SerializedName("pan")
    val pan: String,
    @SerializedName("pan-encrypt")
    val panEncrypt: String,
    @SerializedName("status")
    val status: String
)
