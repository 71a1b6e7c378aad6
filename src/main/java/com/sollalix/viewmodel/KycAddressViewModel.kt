/*
 * Holds the KYC address form fields, from address type through flat, block, road, building, city
 * and camp, as separate LiveData values that screens read and write.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class KycAddressViewModel @Inject constructor(

) : ViewModel() {

    val addressType: MutableLiveData<String> = MutableLiveData()

    val flatNumber: MutableLiveData<String> = MutableLiveData()

    val block: MutableLiveData<String> = MutableLiveData()

    val road: MutableLiveData<String> = MutableLiveData()

    val building: MutableLiveData<String> = MutableLiveData()

    val city: MutableLiveData<String> = MutableLiveData()

    val camp: MutableLiveData<String> = MutableLiveData()
}
