/*
 * Wraps the beneficiary list read from the beneficiary-list key, next to BaseResponse's fields.
 * The list is null when that key is absent.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcBeneficiaryListResponse(
    @SerializedName("beneficiary-list")
    val bfcBeneficiariesList: ArrayList<BfcBeneficiary>?
) :
    BaseResponse(),
        Parcelable
