package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/** One political connection the KYC declaration offers: its id and name. */
@Parcelize
data class Connection(@SerializedName("id") val connectionId: Int,
                      @SerializedName("connection") val connectionName: String?) : Parcelable
