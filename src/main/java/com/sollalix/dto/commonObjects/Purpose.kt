/*
 * A remittance purpose read by Gson that also serves as its own pick-list item. Its title is the
 * name and its identifier the id, with no subtitle, label or icon.
 */
package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

/** The purpose of a remittance, picked from a list the server sends. */
data class Purpose(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : RemittanceBeneficiaryItemInterface<Purpose>() {
    override val item: Purpose get() = this
    override val itemTitle: String get() = name
    override val itemSubTitle: String? get() = null
    override val itemLabel: String? get() = null
    override val itemIcon: Icon? get() = null
    override val itemIdentifier: String get() = id
}
