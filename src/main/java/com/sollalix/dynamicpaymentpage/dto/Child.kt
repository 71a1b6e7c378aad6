/*
 * A Parcelable entry read from JSON through Gson keys, with a heading, amount, image and optional
 * properties.
 */
package com.sollalix.dynamicpaymentpage.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize data class Child( @SerializedName("id")
                             val id: Int,

                             @SerializedName("heading")
                             val heading: String?,

                             @SerializedName("sub-heading")
                             val subHeading: String?,

                             @SerializedName("amount")
                             val amount: Double,

                             @SerializedName("image")
                             val image: String?,

                             @SerializedName("properties")
                            val properties: List<Properties>?) : Parcelable {
    /**
     * Declared in the body, so Parcelize does not write it and data class equals, hashCode and
     * copy ignore it, and it is false again after unparcelling.
     */
    var isSelected: Boolean = false
}
