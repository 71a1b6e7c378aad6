/*
 * Carries the purpose and fund-source lists from one Gson-parsed response alongside BaseResponse;
 * either list is null when its key is absent.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcPurposeAndFundResponse(
    @SerializedName("purposes")
    val purposeList: ArrayList<BfcPurpose>?,
    @SerializedName("fund-sources")
    val sourceList: ArrayList<BfcSourceOfFund>?
) : BaseResponse(), Parcelable
