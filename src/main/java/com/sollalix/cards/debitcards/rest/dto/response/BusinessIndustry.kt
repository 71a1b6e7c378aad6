package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/** One entry of the business-industry list that the virtual card's required data gives: its id and name. */
@Parcelize
data class BusinessIndustry(@SerializedName("id") val id: String,
              @SerializedName("name") val name: String) : Parcelable
