/*
 * Builds a CashbackVM during composition: it gets the Hilt-provided CardDetailsInjectionsProvider,
 * sets that provider's identifierInjection.showBreakdown flag from id, then creates the view model
 * through a hand-written factory that passes the provider's identifierInjection, cardsRepository
 * and mApplication.
 */
package com.sollalix.commonui.cashback

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun cashbackScreenViewModel(id: Boolean): CashbackVM {
    val injectionsProvider: CardDetailsInjectionsProvider = hiltViewModel()
    injectionsProvider.identifierInjection.showBreakdown = id
    // The key id.toString() keeps separate instances for true and false, and the factory runs only
    // when no view model is stored under that key yet.
    val hiltViewModel: CashbackVM = viewModel(
        key = id.toString(),
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CashbackVM(
                    injectionsProvider = injectionsProvider.identifierInjection,
                    cardRepository = injectionsProvider.cardsRepository,
                    mApplication = injectionsProvider.mApplication,
                ) as T
            }
        },
    )
    return hiltViewModel
}
