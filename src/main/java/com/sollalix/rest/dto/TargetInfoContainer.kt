/*
 * Holds one optional TargetInfoDetail per target kind, keyed like the Target fields, so
 * identifiers such as account-number or cpr each carry their own input settings.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TargetInfoContainer(
    @SerializedName("msisdn-local")
    var msisdnLocal: TargetInfoDetail? = null,
    @SerializedName("msisdn")
    val msisdnGlobal: TargetInfoDetail? = null,
    @SerializedName("account-number")
    val accountNumber: TargetInfoDetail? = null,
    @SerializedName("cpr")
    val cpr: TargetInfoDetail? = null,
    @SerializedName("cr")
    val cr: TargetInfoDetail? = null,
    @SerializedName("amount")
    val amount: TargetInfoDetail? = null
) : Serializable
