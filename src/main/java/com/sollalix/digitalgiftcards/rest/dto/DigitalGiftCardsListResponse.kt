/*
 * Gson fills the nullable list from the brands array, while BaseResponse supplies the shared
 * response fields, such as the errorMessage that the list fragment reads.
 */
package com.sollalix.digitalgiftcards.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class DigitalGiftCardsListResponse(

    @SerializedName("brands")
    val digitalGiftCardsList: ArrayList<DigitalGiftCard>?

) : BaseResponse(), Parcelable
