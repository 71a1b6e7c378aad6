/*
 * Holds one card record parsed by Gson, with every value a string, including paired plain and
 * encrypted pan, expiry and cvv2 values.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The field: target places each SerializedName on the backing field, which is where Gson looks for
 * it.
 */
data class DigitalCard(

	@field:SerializedName("activation-date")
	val activationDate: String,

	@field:SerializedName("apply-date")
	val applyDate: String,

	@field:SerializedName("cvv2")
	val cvv2: String,

	@field:SerializedName("cvv2-encrypt")
	val cvv2Encrypt: String,

	@field:SerializedName("expiry")
	val expiry: String,

	@field:SerializedName("expiry-encrypt")
	val expiryEncrypt: String,

	@field:SerializedName("image")
	val image: String,

	@field:SerializedName("legal-data")
	val legalData: String,

	@field:SerializedName("name-on-card")
	val nameOnCard: String,

	@field:SerializedName("pan")
	val pan: String,

	@field:SerializedName("pan-encrypt")
	val panEncrypt: String,

	@field:SerializedName("status")
	val status: String
)
