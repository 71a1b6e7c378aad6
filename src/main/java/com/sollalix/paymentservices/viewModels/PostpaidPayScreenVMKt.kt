/*
 * Gives a composable a PostpaidPayScreenVM built from screen arguments. Each call overwrites the
 * holder in the Hilt-provided PostpaidInjectionsProvider with the arguments. Then a view model
 * keyed by the service identifier is returned, or created by a factory from the provider's parts.
 */
package com.sollalix.paymentservices.viewModels

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.ServiceAccount

@Composable
fun postpaidViewModel(
    minAmount: Double,
    maxAmount: Double,
    vat: Int?,
    serviceIdentifier: String,
    postPaidPaymentServices: PostPaidPaymentServices,
    selectedContactsList: ArrayList<ServiceAccount>
): PostpaidPayScreenVM {
    // The holder is written on every call before the factory can run, so a newly created view
    // model sees the current arguments.
    val identifierInjectionsProvider = hiltViewModel<PostpaidInjectionsProvider>().apply {
        identifierInjection.minAmount = minAmount
        identifierInjection.maxAmount = maxAmount
        identifierInjection.vat = vat
        identifierInjection.serviceIdentifier = serviceIdentifier
        identifierInjection.postPaidPaymentServices = postPaidPaymentServices
        identifierInjection.selectedContactsList = selectedContactsList
    }

    // Each serviceIdentifier gets its own instance; if one already exists for that key it is
    // returned without calling the factory.
    return viewModel(
        key = serviceIdentifier,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostpaidPayScreenVM(
                    identifierInjection = identifierInjectionsProvider.identifierInjection,
                    paymentServicesRepository = identifierInjectionsProvider.paymentServicesRepository,
                    mApplication = identifierInjectionsProvider.mApplication
                ) as T
        },
    )
}
