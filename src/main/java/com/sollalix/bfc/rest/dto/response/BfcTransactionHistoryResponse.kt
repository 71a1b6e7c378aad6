/*
 * Gson-mapped parcelable response that carries the list under the "transaction-list" JSON key,
 * alongside the fields of BaseResponse.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcTransactionHistoryResponse(
  @SerializedName("transaction-list")
  val transactionList: ArrayList<BfcTransaction>?
) : BaseResponse(), Parcelable
