/*
 * Builds a CardActivateOtpVerifyVM for one card type. It gets the injection holder ViewModel,
 * writes the card type into its shared identifier, then creates the verify ViewModel keyed by that
 * type, so each type gets its own instance per owner.
 */
package com.sollalix.cards.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun verifyCardPinViewModel(cardType: Int): CardActivateOtpVerifyVM {
    val cardTypeIdentifier = cardType
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Hilt's factory is used only when the owner is a back stack entry; otherwise null falls back
    // to the default factory.
    val factory = (owner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }

    val injectionsProvider: VerifyCardPinInjectionsProvider = viewModel(
        viewModelStoreOwner = owner,
        factory = factory
    )

    injectionsProvider.identifierInjection.cardType = cardTypeIdentifier
    // The factory runs only the first time a key is seen in this owner. Later calls return the
    // stored instance, which keeps the card type it was built with.
    return viewModel(
        key = cardTypeIdentifier.toString(),
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CardActivateOtpVerifyVM(
                    injectionsProvider.identifierInjection,
                    injectionsProvider.cardsRepository,
                    injectionsProvider.mApplication
                ) as T
            }
        }
    )
}
