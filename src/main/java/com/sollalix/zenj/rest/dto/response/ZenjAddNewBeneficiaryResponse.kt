/*
 * Carries the id of a newly added beneficiary, which Gson reads from the "beneficiary-id" key of
 * the response.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class ZenjAddNewBeneficiaryResponse(
  @SerializedName("beneficiary-id")
  val zenjBeneficiaryId: String?
) : BaseResponse(), Parcelable
