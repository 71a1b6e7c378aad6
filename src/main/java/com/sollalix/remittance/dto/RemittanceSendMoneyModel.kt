/*
 * Holds the state of a single send-money remittance in one mutable object: the chosen corridor,
 * fee and rate offers, transfer and delivery types, BHD amounts with promo-adjusted variants, and
 * the beneficiary, purpose and income-source selections.
 */
package com.sollalix.remittance.dto

import com.sollalix.dto.commonObjects.DeliveryType
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.TransferType

/**
 * The amount, fee, VAT, total and promo fields have no defaults, so callers must supply them;
 * every other field starts null. Only doubleBHDAmount is read-only. Because this is a data class,
 * changing any var also changes its equals and hashCode results.
 */
data class RemittanceSendMoneyModel(
    var selectedCorridor: RemittanceResponseBody.Corridor? = null,
    var remittanceSpecialRateOfferObject: Fee? = null,
    var remittanceRateOfferObject: Fee? = null,
    var remittanceFeeOfferObject: Fee? = null,
    var remittancePromoOfferObject: Fee? = null,
    var selectedTransferType: TransferType? = null,
    var selectedDeliveryType: DeliveryType? = null,
    var amountBeingSentBHD: Double,
    val doubleBHDAmount: Double,
    var isPromoApplied: Boolean,
    var promoBasedExchangerate: Double?,
    var feeToPay: Double,
    var promoBasedFeeToPay: Double?,
    var vatToPay: Double,
    var promoBasedVatToPay: Double?,
    var totalToPay: Double,
    var promoCode: String? = null,
    var deliveryTime: String? = null,
    var limitsData: RemittanceServiceResponseBody? = null,
    var selectedBeneficiaryName: String? = null,
    var selectedBeneficiaryAccount: Account? = null,
    var selectedPurpose: Purpose? = null,
    var selectedIncomeSource: SourceOfIncome? = null,
    var serviceProviderId: Int? = null,
)
