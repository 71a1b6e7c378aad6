/*
 * Parcelable response whose "receipt" JSON string Gson maps into receipt, which stays null when
 * missing, next to the BaseResponse fields.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcTransactionReceiptResponse(
  @SerializedName("receipt")
  val receipt: String?
) : BaseResponse(), Parcelable
