/*
 * Gson fills one branch record, mapping hyphenated JSON keys through SerializedName; every field
 * is a String, including bbmAccNoLen, so numeric use needs parsing. Because there are no default
 * values, Gson can leave an absent key null despite the non-null types.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankBranch(
   @SerializedName("bank-name")
   val bankName: String,
   @SerializedName("bank-code")
   val bankCode: String,
   @SerializedName("branch-name")
   val branchName: String,
   @SerializedName("branch-code")
   val branchCode: String,
   @SerializedName("branch-phone")
   val branchPhone: String,
   @SerializedName("swift-code")
   val swiftCode: String,
   @SerializedName("address")
   val address: String,
   @SerializedName("bank-id")
   val bankId: String,
   @SerializedName("branch-id")
   val branchId: String,
   @SerializedName("route-code")
   val routeCode: String,
   @SerializedName("route-type")
   val routeType: String,
   @SerializedName("bbm-accnolen")
   val bbmAccNoLen: String
                     ) : Serializable
