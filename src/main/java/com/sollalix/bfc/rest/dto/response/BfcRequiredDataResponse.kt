package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * Response holding the BFC countries, nationalities, relations and currencies lists
 */
@Parcelize
class BfcRequiredDataResponse(
    @SerializedName("countries")
    val bfcCountryList: ArrayList<BfcCountry>?,

    @SerializedName("nationalities")
    val bfcNationalityList: ArrayList<BfcNationalityResponse.Nationality>?,

    @SerializedName("relations")
    val bfcRelationshipList: ArrayList<BfcRelationship>?,

    @SerializedName("currencies")
    val bfcCurrencyList: ArrayList<BfcCurrency>?
) : BaseResponse(), Parcelable
