/*
 * Holds two Compose state values for a payment service screen, an identifier and a GroupOrService.
 * Both start as null, and nothing in this class reads or changes them.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.sollalix.dto.response.GroupOrService
import javax.inject.Inject

class PaymentServiceScreenVM @Inject constructor(
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    val serviceIdentifier: MutableState<String?> = mutableStateOf(value = null)
    val groupOrService: MutableState<GroupOrService?> = mutableStateOf(value = null)
}
