/*
 * Defines a Gson-mappable, Serializable bottom-sheet item that is titled by its name and returns
 * itself as its item.
 */
package com.sollalix.commonui.dropDownBottomSheet

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import java.io.Serializable

data class DummyClass(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val icon: String? = null
) : BottomSheetItemInterface<DummyClass>(), Serializable {
    /**
     * A null name gives an empty title instead of null.
     */
    override val itemTitle: String
        get() = name ?: ""
    override val itemIcon: Nothing? = null
    override val item: DummyClass
        get() = this
}
