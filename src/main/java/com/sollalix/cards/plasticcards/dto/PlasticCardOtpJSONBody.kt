/*
 * Extends OtpJSONBody with an optional card-type field, which stays null unless set.
 */
package com.sollalix.cards.plasticcards.dto

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.OtpJSONBody

class PlasticCardOtpJSONBody(
    @field:SerializedName("card-type")
    var cardType: Int? = null,
) : OtpJSONBody()
