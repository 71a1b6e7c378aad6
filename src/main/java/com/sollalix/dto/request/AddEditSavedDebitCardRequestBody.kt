/*
 * Defines a request body for a saved debit card that Gson serializes, renaming each property
 * through its SerializedName key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * Every field defaults to null, so one class can carry only the fields a given call needs.
 */
data class AddEditSavedDebitCardRequestBody(
    @SerializedName("card-id")
    val cardId: String? = null,
    @SerializedName("card-number")
    val cardNumber: String? = null,
    @SerializedName("expiry")
    val expiry: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nick-name")
    val nickName: String? = null,
    @SerializedName("type")
    val type: String? = null,
) : BaseRequest()
