/*
 * Dashboard payload: add-money gateways read from a hyphenated key, and Group lists under more,
 * payments and transfers, where each part may be null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("add-money") val addMoney: AddMoney?,
    val groups: Groups?,
) {
    data class Groups(
        val more: List<Group>?,
        val payments: List<Group>?,
        val transfers: List<Group>?,
    )

    data class AddMoney(
        @SerializedName("gateways") val gateways: List<Gateway>,
    )
}
