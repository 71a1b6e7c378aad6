/*
 * Offer is one offer record read from the server's JSON through the Gson field names, and it is
 * Serializable so it can be passed around whole. Its computed properties turn the raw fields into
 * display text: an expiry line, bulleted terms and one lowercase search string. The companion
 * sorts offer lists by parsed expiry date.
 */
package com.sollalix.rest.dto.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.sollalix.util.Constants
import java.io.Serializable
import java.util.Locale

/**
 * Missing numeric fields fall back to -1 for ids and 0.0 for coordinates, so -1 means an absent id
 * rather than a real one.
 */
data class Offer(@SerializedName("offer_icon") val offerIcon: String? = null,
                 @SerializedName("vendor_image") val vendorImage: String? = null,
                 @SerializedName("offer_decription") val offerDecription: String? = null,
                 @SerializedName("parent-category-id") val parentCategoryId: Int = -1,
                 @SerializedName("vendor_decription") val vendorDecription: String? = null,
                 @SerializedName("expiry_date") val expiryDate: String? = null,
                 @SerializedName("special-offer-text") val specialOfferText: String? = null,
                 @SerializedName("latitude") val latitude: Double = 0.toDouble(),
                 @SerializedName("longitude") val longitude: Double = 0.toDouble(),
                 @SerializedName("vendor_name") val vendorName: String? = null,
                 @SerializedName("parent-category-name") val parentCategoryName: String? = null,
                 @SerializedName("child-category-id") val childCategoryId: Int = -1,
                 @SerializedName("offer_name") val offerName: String? = null,
                 @SerializedName("price") val price: String? = null,
                 @SerializedName("child-category-name") val childCategoryName: String? = null,
                 @SerializedName("offer_terms_and_conditions") val offerTermsAndConditions: String? = null,
                 @SerializedName("vendor_icokn") val vendorIcon: String? = null,
                 @SerializedName("id") val id: Int = -1,
                 @SerializedName("offer_image") val offerImage: String? = null,
                 @SerializedName("offer-type-id") val offerTypeId: Int = -1,
                 @SerializedName("amount") val amount: String? = null) : Serializable {

    val formattedExpiry: String?
        get() {
            // With no expiry date there is nothing to format, so the property is null rather than
            // a blank "Valid until" label.
            expiryDate ?: return null
            val date = Constants.DateFormats.SERVER_TIME_FORMAT.parse(expiryDate)
            return "Valid until " + Constants.DateFormats.OFFER_EXPIRY_DATE.format(date)
        }

    val formattedTermsAndConditions: String?
        get() {
            offerTermsAndConditions ?: return null

            // The server's bullets come as CRLF, bullet, tab. For example, "•\tA\r\n•\tB" splits
            // into "•\tA" and "B". The first piece keeps its leading marker, which the next lines
            // strip.
            val tempArray = offerTermsAndConditions.split("\r\n•\t")

            val result = StringBuilder()

            for (tempString in tempArray) {
                var finalString = tempString.trim()
                finalString = finalString.replace("\r\n", "")
                finalString = finalString.replace("•\t", "")

                // Pieces left empty after cleanup are dropped, so blank bullets never appear.
                if (finalString.isNotEmpty()) {
                    result.append("►  ")
                    result.append(finalString)
                    result.append("\n")
                }
            }
            // Trimming removes the last newline, so "A" and "B" become "►  A\n►  B".
            return result.toString().trim()

        }

    // Each null field is inserted as the text "null" by the string template. Only the outer ends
    // are trimmed.
    @get:SuppressLint("DefaultLocale")
    val searchString: String
        get() = ("${offerName?.lowercase(Locale.ROOT)} ${vendorName?.lowercase(Locale.ROOT)} " +
                "${offerDecription?.lowercase(Locale.ROOT)} ${childCategoryName?.lowercase(Locale.ROOT)} " +
                parentCategoryName?.lowercase(Locale.ROOT))
            .trim()

    companion object {

        // A null list returns null. A sort value of 0 puts the earliest expiry first, and any
        // other value puts the latest first. Offers with no expiry date compare below all others,
        // so they come first when ascending and last when descending.
        fun sortByDate(offers: List<Offer>?, sort: Int): List<Offer>? {

            if (sort == 0) {
                return offers?.sortedBy { offer ->
                    offer.expiryDate?.let { Constants.DateFormats.SERVER_TIME_FORMAT.parse(it) }
                }
            }
            return offers?.sortedByDescending { offer ->
                offer.expiryDate?.let { Constants.DateFormats.SERVER_TIME_FORMAT.parse(it) }
            }
        }
    }

}
