/*
 * Gson-mapped response describing the user's card state: debit card gateways, virtual and plastic
 * card status, card images, duplicate CPR messages and dialog and KYC flags.
 */
package com.sollalix.cards.debitcards.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.cards.prepaidcards.dto.CardImages
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse
import com.sollalix.rest.dto.response.AvailableGatewaysResponse
import com.sollalix.rest.dto.response.BaseResponse

/**
 * virtualCard and plasticCard share one status type, told apart only by JSON key; because not
 * every parameter has a default, Gson skips this constructor, so a missing key leaves the two
 * booleans false through field defaults.
 */
class UserCardsResponse(@SerializedName("vc-duplicate-cpr-msg") val virtualCardDuplicateCprMsg: String?,
                        @SerializedName("pc-duplicate-cpr-msg") val plasticCardDuplicateCprMsg: String?,
                        @SerializedName("debit-cards") val debitCards: AvailableGatewaysResponse?,
                        @SerializedName("plastic-card-promotion") val hasActivePromotion: Boolean,
                        @SerializedName("card-images") val cardImages: CardImages?,
                        @SerializedName("virtual-cards") val virtualCard: VirtualCardApplicationStatusResponse?,
                        @SerializedName("plastic-cards") val plasticCard: VirtualCardApplicationStatusResponse?,
                        @SerializedName("show-card-dialog") val showCardDialog: Boolean = false,
                        @SerializedName("is-new-kyc") val isNewKyc: Boolean = false) : BaseResponse()
