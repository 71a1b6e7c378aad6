/*
 * Maps one payable service from a JSON response through Gson, carrying its amount limits, optional
 * fee and denominations, VAT value, flow number and gateways. It implements GroupOrService with a
 * fixed SERVICE type, while the raw serialized type number stays available as typeCode. The nested
 * Denomination can be passed as a Parcelable. It writes its seven fields in a fixed order, and its
 * CREATOR reads them back in that same order.
 */
package com.sollalix.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.dto.ItemIcon
import com.sollalix.util.R

data class Service(
    @SerializedName("denominations")
    val denominations: List<Denomination>? = null,
    @SerializedName("display-name")
    val displayName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("maximum-amount")
    val maximumAmount: Double,
    @SerializedName("minimum-amount")
    val minimumAmount: Double,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("selected-icon")
    val selectedIcon: String,
    @SerializedName("service-fee")
    val serviceFee: ServiceFee? = null,
    // Named typeCode (as in Group) so it does not clash with the GroupOrService type
    @SerializedName("type")
    val typeCode: Int,
    @SerializedName("service-flow")
    val flow: Int,
    @SerializedName("unselected-icon")
    val unselectedIcon: String,
    @SerializedName("vat")
    val vat: Int,
    @SerializedName("gateways")
    val gateways: List<Gateway>
) : GroupOrService {
    /**
     * Always SERVICE, whatever the serialized type number is. That number is exposed as typeCode
     * instead.
     */
    override val type: GroupOrServiceType get() = GroupOrServiceType.SERVICE
    /**
     * Passes selectedIcon first, null second, and the same stc_pay drawable resource for both of
     * the last two arguments, so only the first argument varies between services.
     */
    fun getItemIcon() = ItemIcon(
        selectedIcon,
        null,
        R.drawable.stc_pay,
        R.drawable.stc_pay
    )

    data class Denomination(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("id")
        val id: Int,
        @SerializedName("receive-amount")
        val receiveAmount: String,
        @SerializedName("validity")
        val validity: String,
        @SerializedName("bonus")
        val bonus: String,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("description")
        val description: String = ""
    ) : Parcelable {

        // The write order here must match the read order in createFromParcel field for field.
        // Adding, removing or reordering a property means changing both places, or values land in
        // the wrong fields.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeInt(id)
            parcel.writeString(receiveAmount)
            parcel.writeString(validity)
            parcel.writeString(bonus)
            parcel.writeString(name)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Denomination> {
                override fun createFromParcel(parcel: Parcel): Denomination {
                    // Reads values in the order writeToParcel wrote them. The !! assertions hold
                    // for parcels produced by writeToParcel, because each of the five strings it
                    // writes comes from a non-null String property.
                    return Denomination(
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Denomination?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
