/*
 * Parcelable bottom-sheet row; the @RawValue data payload is written with Parcel.writeValue, so it
 * needs a parcel-supported runtime type.
 */
package com.sollalix.rest.dto

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class BottomSheetItem(
    val itemTitle: String,
    val itemIcon: Int?,
    val id: String?,
    val data: @RawValue Any? = null
) : Parcelable {

}
