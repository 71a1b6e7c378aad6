/*
 * Describes one payment gateway that Gson reads from JSON, mapping the hyphenated keys through
 * SerializedName. It exposes the gateway through the remittance beneficiary item interface, so
 * lists can show it by title, identifier and icon. As a Parcelable, it writes its five fields in
 * writeToParcel and reads them back in the same order in the nested Creator. The companion maps an
 * identifier string to a known Identifiers constant.
 */
package com.sollalix.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.util.R

data class Gateway(
    val type: Int,
    @SerializedName("display-name")
    val displayName: String,
    val identifier: String,
    @SerializedName("selected-icon")
    val selectedIcon: String?,
    @SerializedName("unselected-icon")
    val unselectedIcon: String?,
) : RemittanceBeneficiaryItemInterface<Gateway>(), Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Gateway> = Creator()

        /**
         * Checks Wallet by exact equality, then BenefitPay and DebitCard by substring, in that
         * order, so only these three constants can be returned. For example, "benefit-pay-web"
         * gives BenefitPay, while "wallet-x" gives null because Wallet needs an exact match.
         */
        fun getGatewayFromIdentifier(identifier: String): Identifiers? {
            return when {
                identifier == Identifiers.Wallet.identifier -> {
                    Identifiers.Wallet
                }

                identifier.contains(Identifiers.BenefitPay.identifier) -> {
                    Identifiers.BenefitPay
                }

                identifier.contains(Identifiers.DebitCard.identifier) -> {
                    Identifiers.DebitCard
                }

                else -> null
            }
        }

        /**
         * Constants without a drawable keep the null default, and CreditCard shares DebitCard's
         * drawable.
         */
        enum class Identifiers(val identifier: String, val drawable: Int? = null) {
            Wallet("wallet", R.drawable.ic_gateway_wallet),
            BenefitPay("benefit-pay", R.drawable.ic_gateway_benefit),
            DebitCard("debit-card", R.drawable.ic_gateway_debit),
            CreditCard("credit-card", R.drawable.ic_gateway_debit),
            BankTransfer("bank-transfer"),
            SalaryTransfer("salary-transfer"),
            Kiosk("kiosk"),
            RequestMoney("request-money"),
        }
    }

    /**
     * Returns the gateway itself, so users of the interface get the concrete type back.
     */
    override val item: Gateway get() {
        return this
    }

    override val itemLabel: String? get() {
        return null
    }

    override val itemSubTitle: String? get() {
        return null
    }

    override val itemTitle: String get() {
        return displayName
    }

    override val itemIdentifier: String get() {
        return identifier
    }

    /**
     * Passes selectedIcon first and the same drawable resource in each of the other three slots.
     */
    override val itemIcon: Icon get() {
        return Icon(
            selectedIcon,
            R.drawable.stc_pay,
            R.drawable.stc_pay,
            R.drawable.stc_pay,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in Creator.createFromParcel, or every later value
     * shifts into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(displayName)
        out.writeString(identifier)
        out.writeString(selectedIcon)
        out.writeString(unselectedIcon)
    }

    class Creator : Parcelable.Creator<Gateway> {
        /**
         * Reads the fields in writeToParcel's order. A null displayName or identifier in the
         * parcel throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Gateway {
            return Gateway(
                type = parcel.readInt(),
                displayName = parcel.readString()!!,
                identifier = parcel.readString()!!,
                selectedIcon = parcel.readString(),
                unselectedIcon = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Gateway?> {
            return arrayOfNulls(size)
        }
    }
}
