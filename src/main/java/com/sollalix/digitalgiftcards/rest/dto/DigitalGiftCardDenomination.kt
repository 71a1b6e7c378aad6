/*
 * Holds one purchasable gift card denomination, read from hyphen-keyed JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.sollalix.digitalgiftcards.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * This is a plain class, not a data class, so equality is by reference. Prices, discount and
 * denomination stay as strings just as received, so any arithmetic must parse them and handle null
 * or non-numeric text.
 */
@Parcelize
class DigitalGiftCardDenomination(
  @SerializedName("card-type")
  val cardType: String?,
  @SerializedName("region-name")
  val cardRegionName: String?,
  @SerializedName("brand")
  val cardBrandName: String?,
  @SerializedName("brand-id")
  val cardBrandId: String?,
  @SerializedName("category")
  val cardCategory: String?,
  @SerializedName("category-id")
  val cardCategoryId: String?,
  @SerializedName("denomination")
  val cardDenomination: String?,
  @SerializedName("denomination-id")
  val cardDenominationId: String?,
  @SerializedName("product-id")
  val cardProductId: String?,
  @SerializedName("product-name")
  val cardProductName: String?,
  @SerializedName("service-type")
  val cardServiceType: String?,
  @SerializedName("discount-amount")
  val cardDiscountAmount: String?,
  @SerializedName("original-price")
  val cardOriginalPrice: String?,
  @SerializedName("final-price")
  val cardFinalPrice: String?,
  @SerializedName("card-detail-image")
  val cardDenominationImage: String?
) : Parcelable
