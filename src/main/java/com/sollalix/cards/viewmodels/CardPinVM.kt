/*
 * Keeps the input state of a card PIN screen: the typed PIN, focus, error and continue-button
 * flags, and the card type it concerns. cardPinViewModel sets the card type string on a
 * Hilt-provided holder, then builds or reuses a CardPinVM keyed by that string.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

class CardPinVM @Inject constructor(
    injectionsProvider: CardPinIdentifierInjection,
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Parsed once at construction; a key that is not a number makes toInt throw
     * NumberFormatException.
     */
    val cardType by mutableStateOf(injectionsProvider.cardType.toInt())
    var enableContinueButton by mutableStateOf(value = false)
    var cardPinValue: MutableStateFlow<String> = MutableStateFlow(value = "")
    var isCardPinFieldFocused by mutableStateOf(value = false)
    var isErrorVisible by mutableStateOf(value = false)
}


@Composable
fun cardPinViewModel(key: String): CardPinVM {
    // This uses the default ViewModelStoreOwner, and the assignment below must come before
    // viewModel() because the constructor reads it.
    val injectionsProvider: CardPinInjectionsProvider = hiltViewModel()
    injectionsProvider.identifierInjection.cardType = key
    return viewModel(
        key = key,
        factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    CardPinVM(
                        injectionsProvider.identifierInjection,
                        injectionsProvider.savedStateHandle,
                        injectionsProvider.mApplication
                    ) as T
            }
    )
}
