/*
 * Response holding a list of BfcAgentLocation that may be null, on top of BaseResponse. It is
 * Parcelable so the whole result can be passed on at once.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcAgentLocationResponse(
    @SerializedName("instant-agent-locations")
    val agentLocationList: ArrayList<BfcAgentLocation>?
) : BaseResponse(), Parcelable
