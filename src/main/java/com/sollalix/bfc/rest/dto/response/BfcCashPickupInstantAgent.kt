/*
 * Holds one instant agent's code and name, the element type of the cash pickup agent list, as a
 * Parcelable.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcCashPickupInstantAgent(
    @SerializedName("agent-code")
    val agentCode: String?,
    @SerializedName("agent-name")
    val agentName: String?
) : Parcelable
