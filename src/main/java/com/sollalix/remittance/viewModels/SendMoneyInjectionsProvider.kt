/*
 * Hilt-built view model that exposes its injected identifier holder and Application, so a
 * hand-written factory can reuse them.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SendMoneyInjectionsProvider @Inject constructor(
    val identifierInjection: SendMoneyIdentifierInjection,
    val mApplication: Application
) : ViewModel()
