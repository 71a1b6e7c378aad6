/*
 * Parcelable value holding the receipt string read from the JSON field "pdf"; it is null when that
 * field is absent.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcTransactionReceipt(@SerializedName("pdf") val receipt: String?) : Parcelable
