/*
 * Gson maps a server response into this class, with the popup's fields nested under the "data" key
 * and each field bound to a hyphenated or differently cased JSON name.
 */
package com.sollalix.dashboard.dialogs

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

/**
 * dialogData is null when the response carries no "data" object.
 */
data class DynamicPopupResponse(
    @SerializedName("data") val dialogData: DialogData?
) : BaseResponse() {
    /**
     * Every parameter has a default, so a key missing from the JSON leaves isShowApplePay false
     * and every other field null. Note that "Heading" and "headline" are separate keys.
     */
    data class DialogData(
        @SerializedName("action-type") var actionType: Int? = null,
        @SerializedName("action-value") var actionValue: String? = null,
        @SerializedName("button") var button: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("Heading") var heading: String? = null,
        @SerializedName("headline") var headline: String? = null,
        @SerializedName("image-url") var imageUrl: String? = null,
        @SerializedName("title-image-url") var titleImageUrl: String? = null,
        @SerializedName("is-show-apple-pay") var isShowApplePay: Boolean? = false,
        @SerializedName("is-card-popup") var showPrepaidCardDialog: Boolean? = null,
        @SerializedName("new-feature") var newFeature: String? = null,
        @SerializedName("title") var title: String? = null
    ) {
        companion object {
            /**
             * These two Int codes are distinct, so callers can tell the two cases apart.
             */
            const val FOR_DYNAMIC_DIALOG = 10
            const val FOR_SERVICE_DISCLAIMER = 11
        }
    }
}
