/*
 * Describes one selectable postpaid number in a list, mapped by Gson. Its totalAmount() adds the
 * outstanding and unbilled amounts together.
 */
package com.sollalix.billpayments.stcpostpaid

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.util.PreferencesUtil
import java.io.Serializable

data class StcPostpaidNumberItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("Msisdn")
    val msisdn: String? = null,
    @SerializedName("cpr")
    var cpr: String? = Gson().fromJson<KYCProfile>(PreferencesUtil.getStringValue("user_profile"), KYCProfile::class.java)?.userCPR,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("OutstandingAmount")
    val outstandingAmount: Double? = 0.0,
    @SerializedName("unbilled-amount")
    val unBilledAmount: Double? = 0.0,
    @SerializedName("issue-date")
    val issueDate: String? = "--",
    @SerializedName("due-date")
    val dueDate: String? = "--",
    var isSelected: Boolean = false

) : Serializable {

    fun totalAmount(): Double {
        var totalAmount = 0.0

        // A null outstanding amount yields 0.0 even if an unbilled amount is present. Otherwise
        // 100.0 plus 20.0 gives 120.0.
        outstandingAmount?.let { outstanding ->
            totalAmount += outstanding
            totalAmount += unBilledAmount ?: 0.0
        }

        return totalAmount
    }
}
