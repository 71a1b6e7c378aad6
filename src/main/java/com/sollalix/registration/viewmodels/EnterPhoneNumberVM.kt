/*
 * Holds the phone-number screen's fields as Compose state, so the UI recomposes when they change.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.sollalix.dto.Country
import com.sollalix.dto.countryList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnterPhoneNumberVM @Inject constructor(mApplication: Application) :
    AndroidViewModel(mApplication) {

    var spinnerOpened by mutableStateOf(false)
    var enableContinueButton by mutableStateOf(false)
    var phoneNumber by mutableStateOf("")
    var errorMessage by mutableStateOf("")
    var errorVisible by mutableStateOf(false)
    /**
     * This is a plain field, not Compose state, so changing it does not trigger recomposition; it
     * defaults to the first entry of countryList.
     */
    var selectedCountry: Country = countryList[0]

    /**
     * Reset PhoneNumber
     */
    fun resetPhoneNumber() {
        // Clears only the number and leaves the error, button and country values as they are.
        phoneNumber = ""
    }
}
