/*
 * Keeps the quick-action area's state for Compose: the chosen corridor, the corridor list, a rate
 * flag and the card-number groups. Country IDs round-trip through preferences as a JSON string
 * list, and getOfferedRate formats the chosen corridor's rate using offer objects from a
 * MainContainerHomeScreenVM that the caller passes in.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.commonui.R
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class QuickActionsVM @Inject constructor(private val mApplication: Application) : AndroidViewModel(mApplication) {
    var buttonState by mutableStateOf(0)

    /**
     * Starts as null, so readers must handle null as well as an empty list.
     */
    var corridorList = mutableStateOf<List<RemittanceResponseBody.Corridor>?>(null)
    var corridor = MutableStateFlow<RemittanceResponseBody.Corridor?>(null)

    var hasRate = mutableStateOf(false)

    // The card number as the quick-action card shows it, in groups: while the number is hidden
    // (buttonState 0) the first group gives way to the card's first eight digits and the last one
    // to its last four. updatedCardNumberList holds the number's four groups once it is shown.
    val cardNumberList = listOf("****", "**", "**", "**", "**", "****")
    val updatedCardNumberList = mutableStateListOf<String>()

    var cachedCountryIdsList = arrayListOf<String>()
    /**
     * This is a separate holder from cachedCountryIdsList: init fills only the list, while
     * updateCachedCountryIds saves this flow's value.
     */
    val cachedCountryIds = MutableStateFlow(arrayListOf<String>())

    init {
        cachedCountryIdsList = getCachedCountryIds_2()
    }

    /**
     * Null or empty stored text gives an empty list; otherwise the TypeToken keeps the generic
     * element type for Gson, and !! throws if Gson parses the text to null, as it does for the
     * JSON literal null.
     */
    fun getCachedCountryIds_2(): ArrayList<String> {
        val json = PreferencesUtil.getStringValue("TRANSFER_RATE_COUNTRY_ID")
        return if (json.isNullOrEmpty()) {
            arrayListOf()
        } else {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            Gson().fromJson<ArrayList<String>>(json, type)!!
        }
    }

    fun updateCachedCountryIds() {
        PreferencesUtil.setStringValue("TRANSFER_RATE_COUNTRY_ID", Gson().toJson(cachedCountryIds.value))
    }

    fun getOfferedRate(mainContainerHomeScreenVM: MainContainerHomeScreenVM): String {
        // When compareSpecialRateOfferAndRateOfferObj returns true, the offered amount comes from
        // the special-offer calculation using the first delivery type of the first transfer type;
        // otherwise it comes from calculateOfferRate, and a null at any step yields an empty
        // string.
        return corridor.value?.rate?.getOfferedRateString(
            localCurrency = mApplication.getString(R.string.bhd),
            currencyCode = corridor.value?.rate?.currencyCode,
            offeredAmount = if (corridor.value?.compareSpecialRateOfferAndRateOfferObj(
                    specialRateOfferObject = mainContainerHomeScreenVM.specialRateOfferObject.value,
                    rateOfferObject = mainContainerHomeScreenVM.rateOfferObject.value,
                ) == true
            ) {
                mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value?.calculateSpecialOfferRate(
                    corridor = corridor.value,
                    deliveryType = corridor.value?.transferType?.get(0)?.deliveryType?.get(0),
                ) ?: ""
            } else {
                mainContainerHomeScreenVM.rateOfferOrSpecialRateOfferObject.value?.calculateOfferRate(corridor = corridor.value) ?: ""
            },
        ) ?: ""
    }
}
