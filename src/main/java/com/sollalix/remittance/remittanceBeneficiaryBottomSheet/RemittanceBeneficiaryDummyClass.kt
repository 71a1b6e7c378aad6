/*
 * Exposes a Gson-parsed beneficiary record through the shared beneficiary-list item contract.
 * Title and subtitle pass straight through from name and subtitle. The icon URL comes from the
 * JSON key "url". Label and identifier always return null, and item returns the record itself.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.util.R
import java.io.Serializable

data class RemittanceBeneficiaryDummyClass(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("url")
    val icon: String? = null,
) : RemittanceBeneficiaryItemInterface<RemittanceBeneficiaryDummyClass>(), Serializable {

    /**
     * Built once when the object is constructed, from icon. The same bundled drawable serves as
     * the placeholder while loading and as the image on load error.
     */
    override val itemIcon: Icon = Icon(
        url = icon,
        placeHolder = R.drawable.stc_pay,
        error = R.drawable.stc_pay,
    )

    override val itemTitle: String? get() {
        return name
    }

    override val itemSubTitle: String? get() {
        return subtitle
    }


    override val item: RemittanceBeneficiaryDummyClass get() = this

    override val itemLabel: String? get() {
        return null
    }

    override val itemIdentifier: String? get() {
        return null
    }

}
