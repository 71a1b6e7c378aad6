/*
 * Describes an account parsed from JSON by Gson, with its name, number, validity flags and status
 * objects used to decide activation.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.AccountStatus
import com.sollalix.util.AccountSubStatus

data class StcPay(
    @SerializedName("full-name") val fullName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: Long?,
    @SerializedName("is-valid") val isValid: Boolean,
    @SerializedName("status") val status: Status?,
    @SerializedName("sub-status") val subStatus: SubStatus?,
    @SerializedName("is-stc-iban") val isStcIban: Boolean = false,
    @SerializedName("phone") val phone:String?
) {
    /**
     * Returns true if either the status id equals the activated account status or the sub-status
     * id equals the activated sub-status; a null status or sub-status fails only its own check.
     */
    fun isUserActivated(): Boolean {
        return status?.id == AccountStatus.Activated.value || subStatus?.id == AccountSubStatus.Activated.value
    }
}
