/*
 * Interprets a virtual card application status response for the screen by mapping raw application
 * status ids and single-letter card status codes to labels and to flags that decide which section
 * appears. The flags depend on each other: shouldShowCardStatus is true only when card data,
 * activate and apply-now are all off, or when the id is "17". Because customerAppStatusId and
 * cardStatus are vars, reassigning either one changes every flag's result.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.util.isNewKyc

class VirtualCardApplicationStatusResponse(
    @SerializedName("customer-app-status-id")
    var customerAppStatusId: String?,
    @SerializedName("customer-app-status-color")
    val customerAppStatusColor: String?,
    @SerializedName("is-card-generated")
    val isVirtualCardGenerated: Boolean,
    @SerializedName("vcn-detail-data")
    val virtualCardDetail: VirtualCardDetail?,
    @SerializedName("customer-app-decline-reason")
    val declineReason: String?,
    @SerializedName("customer-app-reference-id")
    val customerAppReferenceId: String?,
    @SerializedName("customer-app-date")
    val customerAppDate: String?,
    @SerializedName("card-status")
    var cardStatus: String?,
) : BaseResponse() {

    /**
     * True when no application exists (a null, empty or "0" id) and the card is not "N". For
     * example, id "0" with cardStatus "N" gives false.
     */
    fun shouldShowApplyNow(): Boolean {
        return (customerAppStatusId.isNullOrEmpty() || customerAppStatusId == "0") && cardStatus != "N"
    }

    /**
     * Any unlisted or null id maps to an empty label.
     */
    fun showCustomerAppStatusText(): String {
        return when (customerAppStatusId) {
            "17", "1", "2", "10", "13" -> "Under Process"
            "8", "18", "19" -> "Resubmission Required"
            "9", "12", "14" -> "Rejected"
            "20", "21", "11" -> "Active"
            "101" -> "Activate Physical Card"
            else -> ""
        }
    }

    /**
     * Requires a generated card, an active id ("20", "21" or "11") and a card status other than
     * "N".
     */
    fun shouldShowCardData(): Boolean {
        return isVirtualCardGenerated &&
            (customerAppStatusId == "20" || customerAppStatusId == "21" || customerAppStatusId == "11") &&
            cardStatus != "N"
    }

    /**
     * Id "8" counts as an error only when isNewKyc returns true.
     */
    fun showError(): Boolean {
        return customerAppStatusId == "12" || (isNewKyc() && customerAppStatusId == "8") || customerAppStatusId == "14"
    }

    fun shouldShowActivate(): Boolean {
        return customerAppStatusId == "101" || cardStatus == "N"
    }

    fun isRejectedOrBlocked(): Boolean {
        return customerAppStatusId == "8" || customerAppStatusId == "9"
    }

    fun isCardCreatedAndActivated(): Boolean {
        return customerAppStatusId == "20" || customerAppStatusId == "21" || customerAppStatusId == "11" || customerAppStatusId == "101" || customerAppStatusId == "13"
    }

    /**
     * A null or empty card status also counts as active.
     */
    fun showActiveCard(): Boolean {
        return cardStatus.isNullOrEmpty() || cardStatus == "A" || cardStatus == "U"
    }

    fun shouldShowCardStatus(): Boolean {
        return !shouldShowCardData() && !shouldShowActivate() && !shouldShowApplyNow() || customerAppStatusId == "17"
    }

    fun getCardStatusString(): String {
        return when (cardStatus) {
            "A", "U" -> "Active"
            "S" -> "Frozen"
            "N" -> "Non-Active"
            "B", "C", "D" -> "Blocked"
            else -> ""
        }
    }

    /**
     * Only "A" and "S" can toggle, so "U" cannot, even though it is labelled Active.
     */
    fun canFreezeUnfreezeCard() = cardStatus == "A" || cardStatus == "S"

    fun canMoveToDetailScreen() = cardStatus == "A" || cardStatus == "U" || cardStatus == "S"
}
