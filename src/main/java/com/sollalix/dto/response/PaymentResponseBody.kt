/*
 * Holds a payment response decoded by Gson from JSON, using the hyphenated keys given in
 * SerializedName, and lets it pass between Android components as a Parcelable. The outer class
 * carries amounts, an optional fee list and three optional gateway-specific objects, each a nested
 * Parcelable with its own CREATOR. writeToParcel writes fields in declaration order, and the
 * secondary Parcel constructors must read the same fields in the same order and types. Nullable
 * numbers and nested objects are preceded by an int presence flag, 1 for present and 0 for null,
 * while strings rely on Parcel's own null handling.
 */
package com.sollalix.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.util.getFormattedPrice

data class PaymentResponseBody(
    val amount: Double? = null,
    @SerializedName("benefit-pay-gateway-data")
    val benefitPayGatewayData: BenefitPayGatewayData?,
    @SerializedName("debit-card-gateway-data")
    val debitCardGatewayData: DebitCardGatewayData?,
    @SerializedName("credit-card-gateway-data")
    val creditCardGatewayData: CreditCardGatewayData?,
    @SerializedName("fee-info")
    val feeInfo: List<FeeInfo?>? = null,
    @SerializedName("receive-amount")
    val receiveAmount: Double? = null,
    @SerializedName("total-amount")
    val totalAmount: Double? = null,
) : Parcelable {
    /**
     * Computed on every access from totalAmount, so it is never stored or parcelled; a null total
     * is passed straight to getFormattedPrice.
     */
    val totalAmountDisplay: String
        get() = getFormattedPrice(totalAmount)

    val amountDisplay: String
        get() = getFormattedPrice(amount)

    /**
     * Reads in the order writeToParcel writes: amount, the three gateway objects, feeInfo,
     * receiveAmount, totalAmount. Each field first reads its presence int, and a 0 yields null
     * without consuming a payload. Nested objects are built with their CREATOR directly because
     * they were written inline without a class name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else BenefitPayGatewayData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DebitCardGatewayData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CreditCardGatewayData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<FeeInfo?>().apply {
            // The list layout is presence flag, element count, then each element's own flag and
            // payload; e.g. [null, FeeInfo(2.0, "x")] is read from 1, 2, 0, 1, 2.0, "x". An empty
            // list reads 1, 0 and yields an empty, non-null list.
            repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else FeeInfo.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Example: amount 12.5 with every other field null writes 1, 12.5, then six 0 ints for the
     * three gateway objects, feeInfo, receiveAmount and totalAmount. Adding, removing or
     * reordering a field here needs the same change in the Parcel constructor, or later fields
     * would be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // The nested object is written inline through its own writeToParcel, with flags passed
        // through, so the reader knows its type from position alone.
        benefitPayGatewayData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        debitCardGatewayData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        creditCardGatewayData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The count goes after the list's flag and before the elements so the reader's repeat
        // knows how many element entries follow.
        feeInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { elem ->
                    elem.let { elem1 ->
                        if (elem1 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            elem1.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        receiveAmount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalAmount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances; naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<PaymentResponseBody> {
        override fun createFromParcel(parcel: Parcel): PaymentResponseBody = PaymentResponseBody(parcel)

        /**
         * Returns an array of the requested size filled with null, used when arrays of this type
         * are unparcelled.
         */
        override fun newArray(size: Int): Array<PaymentResponseBody?> = arrayOfNulls(size)
    }

    /**
     * Every field is a nullable String, so both directions use writeString and readString, which
     * carry null themselves and need no presence flag.
     */
    data class BenefitPayGatewayData(
        val amount: String?,
        val appId: String?,
        val countryCode: String?,
        val currencyCode: String?,
        val hashedString: String?,
        val merchantCategoryCode: String?,
        val merchantCity: String?,
        val merchantId: String?,
        val merchantName: String?,
        @SerializedName("qrdata")
        val qrData: String?,
        val referenceId: String?,
        val secretKey: String?,
    ) : Parcelable {
        /**
         * The twelve reads map positionally to the constructor parameters, so their order must
         * match the writes in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amount)
            parcel.writeString(appId)
            parcel.writeString(countryCode)
            parcel.writeString(currencyCode)
            parcel.writeString(hashedString)
            parcel.writeString(merchantCategoryCode)
            parcel.writeString(merchantCity)
            parcel.writeString(merchantId)
            parcel.writeString(merchantName)
            parcel.writeString(qrData)
            parcel.writeString(referenceId)
            parcel.writeString(secretKey)
        }

        companion object CREATOR : Parcelable.Creator<BenefitPayGatewayData> {
            override fun createFromParcel(parcel: Parcel): BenefitPayGatewayData = BenefitPayGatewayData(parcel)

            override fun newArray(size: Int): Array<BenefitPayGatewayData?> = arrayOfNulls(size)
        }
    }

    data class DebitCardGatewayData(
        @SerializedName("failure-url")
        val failureUrl: String?,
        @SerializedName("success-url")
        val successUrl: String?,
        val url: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(failureUrl)
            parcel.writeString(successUrl)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<DebitCardGatewayData> {
            override fun createFromParcel(parcel: Parcel): DebitCardGatewayData = DebitCardGatewayData(parcel)

            override fun newArray(size: Int): Array<DebitCardGatewayData?> = arrayOfNulls(size)
        }
    }

    /**
     * Mixes strings with nullable Longs; the Longs use the same 0/1 presence flag as the outer
     * amounts because writeLong cannot carry null.
     */
    data class CreditCardGatewayData(
        @SerializedName("card-session-id")
        val cardSessionId: String?,
        @SerializedName("order-id")
        val orderId: Long?,
        @SerializedName("transaction-id")
        val transactionId: Long?,
        @SerializedName("success-url")
        val successUrl: String?,
        val url: String?,
    ) : Parcelable {
        /**
         * The two flag-plus-long pairs sit between cardSessionId and successUrl, mirroring
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardSessionId)
            orderId.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                }
            }
            transactionId.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                }
            }
            parcel.writeString(successUrl)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<CreditCardGatewayData> {
            override fun createFromParcel(parcel: Parcel): CreditCardGatewayData = CreditCardGatewayData(parcel)

            override fun newArray(size: Int): Array<CreditCardGatewayData?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other types, both properties are non-null, so no presence flags are written for
     * them.
     */
    data class FeeInfo(
        @SerializedName("Amount")
        val amount: Double,
        @SerializedName("DisplayName")
        val displayName: String,
    ) : Parcelable {
        /**
         * The !! asserts that displayName comes back non-null, matching its non-null property
         * type.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeString(displayName)
        }

        /**
         * Derived on each access from amount and not parcelled.
         */
        val amountDisplay: String
            get() = getFormattedPrice(amount)

        companion object CREATOR : Parcelable.Creator<FeeInfo> {
            override fun createFromParcel(parcel: Parcel): FeeInfo = FeeInfo(parcel)

            override fun newArray(size: Int): Array<FeeInfo?> = arrayOfNulls(size)
        }
    }
}
