/*
 * Maps a delivery type from JSON and adapts it to BottomSheetItemInterface.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.ui.BottomSheetItemInterface

data class ZenjDeliveryType(
    @SerializedName("delivery-type")
    val zenjDeliveryType: String?,
    @SerializedName("name")
    val zenjDeliveryTypeName: String?,
) : BottomSheetItemInterface<ZenjDeliveryType>() {
    /**
     * The display name, not the delivery-type code, becomes the title. A caller needing the code
     * reads zenjDeliveryType.
     */
    override fun getItemTitle(): String? = zenjDeliveryTypeName

    override fun getItem(): ZenjDeliveryType = this

    override fun getItemIcon(): Int? = null
}
