/*
 * View model created by Hilt that carries the injected holder, repository and application, so
 * postpaidViewModel can pass them into a hand-built PostpaidPayScreenVM.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.lifecycle.ViewModel
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import javax.inject.Inject

class PostpaidInjectionsProvider
@Inject constructor(
    val identifierInjection: PostpaidIdentifierInjection,
    val paymentServicesRepository: PaymentServicesRepository,
    val mApplication: Application,
) :
    ViewModel()
