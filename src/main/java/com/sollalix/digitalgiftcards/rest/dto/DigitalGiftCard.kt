package com.sollalix.digitalgiftcards.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The hyphenated keys must match the server JSON, and any field is null when its key is missing.
 */
@Parcelize
data class DigitalGiftCard(
  @SerializedName("brand-name")
  val digitalGiftCardName: String?,
  @SerializedName("brand-image")
  val digitalGiftCardImage: String?,
  @SerializedName("card-types")
  val digitalGiftCardTypeList: ArrayList<DigitalGiftCardType>?,
  @SerializedName("regions")
  val digitalGiftCardRegionList: ArrayList<DigitalGiftCardRegion>?,
  @SerializedName("card-details")
  val digitalGiftCardDenominationList: ArrayList<DigitalGiftCardDenomination>?
):Parcelable
