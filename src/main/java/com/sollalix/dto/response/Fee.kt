package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.RemittanceFeeOrOfferType
import com.sollalix.util.getForeignAmount
import com.sollalix.util.getFormattedPrice

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null and callers must supply fallbacks.
 */
data class Fee(
    @SerializedName("corridors")
    val corridors: List<Int>? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("offer-percentage")
    val offerPercentage: Double? = null,

    @SerializedName("offer-type")
    val offerType: Int? = null,

    @SerializedName("remaining-invite-count")
    val remainingInviteCount: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("total-invite-count")
    val totalInviteCount: Int? = null,

    @SerializedName("first-transaction-offer")
    val firstTransactionOffer: Boolean? = null,

    @SerializedName("special-rate")
    val specialRate: Double? = null,

    @SerializedName("delivery-types")
    val deliveryType: List<String>? = null,

    @SerializedName("special-rate-type")
    val specialRateType: Int? = null,
) {

    /**
     * Function to calculate rate for a particular offer
     *
     * @param corridor Corridor object which contains details about a corridor, can be null
     * @param deliveryType Delivery type on which to calculate the offer rate
     * @return [String] containing the rate for different offers converted to [String]
     * */
    fun calculateOfferRate(
        corridor: RemittanceResponseBody.Corridor?,
        deliveryType: TransferType.DeliveryType? = null
    ): String {
        // The result sits between the discounted and base amounts: foreign + (base − foreign) ×
        // pct/100. For example, base 100, foreign 90 and 50% give 95.
        val calculatedTransferFee = if (deliveryType != null) {
            val offerRate = ((deliveryType.rate.baseForeignCurrencyAmount ?: 0.0) -
                deliveryType.rate.foreignCurrencyAmount) * ((offerPercentage ?: 0.0) / 100)
            deliveryType.rate.foreignCurrencyAmount + offerRate
        } else {
            // With no delivery type given, this uses the first delivery type of the first transfer
            // type. Those lists must be non-empty when present, since get(0) throws on an empty
            // list.
            val offerRate = ((corridor?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.baseForeignCurrencyAmount
                ?: 0.0) - (corridor?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.foreignCurrencyAmount
                ?: 0.0)) * ((offerPercentage ?: 0.0) / 100)
            (corridor?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.foreignCurrencyAmount
                ?: 0.0) + offerRate
        }
        return getForeignAmount(calculatedTransferFee)
    }

    /**
     *
     * Function to calculate special rate for a particular offer
     *
     * @param corridor Corridor object which contains details about a corridor, can be null
     * @param deliveryType Delivery type on which to calculate the offer rate
     * @return [String] containing the rate for different offers converted to [String]

     * */
    fun calculateSpecialOfferRate(
        corridor: RemittanceResponseBody.Corridor?,
        deliveryType: TransferType.DeliveryType? = null
    ): String {
        // A percentage special rate raises the base amount, for example base 200 at 2% gives 204.
        // Any other type uses specialRate itself as the rate.
        val calculationRate = if (this.specialRateType == RemittanceFeeOrOfferType.PERCENTAGE.type) {
            if (deliveryType != null) {
                val offerRate = (deliveryType.rate.baseForeignCurrencyAmount ?: 0.0) *
                    ((this.specialRate ?: 0.0) / 100)
                offerRate + (deliveryType.rate.baseForeignCurrencyAmount ?: 0.0)
            } else {
                val offerRate =
                    (corridor?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.baseForeignCurrencyAmount
                        ?: 0.0) * ((this.specialRate ?: 0.0) / 100)
                offerRate + (corridor?.transferType?.get(0)?.deliveryType?.get(0)?.rate?.baseForeignCurrencyAmount
                    ?: 0.0)
            }
        } else {
            this.specialRate ?: 0.0
        }

        return getForeignAmount(calculationRate)
    }

    /**
     *
     *  Function to calculate Fee for a particular offer
     *
     * @param calculatedTransferFee [Double] amount of initially calculated fee
     * @param feePromoOfferObject [Fee] offer object on which to calculate the new fee amount
     * @return [String] containing the calculated fee after offer converted to [String]
     * */
    fun calculateFee(calculatedTransferFee: Double, feePromoOfferObject: Fee?): String {
        // The percentage comes from the passed offer, not this one. A null offer leaves the fee
        // unchanged, and 20% off 10 gives 8.
        val offerRate = (feePromoOfferObject?.offerPercentage ?: 0.0) / 100 * calculatedTransferFee
        return getFormattedPrice((calculatedTransferFee - offerRate))
    }

    /**
     *
     * Function to check whether special offer has been applied for current selected delivery type
     *
     * @param rate Fee offer object on which to check whether special offer has been applied for current delivery
     * @param deliveryTypeId id of currently selected delivery type
     * @return true if applied for current delivery type otherwise false
     * */
    fun checkSpecialOfferAvailableForCurrentDeliverType(rate: Fee, deliveryTypeId: String?): Boolean {
        // A null or empty id, or no listed delivery types, always yields false.
        return if (deliveryTypeId.isNullOrEmpty()) {
            false
        } else {
            if (!rate.deliveryType.isNullOrEmpty()) {
                rate.deliveryType.contains(deliveryTypeId)
            } else {
                false
            }
        }
    }
}
