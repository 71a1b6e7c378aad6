/*
 * Holds one beneficiary's id, name, date of birth, mobile and country as Gson reads them;
 * Parcelize generates the Parcelable code so it can be written into a Parcel.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ZenjBeneficiary(
  @SerializedName("id")
  val id: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("DOB")
  val dateOfBirth: String?,
  @SerializedName("mobile")
  val beneficiaryMobile: String?,
  @SerializedName("country")
  val beneficiaryCountry: String?
) : Parcelable
