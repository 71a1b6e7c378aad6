/*
 * Base view model that holds the observable mobile number, which the amount view model reads when
 * it builds the payment target.
 */
package com.sollalix.ding.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import javax.inject.Inject

open class DingPaymentViewModel @Inject constructor() : ViewModel() {
    var dingMobileNumber: ObservableField<String> = ObservableField()
}
