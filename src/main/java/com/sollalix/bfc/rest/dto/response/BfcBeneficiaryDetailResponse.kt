/*
 * Carries a beneficiary's details as a free-form map from string keys to string values, next to
 * BaseResponse's fields.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcBeneficiaryDetailResponse(
    @SerializedName("beneficiary-detail")
    val zenjBeneficiaryDetail: HashMap<String, String>?
) :
    BaseResponse(),
        Parcelable
