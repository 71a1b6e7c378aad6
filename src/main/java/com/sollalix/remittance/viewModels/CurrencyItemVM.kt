/*
 * Keeps up to three corridor ids in a StateFlow, persisted as a JSON string array in preferences
 * under one key. The list is read at construction. Every add or remove replaces the list and then
 * rewrites the whole stored value.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.PreferencesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class CurrencyItemVM @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val mApplication: Application,
  private val remittanceRepository: RemittanceRepository,
) : AndroidViewModel(mApplication) {

  val cachedCountryIds = MutableStateFlow<ArrayList<String>>(ArrayList())
  val isCountryCachcedLimitReached: MutableState<Boolean> = mutableStateOf(false)


  init {
    cachedCountryIds.value = loadCachedCountryIds()

  }
  /**
   * A null or empty stored string yields an empty list. Otherwise Gson parses the stored JSON
   * array.
   */
  private fun loadCachedCountryIds(): ArrayList<String> {
    val cachedCountryIdsString = PreferencesUtil.getStringValue("TRANSFER_RATE_COUNTRY_ID")
    return if (cachedCountryIdsString.isNullOrEmpty()) {
      arrayListOf()
    } else {
      val gson = Gson()
      // The anonymous TypeToken subclass keeps the ArrayList<String> element type, which Gson
      // needs to deserialize the generic list.
      val cachedCountryType: TypeToken<ArrayList<String>> = object : TypeToken<ArrayList<String>>() {} // generic type
      gson.fromJson(cachedCountryIdsString, cachedCountryType.type)
    }
  }



  fun addCountryIdInCache(item: RemittanceResponseBody.Corridor) {
    // With three ids already cached, the add is silently dropped. Ids are compared as strings, so
    // adding the same id twice does nothing.
    if(cachedCountryIds.value.size < 3){
      if (!cachedCountryIds.value.contains(item.id.toString())) {
        // Assigns a new list instance so the StateFlow notifies collectors.
        cachedCountryIds.value = ArrayList(cachedCountryIds.value).apply { add(item.id.toString()) }
        updateCachedCountryIds()
      }
    }
  }

  fun removeCountryIdFromCache(item: RemittanceResponseBody.Corridor) {
    // Removing an id that is not cached still emits a new list and rewrites preferences.
    cachedCountryIds.value = ArrayList(cachedCountryIds.value).apply { remove(item.id.toString()) }
    updateCachedCountryIds() // Update the persisted list
  }

  /**
   * Serializes the current list, so call it after assigning the new value.
   */
  private fun updateCachedCountryIds() {
    PreferencesUtil.setStringValue("TRANSFER_RATE_COUNTRY_ID", Gson().toJson(cachedCountryIds.value))
  }
}
