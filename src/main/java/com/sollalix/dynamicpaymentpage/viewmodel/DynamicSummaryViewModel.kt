/*
 * Holds a service, its id, a balance and an observable amount string; service must be assigned
 * before it is read.
 */
package com.sollalix.dynamicpaymentpage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.rest.dto.Service

class DynamicSummaryViewModel : ViewModel() {
    lateinit var service: Service
    var serviceId: String? = null
    var balance: Double = 0.0
    var mldAmount: MutableLiveData<String> = MutableLiveData()
}
