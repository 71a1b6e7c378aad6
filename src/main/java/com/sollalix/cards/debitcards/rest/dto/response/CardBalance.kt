package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

import kotlinx.parcelize.Parcelize

/** A prepaid card's balance: what is available, what is blocked by pending payments, and the whole. */
@Parcelize
data class CardBalance(@SerializedName("available-balance") val availableBalance: String?,
                       @SerializedName("blocked-balance") val blockedBalance: String?,
                       @SerializedName("actual-balance") val actualBalance: String?) : BaseResponse(), Parcelable
