/*
 * Checks the re-entered PIN held in confirmationPin against the stored user PIN by exact equality.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.SadadSettings
import javax.inject.Inject

class PinConfirmationViewModel @Inject constructor(

) : ViewModel() {

    val confirmationPin: MutableLiveData<String> = MutableLiveData()

    fun checkPinConfirmation(): Boolean {
        return SadadSettings.userPin == confirmationPin.value
    }
}
