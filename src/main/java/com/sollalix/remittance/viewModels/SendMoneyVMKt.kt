/*
 * Builds one SendMoneyVM per key. The Hilt-provided holder first receives the key, then a
 * hand-written factory constructs the view model from that holder.
 */
@file:JvmName("SendMoneyVMKt")

package com.sollalix.remittance.viewModels

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun sendMoneyViewModel(key: String): SendMoneyVM {
    val sendMoneyInjectionsProvider = hiltViewModel<SendMoneyInjectionsProvider>()
    // This must run before viewModel() below, because SendMoneyVM reads the identifier when the
    // factory creates it.
    sendMoneyInjectionsProvider.identifierInjection.identifier = key
    val factory = object : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SendMoneyVM(
                sendMoneyInjectionsProvider.identifierInjection, sendMoneyInjectionsProvider.mApplication
            ) as T
        }

    }
    // The factory runs only when no view model is stored under this key; later calls return the
    // stored instance.
    return viewModel(
        key = key,
        factory = factory
    )
}
