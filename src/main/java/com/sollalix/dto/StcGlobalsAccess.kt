package com.sollalix.dto

import com.sollalix.dto.response.CardResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody

/*
 * Callers read and write some of the globals of StcGlobals.kt through getter and setter
 * functions (the form Java sees them in); these are those functions, over the same globals.
 */

fun getSavedDebitCards(): List<SavedDebitCardsListResponseBody.Card>? = savedDebitCards
fun setSavedDebitCards(cards: List<SavedDebitCardsListResponseBody.Card>?) { savedDebitCards = cards }
fun getCorridors(): List<RemittanceResponseBody.Corridor> = corridors
fun setCorridors(list: List<RemittanceResponseBody.Corridor>) { corridors = list }
fun getCountryList(): MutableList<Country> = countryList
fun getDigitalCard(): CardResponseBody.Card? = digitalCard
fun CardResponseBody.Card?.setDigitalCard() { digitalCard = this }
fun getPhysicalCard(): CardResponseBody.Card? = physicalCard
fun CardResponseBody.Card?.setPhysicalCard() { physicalCard = this }
fun setCardTypeToOpen(type: Int) { cardTypeToOpen = type }
fun setEkycFlowFromWhere(fromWhere: Int) { ekycFlowFromWhere = fromWhere }

/** A new copy of the default home page sections each time it is read. */
val homePageDefaultObject: HomePageWelcomeSectionServices
    get() = getHomePageDefaultObject()
