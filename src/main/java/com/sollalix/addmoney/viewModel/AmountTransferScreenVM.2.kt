package com.sollalix.addmoney.viewModel

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun amountTransferScreenViewModel(key: String): AmountTransferScreenVM {
    // Fails fast when no ViewModelStoreOwner is in scope; both view models below are stored in
    // this owner.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val injectionsProvider = hiltViewModel<InjectionsProvider>(viewModelStoreOwner)
    // Must be set before the factory runs so the new view model sees this key. The provider is one
    // instance per owner, so each call overwrites the identifier.
    injectionsProvider.identifierInjection.identifier = key
    val savedDebitCardsRepository = injectionsProvider.savedDebitCardsRepository
    val mApplication = injectionsProvider.mApplication

    // Keyed by key, so each key gets its own instance; the factory runs only when none exists yet
    // for that key.
    val viewModel: AmountTransferScreenVM = viewModel(
        key = key,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AmountTransferScreenVM(injectionsProvider.identifierInjection, mApplication,savedDebitCardsRepository) as T
            }
        }
    )
    return viewModel
}
