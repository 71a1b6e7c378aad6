/*
 * Creates a SpendingsVM for a Composable, keyed by card type so each card type gets its own
 * instance from the current ViewModelStoreOwner. It writes cardType into the identifier injection
 * of a Hilt InjectionsProvider, and the factory passes that provider's dependencies to the
 * constructor.
 */
@file:JvmName("SpendingsVMKt")

package com.sollalix.cards.viewmodels

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun spendingsScreenViewModel(cardType: Int): SpendingsVM {
    val injectionsProvider: InjectionsProvider = hiltViewModel()
    // Must happen before viewModel(), since the factory only runs for a new key and an existing
    // instance keeps the cardType it read.
    injectionsProvider.identifierInjection.cardType = cardType
    // One view model instance per card type
    return viewModel(
        key = cardType.toString(),
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SpendingsVM(
                    injectionsProvider.identifierInjection,
                    injectionsProvider.cardsRepository,
                    injectionsProvider.savedStateHandle,
                    injectionsProvider.mApplication,
                    injectionsProvider.historyApiService
                ) as T
            }
        }
    )
}
