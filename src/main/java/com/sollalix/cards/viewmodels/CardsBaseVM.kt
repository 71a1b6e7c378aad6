package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

open class CardsBaseVM @Inject constructor(mApplication: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(mApplication) {
    /**
     * Falls back to -1 when the saved state has no "cardType" entry. The routes give it as a string.
     */
    private val cardTypeState: MutableState<Int> = mutableStateOf(
        savedStateHandle.get<Any>("cardType")?.toString()?.toInt()
            ?: -1
    )
    val cardType: Int
        get() = cardTypeState.value
}
