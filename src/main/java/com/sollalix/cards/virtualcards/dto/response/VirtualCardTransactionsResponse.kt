/*
 * Holds a parsed reply for a virtual card transaction listing, where Gson maps each hyphenated
 * JSON key onto a nullable list.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

import java.util.ArrayList

/**
 * Common reply fields come from BaseResponse, and a key missing from the JSON leaves its list null
 * rather than empty.
 */
data class VirtualCardTransactionsResponse(

    @SerializedName("virtual-card-transactions")
    var virtualCardTransaction: ArrayList<VirtualCardTransaction>?,

    @SerializedName("dispute-types")
    val transactionDisputeTypes: ArrayList<VirtualCardTransactionDisputeType>?,

    @SerializedName("dispute-reasons")
    val transactionDisputeReason: ArrayList<VirtualCardTransactionDisputeReason>?,

    @SerializedName("virtual-card-transaction-category")
    val vcTransactionTypeList: ArrayList<VirtualCardTransactionType>?

) : BaseResponse()
