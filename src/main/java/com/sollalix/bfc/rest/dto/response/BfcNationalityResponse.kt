/*
 * Holds the nationalities list that Gson reads from JSON, parcelable so it can pass between
 * Android components.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcNationalityResponse(
    @SerializedName("nationalities")
    val nationalities: List<Nationality>
) : BaseResponse(), Parcelable {
    /**
     * Fields are declared non-null, yet Gson can leave them null when a key is missing; the
     * high-risk flag is text, not a Boolean.
     */
    @Parcelize
    data class Nationality(
        @SerializedName("country-code")
        val countryCode: String,
        @SerializedName("is-high-risk-country")
        val isHighRiskCountry: String,
        @SerializedName("nationality")
        val nationality: String
    ) : Parcelable {}
}
