/*
 * Gson-mapped response that bundles voucher events with favourite contacts; either list may be
 * null.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.FavoriteContact

class CreateVoucherDataResponse(
    @SerializedName("voucher-events")
    val voucherEvents: List<VoucherEvent>?,
    @SerializedName("fav-contacts")
    val favouriteContacts: List<FavoriteContact>?
) : BaseResponse()
