/*
 * Models a reply listing bank branches and beneficiary types, with Gson mapping the two hyphenated
 * JSON keys onto nullable lists.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcBranchesResponse(
    @SerializedName("bank-branches")
    val bfcBankBranchList: ArrayList<BfcBankBranches>?,
    @SerializedName("beneficiary-types")
    val bfcBeneficiaryTypeList: ArrayList<BfcBeneficiaryType>?
): BaseResponse(),Parcelable
