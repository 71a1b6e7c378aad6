/*
 * Maps a KYC response onto a profile object and a list of merchant voucher balances.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.KYCProfile

class KycResponse : BaseResponse() {

    @SerializedName("kyc_profile")
    val kycProfile = KYCProfile()

    /**
     * Gson fills this through reflection despite the private setter; it stays null when the key is
     * absent.
     */
    @SerializedName("merchant-voucher-balance")
    var qrMerchantPurchasedVoucherList: List<QrMerchantPurchasedVoucher>? = null
        private set
}
