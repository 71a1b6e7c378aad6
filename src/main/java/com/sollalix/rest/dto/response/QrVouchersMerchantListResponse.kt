/*
 * Models the merchant voucher list response, in which each merchant may carry a list of voucher
 * denominations. Merchants and denominations are both Serializable, so they can be written whole
 * with Java serialization. A denomination's isSelected flag has no custom JSON key and defaults to
 * false. resetDenominationsList clears that flag for one merchant.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QrVouchersMerchantListResponse(
    @SerializedName("merchant-voucher-list") val merchantVoucherList: List<MerchantVoucher>
) : BaseResponse() {

    data class MerchantVoucher(
        @SerializedName("isactive") val isactive: Boolean,
        @SerializedName("merchant-id") val merchantId: Int,
        @SerializedName("merchant-name") val merchantName: String,
        @SerializedName("merchant-image") val merchantImage: String?,
        @SerializedName("merchant-voucher-Denominations") val merchantVoucherDenominations: ArrayList<MerchantVoucherDenomination>? = null
    ) : Serializable {
        data class MerchantVoucherDenomination(
            @SerializedName("amount") val amount: Double,
            @SerializedName("bonus") val bonus: Double,
            @SerializedName("description") val description: String,
            @SerializedName("isactive") val isactive: Boolean,
            @SerializedName("merchant-id") val merchantId: Int,
            @SerializedName("voucher-id") val voucherId: Int,
            @SerializedName("voucher-name") val voucherName: String,
            var isSelected: Boolean = false
        ) : Serializable

        /**
         * Sets isSelected to false on each denomination in place, which changes the merchant
         * object itself. Nothing happens when the denomination list is null.
         */
        fun resetDenominationsList() {
            this.merchantVoucherDenominations?.let {
                for (denomination: MerchantVoucherDenomination in it) {
                    denomination.isSelected = false
                }
            }
        }
    }
}
