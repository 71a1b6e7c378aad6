/*
 * View model that seeds editable Compose text state from the injected identifier and reads a saved
 * list of country IDs from preferences.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject

class SendMoneyVM @Inject constructor(injectionsProvider: SendMoneyIdentifierInjection, private val mApplication: Application) : AndroidViewModel(mApplication) {
    /**
     * The identifier must be assigned before construction, or this read throws.
     */
    var textState = mutableStateOf(injectionsProvider.identifier)

    fun getCountryIds(): ArrayList<String> {
        val savedJsonString = PreferencesUtil.getStringValue("TRANSFER_RATE_COUNTRY_ID")
        if (savedJsonString.isNullOrEmpty())
            return arrayListOf()
        val gson = Gson()
        // TypeToken keeps the generic ArrayList<String> type, which erasure would otherwise hide
        // from Gson.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson(savedJsonString, type)
    }

}
