/*
 * Models a reply listing instant cash pickup agents, read by Gson from the "instant-agents" key
 * into a nullable list.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcCashPickAgentResponse(
    @SerializedName("instant-agents")
    val cashPickupAgentList: ArrayList<BfcCashPickupInstantAgent>?,
): BaseResponse(), Parcelable
