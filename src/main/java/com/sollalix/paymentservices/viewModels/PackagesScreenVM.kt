/*
 * Reads a URL-encoded JSON array of denominations from the "denominationList" navigation argument,
 * decodes it with Gson, and exposes it as Compose state. It also holds the selection and loading
 * state for the screen.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.dto.response.Service
import com.sollalix.util.urlDecoderReplacer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PackagesScreenVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    private var denoList: List<Service.Denomination>

    init {
        val arrayItems = urlDecoderReplacer(savedStateHandle.get<String>("denominationList"))
        val gson = Gson().fromJson(arrayItems, Array<Service.Denomination>::class.java)
        denoList = gson.asList()
    }

    private val loadingState = mutableStateOf(false)
    var isLoading: Boolean
        get() = loadingState.value
        set(s) {
            loadingState.value = s
        }

    val amount = mutableStateOf("")
    val denominationList = mutableStateOf<List<Service.Denomination>>(arrayListOf())
    var selectedDenomination= mutableStateOf<Service.Denomination?>(null)
    val isItemSelected = mutableStateOf(false)

    /**
     * This block must stay below the denominationList declaration, because initializers and init
     * blocks run in source order. The list keeps its empty default when the decoded array is
     * empty.
     */
    init {
        if (denoList.isNotEmpty()) denominationList.value = denoList
    }

    /**
     * Only the isItemSelected flag enables the button, so callers must set it together with
     * selectedDenomination.
     */
    fun buttonEnable(): Boolean = isItemSelected.value
}
