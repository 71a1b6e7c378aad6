/*
 * Sets the shared selected corridor from an id string and reads cached country ids stored as a
 * JSON string list in preferences.
 */
package com.sollalix.remittance.util

import androidx.compose.runtime.Composable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.corridors
import com.sollalix.dto.selectedCorridor
import com.sollalix.util.PreferencesUtil

@Composable
fun UpdateCorridorsList(corridorId: String) {
    val additionalCorridors = corridors.toMutableList()
    // An empty id leaves selectedCorridor as it was; otherwise the last corridor whose id matches
    // wins.
    if (corridorId.isNotEmpty()) {
        additionalCorridors.forEach {
            if (it.id == corridorId.toInt()) {
                selectedCorridor = it
            }
        }
    }
}

fun getCachedCountryIds(): ArrayList<String> {
    val cachedCountryIds = PreferencesUtil.getStringValue("TRANSFER_RATE_COUNTRY_ID")
    // Nothing cached gives a new empty list instead of parsing.
    if (cachedCountryIds.isNullOrEmpty()) {
        return arrayListOf()
    }
    return Gson().fromJson(
        cachedCountryIds,
        object : TypeToken<ArrayList<String>>() {}.type
    )
}
