/*
 * Models the Gson-parsed remittance offers response, where regular offers, promo codes and
 * special-rate offers share one fee/rate list shape. Lookups sort candidates best first and return
 * the first one that applies to the corridor. An empty corridor list counts as matching every
 * corridor.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.RemittanceFeeOrOfferType
import com.sollalix.dto.corridors

data class RemittanceOffersResponseBody(
    @SerializedName("offers") val offers: Offers? = null,
    @SerializedName("promo-codes") val promoCodes: Offers? = null,
    @SerializedName("special-rate-offers") val specialRateOffers: Offers? = null,
) {
    data class Offers(
        @SerializedName("fee") val fee: List<Fee>? = null,
        @SerializedName("rate") val rate: List<Fee>? = null,
    ) {
        /**
         * Searches the rate list when isRate is true and the fee list otherwise, returning null
         * when that list is null or empty. Entries with null corridors never match. Example: rates
         * of 5 (corridors [3]) and 2 (corridors []) for corridor 7 return the 2 entry.
         */
        fun getOffer(corridorId: Int, isRate: Boolean = true): Fee? {
            return if (!this.rate.isNullOrEmpty() && isRate) {
                this.rate?.sortedByDescending { it.offerPercentage }
                    ?.find {
                        (it.corridors?.contains(corridorId) == true) || it.corridors?.isEmpty() == true
                    }
            } else {
                if (!this.fee.isNullOrEmpty() && !isRate) {
                    this.fee?.sortedByDescending { it.offerPercentage }
                        ?.find {
                            (it.corridors?.contains(corridorId) == true) || it.corridors?.isEmpty() == true
                        }
                } else {
                    null
                }
            }
        }

        // Finds the best special-rate offer for the corridor and delivery type.
        // Percentage offers are ranked by the rate calculated for the matching corridor
        // (0.0 when no corridor offers it for this delivery type), flat offers by their special rate.
        fun getSpecialRateOffer(corridorId: Int, deliveryType: TransferType.DeliveryType? = null): Fee? {
            // Scratch value shared by the sort selector. It is reset for each percentage entry so
            // one entry's corridor cannot carry over into the next entry's score.
            var specialRateOfferCorridor: RemittanceResponseBody.Corridor? = null
            return if (!this.rate.isNullOrEmpty()) {
                // A missing or unparsable score is null, which sorts last in descending order.
                // Besides passing the corridor test, an entry must list the requested delivery
                // type id or have an empty delivery-type list.
                this.rate?.sortedByDescending {
                    if (it.specialRateType != null && it.specialRateType == RemittanceFeeOrOfferType.PERCENTAGE.type) {
                        specialRateOfferCorridor = null
                        // If several corridors share the id, the last matching one is used.
                        corridors.forEach { country ->
                            if (country.id == corridorId) {
                                if (it.checkSpecialOfferAvailableForCurrentDeliverType(it, deliveryType?.id)) {
                                    specialRateOfferCorridor = country
                                }
                            }
                        }
                        val corridor = specialRateOfferCorridor
                        if (corridor != null) it.calculateSpecialOfferRate(corridor, deliveryType)?.toDoubleOrNull() else 0.0
                    } else {
                        it.specialRate
                    }
                }?.find {
                    (
                        (it.corridors?.contains(corridorId) == true) ||
                            it.corridors?.isEmpty() == true
                        ) &&
                        ((it.deliveryType?.contains(deliveryType?.id) == true) || it.deliveryType?.isEmpty() == true)
                }
            } else {
                null
            }
        }
    }
}
