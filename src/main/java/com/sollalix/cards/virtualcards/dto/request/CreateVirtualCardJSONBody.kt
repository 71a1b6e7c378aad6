/*
 * Holds the answers sent when requesting a virtual card, each under the hyphenated JSON key given
 * by its @SerializedName. The body passes itself to the inherited assembleGson to produce a
 * JsonObject, and @Parcelize lets it travel between Android components as a Parcelable.
 */
package com.sollalix.cards.virtualcards.dto.request

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject
import kotlinx.android.parcel.Parcelize

/**
 * Most properties are var so a form can fill them step by step, but placeOfBirth is val and fixed
 * at construction. Unset fields keep their defaults: -1 for monthlyIncome and employmentStatus, 0
 * for politicalConnection, false for isUsCitizen, null for incomeSources and empty strings
 * elsewhere.
 */
@Parcelize
data class CreateVirtualCardJSONBody(
    @SerializedName("emp-income")
    var monthlyIncome: Int = -1,
    @SerializedName("emp-source-income")
    var incomeSources: ArrayList<Int>? = null,
    @SerializedName("place-of-birth")
    val placeOfBirth: String? = "",
    @SerializedName("political-connection")
    var politicalConnection: Int = 0,

    @SerializedName("tax-country")
    var taxCountry: String? = "",

    @SerializedName("tin")
    var tinNum: String? = "",

    @SerializedName("tin-notes")
    var tinNotes: String? = "",

    @SerializedName("tax-status-id")
    var tinStatusId: String? = "",

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("employment-status")
    var employmentStatus: Int = -1,

    @SerializedName("work-name")
    var workName: String? = "",

    @SerializedName("extra-source-of-income")
    var otherIncomeSources: String? = "",

    @SerializedName("building")
    var building: String? = "",

    @SerializedName("flat")
    var flat: String? = "",

    @SerializedName("road")
    var road: String? = "",

    @SerializedName("block")
    var block: String? = "",

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("camp-name")
    var camp: String? = "",

    @SerializedName("address-type")
    var addressType: String? = "",

    @SerializedName("is-us-citizen")
    var isUsCitizen: Boolean = false,

    @SerializedName("employment-industry")
    var employmentIndustry: String? = "",

    @SerializedName("business-industry")
    var businessIndustry: String? = "",

    @SerializedName("employment-level")
    var employmentLevel: String? = "",

    @SerializedName("occupation-family")
    var occupationFamily: String? = "",
) : AbstractJSONObject(), Parcelable {

    // Each call rebuilds the object from the current field values, so later changes to the var
    // properties appear only in JsonObjects built after them.
    override fun getGson(): JsonObject = assembleGson(this)

}
