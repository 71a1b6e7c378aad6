/*
 * Builds a CardDetailsVM scoped to the current ViewModelStoreOwner and keyed by card type, taking
 * its dependencies from a Hilt-provided holder ViewModel. The card type is written into the shared
 * identifier holder before viewModel() runs, because a new CardDetailsVM reads it in its
 * constructor.
 */
@file:JvmName("CardDetailsVMKt")

package com.sollalix.cards.viewmodels

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun cardDetailsScreenViewModel(cardType: Int): CardDetailsVM {

    val injectionsProvider: CardDetailsInjectionsProvider =
        hiltViewModel<CardDetailsInjectionsProvider>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )
    injectionsProvider.identifierInjection.identifier = cardType

    // Keying by cardType.toString() keeps one instance per card type; when that key already
    // exists, the factory is not called and the stored VM is returned.
    return viewModel(
        key = cardType.toString(),
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CardDetailsVM(
                    injectionsProvider.identifierInjection,
                    injectionsProvider.cardsRepository,
                    injectionsProvider.mApplication
                ) as T
            }
        }
    )
}
