/*
 * Gson-mapped user response holding accounts, a count and a full name, exposed through
 * RemittanceBeneficiaryItemInterface as a list item.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

data class User(
    @SerializedName("account") val account: List<Account>,
    @SerializedName("count") val count: Int,
    @SerializedName("fullName") val fullName: String
) : RemittanceBeneficiaryItemInterface<User>() {
    /**
     * Only the title carries data, taken from fullName.
     */
    override val itemTitle: String
        get() = fullName
    /**
     * Subtitle, label, identifier and icon all return null.
     */
    override val itemSubTitle: String?
        get() = null
    override val itemLabel: String?
        get() = null
    override val itemIdentifier: String?
        get() = null
    override val itemIcon: Icon?
        get() = null
    /**
     * Returns the user itself, so consumers of the interface get the User back.
     */
    override val item: User
        get() = this

}
