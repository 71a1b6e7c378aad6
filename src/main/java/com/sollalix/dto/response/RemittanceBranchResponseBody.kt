package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

/**
 * Extends ArrayList so Gson can read a bare JSON array of branches straight into it.
 */
class RemittanceBranchResponseBody : ArrayList<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance>(){
    data class RemittanceBranchResponseBodyItemRemittance(
        @SerializedName("BankBranchId") val bankBranchId: String? = null,
        @SerializedName("BankBranchName") val bankBranchName: String? = null,
        @SerializedName("BankId") val bankId: String? = null
    ) : BottomSheetItemInterface<RemittanceBranchResponseBodyItemRemittance>() {
        /**
         * Null when the BankBranchName key is absent.
         */
        override fun getItemTitle(): String? = bankBranchName
        override fun getItem(): RemittanceBranchResponseBodyItemRemittance = this
        override fun getItemIcon(): ItemIcon? = null
    }
}
