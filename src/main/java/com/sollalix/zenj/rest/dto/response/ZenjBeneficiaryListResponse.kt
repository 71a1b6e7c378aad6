/*
 * Wraps the beneficiary list read from the "beneficiaries" key; the whole list can be written into
 * a Parcel because each ZenjBeneficiary is Parcelable too.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class ZenjBeneficiaryListResponse(
  @SerializedName("beneficiaries")
  val zenjBeneficiaryList: ArrayList<ZenjBeneficiary>?
) : BaseResponse(), Parcelable
