/*
 * Holds the lookup lists of one reply (countries, delivery types, purposes, fund sources,
 * nationalities), which Gson fills from hyphenated JSON keys.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

/**
 * Each list is nullable because Gson leaves a field null when its key is absent, so callers must
 * check before iterating.
 */
class ZenjRequiredDataResponse(

        @SerializedName("countries")
        val zenjCountryList: ArrayList<ZenjCountry>?,

        @SerializedName("delivery-types")
        val zenjDeliveryTypeList: ArrayList<ZenjDeliveryType>?,

        @SerializedName("purposes")
        val zenjPurposeOfTransferList: ArrayList<ZenjPurpose>?,

        @SerializedName("fund-sources")
        val zenjSourceOfFundList: ArrayList<ZenjFundSource>?,

        @SerializedName("nationalities")
        val zenjNationalityList: ArrayList<ZenjNationality>?
) : BaseResponse()
