/*
 * Returns a ShowCardPinVM from the current ViewModelStoreOwner, keyed by cardId. First it writes
 * cardId into the Hilt-provided holder so that a newly created instance reads it. Then the factory
 * builds the VM from the provider's holder and Application.
 */
@file:JvmName("ShowCardPinVMKt")

package com.sollalix.cards.viewmodels

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun showCardPinViewModel(cardId: Int): ShowCardPinVM {
    LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
        val injectionsProvider: ShowCardPinInjectionsProvider = hiltViewModel(viewModelStoreOwner)
        // Runs on every call, before viewModel() may create an instance; an instance already
        // stored under this key keeps its earlier cardType.
        injectionsProvider.identifierInjection.cardType = cardId

        return viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            key = "$cardId",
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ShowCardPinVM(
                        injectionsProvider.identifierInjection,
                        injectionsProvider.mApplication
                    ) as T
                }
            }
        )
    }
    // Reached only when no owner is present, and throws IllegalStateException.
    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
}
