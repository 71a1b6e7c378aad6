/*
 * Models a remittance rates response read by Gson, where hyphenated JSON keys map onto camel-case
 * properties through @SerializedName. Each Corridor is also a bottom-sheet item, so it supplies
 * its own title, icon and selected value. Corridor can also choose between two Fee offers:
 * compareSpecialRateOfferAndRateOfferObj turns both into numbers and compares them, and
 * getEitherSpecialRateOfferAndRateOfferObj uses that result to return the better offer, with ties
 * going to the special rate.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.RemittanceFeeOrOfferType
import com.sollalix.dto.commonObjects.Data
import com.sollalix.util.R

/**
 * Carries the fetch time twice, once in raw form and once in a display form.
 */
data class RemittanceResponseBody(
    @SerializedName("corridors") val corridors: List<Corridor>,
    @SerializedName("fetch-date-time") val fetchDateTime: String,
    @SerializedName("formatted-fetch-date-time") val formattedFetchDateTime: String
) {
    data class Corridor(
        @SerializedName("country-code") val countryCode: String,
        @SerializedName("id") val id: Int,
        @SerializedName("is-user-nationality") val isUserNationality: Boolean,
        @SerializedName("name") val name: String,
        @SerializedName("offer") val offer: Offer? = null,
        @SerializedName("rate") val rate: Rate,
        @SerializedName("region") val region: String,
        @SerializedName("image") val image: String? = null,
        @SerializedName("transfer-type") val transferType: List<TransferType>,
        @SerializedName("beneficiary-validation") val beneficiaryValidation: BeneficiaryValidation
    ) : BottomSheetItemInterface<Corridor>() {

        /**
         * uppercase() here ignores the device locale, so the title comes out the same on every
         * device.
         */
        override val itemTitle: String get() {
            return this.name.uppercase()
        }

        /**
         * A new ItemIcon is built on each read. The url may be null, but the same drawable is
         * always given as both the fallback and the placeholder.
         */
        override val itemIcon: ItemIcon? get() {
            return ItemIcon(
                url = image,
                drawable = R.drawable.stc_pay,
                placeHolder = R.drawable.stc_pay
            )
        }

        /**
         * Checks whether the special rate of specialRateOfferObject is more than or equal to the offer rate of
         * rateOfferObject. For a percentage special rate type the rate is calculated, otherwise the fixed
         * specialRate is used. Returns false when no special rate is available.
         *
         * @param specialRateOfferObject is the special rate object
         * @param rateOfferObject is the rate offer object
         */
        fun compareSpecialRateOfferAndRateOfferObj(
            specialRateOfferObject: Fee?,
            rateOfferObject: Fee?,
            deliveryType: TransferType.DeliveryType? = this.transferType[0].deliveryType[0],
        ): Boolean {
            // A null specialRateOfferObject or a null type falls to the else branch, which also
            // yields null, so the method returns false.
            val specialRate: String? = when (specialRateOfferObject?.specialRateType) {
                RemittanceFeeOrOfferType.PERCENTAGE.type -> {
                    specialRateOfferObject?.calculateSpecialOfferRate(this, deliveryType)
                }
                else -> { // For Fixed
                    specialRateOfferObject?.specialRate?.toString()
                }
            }
            if (specialRate == null) {
                return false
            }
            // Text that won't parse counts as 0.0 instead of throwing.
            val specialRateValue: Double = specialRate.toDoubleOrNull() ?: 0.0
            // A missing or unparsable offer rate counts as 0.0, so any special rate of zero or
            // more wins. For example, special "3.75" against offer "3.70" gives true.
            val offerRate: Double = rateOfferObject?.calculateOfferRate(this, deliveryType)?.toDoubleOrNull()
                ?: 0.0
            // Ties favour the special rate, because the test is >= and not >.
            return specialRateValue >= offerRate
        }

        /*
        Returns the special rate offer unless the rate offer gives a better rate.
         */
        fun getEitherSpecialRateOfferAndRateOfferObj(
            specialRateOfferObject: Fee?,
            rateOfferObject: Fee?
        ): Fee? {
            // apply yields the special offer itself. The return inside let exits the whole method
            // with the rate offer when that offer is better. If the special offer is null, the
            // elvis falls back to rateOfferObject, which may also be null.
            return specialRateOfferObject?.apply {
                // This call passes null for deliveryType explicitly, so the default taken from the
                // first transfer type is not used here.
                rateOfferObject?.let { rateOfferObj ->
                    if (!compareSpecialRateOfferAndRateOfferObj(specialRateOfferObject, rateOfferObj, null)) {
                        return rateOfferObj
                    }
                }
            } ?: rateOfferObject
        }

        /**
         * Returns the corridor itself, so picking it from a bottom sheet gives back the full
         * corridor.
         */
        override val item: Corridor get() {
            return this
        }

        /**
         * beneficiaryAccount is a var, so its rule can be replaced after parsing. The other rules
         * are fixed once Gson builds the object.
         */
        data class BeneficiaryValidation(
            @SerializedName("additional-field") val additionalField: List<AdditionalField>,
            @SerializedName("beneficiary-account") var beneficiaryAccount: BeneficiaryPhone? = null,
            @SerializedName("beneficiary-bank-branch") val beneficiaryBankBranch: BeneficiaryPhone? = null,
            @SerializedName("beneficiary-city-id") val beneficiaryCityId: BeneficiaryPhone? = null,
            @SerializedName("beneficiary-phone") val beneficiaryPhone: BeneficiaryPhone? = null
        ) {
            /**
             * Per-field input rules. deliveryType is nullable and holds plain strings.
             */
            data class AdditionalField(
                @SerializedName("data") val data: List<Data>? = null,
                @SerializedName("description") val description: String? = null,
                @SerializedName("key") val key: String,
                @SerializedName("keyboard") val keyboard: Int,
                @SerializedName("maximum-character") val maximumCharacter: Int,
                @SerializedName("minimum-character") val minimumCharacter: Int,
                @SerializedName("name") val name: String? = null,
                @SerializedName("regex") val regex: String? = null,
                @SerializedName("required") val required: Boolean,
                @SerializedName("view-type") val viewType: Int,
                @SerializedName("delivery-type") val deliveryType: List<String>? = null
            )

            /**
             * This one rule shape serves the account, branch, city and phone fields in
             * BeneficiaryValidation, not only phone numbers.
             */
            data class BeneficiaryPhone(
                @SerializedName("description") var description: String? = null,
                @SerializedName("maximum-character") var maximumCharacter: Int,
                @SerializedName("minimum-character") var minimumCharacter: Int,
                @SerializedName("name") val name: String? = null,
                @SerializedName("required") val required: Boolean,
                @SerializedName("regex") var regex: String? = null
            ) {
                companion object {
                    /**
                     * The regex accepts either "PK" plus 2 digits, 4 letters and 16 digits (24
                     * characters), or exactly 14 digits. The bounds 14 and 24 match those two
                     * lengths.
                     */
                    val HABIB_BANK_PAK_BANK_ACCOUNT: BeneficiaryPhone =
                        BeneficiaryPhone(
                            description = "Account# (14 digits) Or IBAN (24 characters/digits)",
                            maximumCharacter = 24,
                            minimumCharacter = 14,
                            required = true,
                            regex = "^PK[0-9]{2}[a-zA-Z]{4}[0-9]{16}\$|^[0-9]{14}\$"
                        )
                }
            }
        }

        class Offer
    }
}
