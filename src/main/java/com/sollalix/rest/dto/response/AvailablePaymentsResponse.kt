/*
 * Gson-mapped payment options response: service groups, services and gateways arrive as nullable
 * lists, next to two flags for the flexi popup and the flexi user verification check.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.ServiceGroup

data class AvailablePaymentsResponse(
    @SerializedName("groups")
    val groups: List<ServiceGroup>? = null,
    @SerializedName("services")
    val services: List<Service>? = null,
    @SerializedName("available-gateways")
    val availableGatewaysList: List<AvailableGateways>? = null,
    @SerializedName("is-flexi-popup")
    val showFlexiDialog: Boolean = false,
    @SerializedName("check-flexi-user-verification")
    val checkFlexiUserVerification: Boolean = false
) : BaseResponse()
