/*
 * Wraps the list read from the transaction-list key, left null when absent.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties, so inherited BaseResponse fields are lost through
 * a Parcel.
 */
@Parcelize
class ZenjTransactionHistoryResponse(

        @SerializedName("transaction-list")
        val zenjTransactionList: ArrayList<ZenjTransaction>?
) : BaseResponse(), Parcelable
