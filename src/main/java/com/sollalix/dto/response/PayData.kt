/*
 * Gateway data for debit and benefit payments, plus amounts. Both gateway fields start as empty
 * instances rather than null, and the amount is an Int while the total is a Double.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class PayData(
    @SerializedName("debit-card-gateway-data")
    var debitCardGatewayData: DebitCardGatewayData? = DebitCardGatewayData(),
    @SerializedName("benefit-pay-gateway-data")
    var benefitPayGatewayData: BenefitPayGatewayData? = BenefitPayGatewayData(),
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("total-amount")
    var totalamount: Double? = null,
)
