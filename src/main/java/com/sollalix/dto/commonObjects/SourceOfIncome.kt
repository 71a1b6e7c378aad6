/*
 * A source of income read by Gson that also serves as its own pick-list item, with only a title
 * and an identifier filled in.
 */
package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

/** The sender's source of the remitted money. */
data class SourceOfIncome(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("name") val name: String = ""
) : RemittanceBeneficiaryItemInterface<SourceOfIncome>() {
    override val item: SourceOfIncome get() = this
    override val itemTitle: String get() = name
    override val itemSubTitle: String? get() = null
    override val itemLabel: String? get() = null
    override val itemIcon: Icon? get() = null
    /**
     * The numeric id becomes the string identifier; with the default id of -1 the identifier is
     * the text "-1", not an empty string.
     */
    override val itemIdentifier: String get() = id.toString()
}
