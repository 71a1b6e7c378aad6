package com.sollalix.nec.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A purpose of transfer ("pot" in FetchBeneficiariesResponse). The pay request sends its code;
 * the spinners show its name. Code "0" is the hint entry the amount screen puts first.
 */
@Parcelize
data class NecPot(
    @SerializedName("pot-code")
    val code: String?,
    @SerializedName("pot-name")
    val potName: String?,
    @SerializedName("pot-description")
    val potDescription: String?
) : Parcelable
