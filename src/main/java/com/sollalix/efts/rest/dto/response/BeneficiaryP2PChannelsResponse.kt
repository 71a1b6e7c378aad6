/*
 * Adds the "p2p-account-list" channels to BaseResponse's fields; the list is null when that key is
 * absent.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class BeneficiaryP2PChannelsResponse(
    @SerializedName("p2p-account-list")
    val beneficiaryP2PChannels: ArrayList<BeneficiaryP2PChannel>?
) : BaseResponse()
