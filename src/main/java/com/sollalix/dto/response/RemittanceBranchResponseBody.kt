/*
 * Extending ArrayList lets a top-level JSON array of branches map straight onto this class; each
 * element returns its branch name as the title and itself as the item.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

class RemittanceBranchResponseBody : ArrayList<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance>(){
    /**
     * All three JSON keys are capitalised and may be absent, so every property is nullable and
     * defaults to null.
     */
    data class RemittanceBranchResponseBodyItemRemittance(
        @SerializedName("BankBranchId") val bankBranchId: String? = null,
        @SerializedName("BankBranchName") val bankBranchName: String? = null,
        @SerializedName("BankId") val bankId: String? = null
    ) : BottomSheetItemInterface<RemittanceBranchResponseBodyItemRemittance>() {
        /**
         * Empty when the BankBranchName key is absent.
         */
        override val itemTitle: String get() = bankBranchName ?: ""
        override val item: RemittanceBranchResponseBodyItemRemittance get() = this
        override val itemIcon: ItemIcon? get() = null
    }
}
