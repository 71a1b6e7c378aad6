/*
 * Holds a card status and PIN, both null by default, on top of BaseResponse; it is
 * Java-serializable.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class PlasticCardApproveActivateResponse(
    @SerializedName("card-status")
    var cardStatus: String? = null,
    @SerializedName("pin")
    var pin: String? = null
) : BaseResponse(), java.io.Serializable
