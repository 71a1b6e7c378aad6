/*
 * Holds one setup step's state: observable title and detail text, plus an image resource and a
 * step number, each -1 until set.
 */
package com.sollalix.nfc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SetupTapAndGoViewModel
@Inject constructor() : ViewModel() {
    val tapAndGoStepTitle = MutableLiveData<String>()

    val tapAndGoStepDetail = MutableLiveData<String>()

    var tapAndGoStepImageResource = -1

    var tapAndGoStep = -1
}
