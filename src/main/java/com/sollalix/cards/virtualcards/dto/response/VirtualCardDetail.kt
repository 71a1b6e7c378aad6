/*
 * Carries a virtual card's details as Gson maps them from hyphenated JSON keys, with the card
 * number, CVV and expiry kept in encrypted form. Computed properties decrypt each of these on
 * demand through CryptoHelper and yield null if decryption throws, so the stored fields never
 * change. The available balance is parsed from a balance response cached in preferences. For
 * Parcelable, writeToParcel and the Parcel constructor must handle the seven fields in the same
 * order, because the parcel is read back by position.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.rest.dto.response.BalanceUserResponse
import com.sollalix.util.CryptoHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount

data class VirtualCardDetail(
    @SerializedName("pan-encrypt") val encryptedPan: String?,
    @SerializedName("cvv2-encrypt") val encryptedCvv: String?,
    @SerializedName("expiry-encrypt") val encryptedExpiry: String?,
    @SerializedName("account-status") val virtualCardStatus: String?,
    @SerializedName("virtual-card-legal-data") val virtualCardLegalData: String?,
    @SerializedName("virtual-card-balance") val cardBalance: CardBalance?,
    @SerializedName("name-on-card") val nameOnCard: String?,
) : Parcelable {
    // Formatted available balance from the cached balance API response
    fun getAvailableBalance(): String? = Gson().fromJson(
        PreferencesUtil.getStringValue(
            "BALANCE_API_RESPONSE",
            null
        ),
        BalanceUserResponse::class.java
    )?.availableBalance?.let { getFormattedAmount(it) }

    /**
     * Decrypts again on every read; a thrown exception is printed and becomes null, so callers
     * must handle null.
     */
    val virtualCardCVV: String? get() {
        return try {
            CryptoHelper.decrypt(encryptedCvv)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val virtualCardExpiry: String? get() {
        return try {
            CryptoHelper.decrypt(encryptedExpiry)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val virtualCardPan: String? get() {
        return try {
            CryptoHelper.decrypt(encryptedPan)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Being named CREATOR, the companion becomes the static CREATOR field that Android looks up
     * when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<VirtualCardDetail> {
        override fun createFromParcel(parcel: Parcel): VirtualCardDetail {
            return VirtualCardDetail(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the balance needs CardBalance's
     * class loader to be rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CardBalance::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Card data stays encrypted, matching what the parcel constructor reads back
        parcel.writeString(encryptedPan)
        parcel.writeString(encryptedCvv)
        parcel.writeString(encryptedExpiry)
        parcel.writeString(virtualCardStatus)
        parcel.writeString(virtualCardLegalData)
        parcel.writeParcelable(cardBalance, flags)
        parcel.writeString(nameOnCard)
    }

    /**
     * Zero, since no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
