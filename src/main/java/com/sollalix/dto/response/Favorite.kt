/*
 * Holds the details of one saved favorite as Gson reads them from JSON. The SerializedName
 * annotations map the hyphenated JSON keys to Kotlin properties.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. service-identifier is read as an Int here, while FavoriteDTO reads the same key
 * as a String.
 */
data class Favorite( @SerializedName("service-identifier")
                           val serviceIdentifier : Int? = null,
                           val msisdn : String? = null,
                           @SerializedName("card-number")
                           val cardNumber : String? = null,
                           val cpr : String? = null,
                           val cr : String? = null,
                           @SerializedName("vehicle-no")
                           val vehicleNo : String? = null,
                           @SerializedName("account-no")
                           val accountNo : String? = null,
                           @SerializedName("document-type")
                           val documentType : String? = null,
                           @SerializedName("document-number")
                           val documentNumber : String? = null)
