/*
 * Describes a service group read from JSON, which can be passed between Android components as a
 * Parcelable and may nest sub-groups of the same type. It always reports the GROUP kind. Member
 * services are looked up through findServicesByGroupId using the group's own id. The
 * groupIdentifier string decides transfer handling and the toolbar icon.
 */
package com.sollalix.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.sadad.R
import com.sollalix.util.Constants
import com.sollalix.util.findServicesByGroupId
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceGroup(
    @SerializedName("id") var id: String = "",
    @SerializedName("parent-group-id") var parentGroupId: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("group-type-id") val groupType: String? = null,
    @SerializedName("sub-groups") val subGroup: List<ServiceGroup>? = null,
    @SerializedName("available") var available: Boolean = false,
    @SerializedName("group-identifier") var groupIdentifier: String? = null,
    @SerializedName("tool-tip") var toolTip: String? = null
) : IconContainsDTO(), Parcelable, Constants.ServiceOrGroupTypeInterface {
    companion object {
        const val COMPLETE_REGISTRATION_ID = "-11"
    }

    override fun getType(): Constants.ServiceOrGroupType {
        return Constants.ServiceOrGroupType.GROUP
    }

    /**
     * Despite the name, returns the whole list of services found for this id rather than a
     * Boolean.
     */
    fun hasMultipleServices(): List<Service> {
        return findServicesByGroupId(id)
    }

    /**
     * Gives the service only when the lookup finds exactly one; zero, two or more results all
     * return null.
     */
    fun hasOnlyOneService(): Service? {
        val services = findServicesByGroupId(id)
        return if (services.size == 1) {
            services[0]
        } else {
            null
        }
    }

    fun hasSubGroups(): Boolean {
        return !subGroup.isNullOrEmpty()
    }

    fun isTransferGroup(): Boolean {
        // A null groupIdentifier makes this false rather than throwing.
        return groupIdentifier.equals("transfers")
    }

    fun getToolbarGroupIcon(): Int {
        // An identifier that is null or not listed falls back to the recharge-and-pay icon.
        return when (groupIdentifier) {
            "vouchers" -> R.drawable.voucher_toolbar_icon
            "send-money-contact" -> R.drawable.send_money_to_contact_service_icon
            "market-place" -> R.drawable.marketplace_toolbar_icon
            "add-money" -> R.drawable.add_money_service_icon
            "international-remittance" -> R.drawable.p2p_service_icon
            "stc-sanitization-group" -> R.drawable.sanitize_icon
            else -> R.drawable.recharge_and_pay_service_icon
        }
    }
}
