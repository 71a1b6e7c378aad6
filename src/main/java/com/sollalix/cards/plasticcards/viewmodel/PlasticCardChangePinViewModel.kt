/*
 * Adds only two observable text fields, newPin and confirmPin, to the shared plastic card view
 * model; nothing here compares or validates them.
 */
package com.sollalix.cards.plasticcards.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class PlasticCardChangePinViewModel @Inject constructor(
    application: Application,
    plasticCardRepository: PlasticCardRepository,
) : PlasticCardViewModel(application, plasticCardRepository) {

    var newPin: MutableLiveData<String> = MutableLiveData()
    var confirmPin: MutableLiveData<String> = MutableLiveData()
}
