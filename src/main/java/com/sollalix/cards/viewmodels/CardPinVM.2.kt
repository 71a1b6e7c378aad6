package com.sollalix.cards.viewmodels

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Each call sets cardType on the shared identifierInjection, so the factory below sees the current
 * key.
 */
@Composable
fun cardPinViewModel(key: String): CardPinVM {
    val injectionsProvider: CardPinInjectionsProvider = hiltViewModel()
    injectionsProvider.identifierInjection.cardType = key
    // Keyed by card type, so each key keeps its own CardPinVM, and the factory runs only when that
    // key has none yet.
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
