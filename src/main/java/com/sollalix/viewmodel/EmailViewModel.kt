/*
 * Holds an email text and its validity flag as LiveData that screens observe and set.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EmailViewModel @Inject constructor() : ViewModel() {

    val email: MutableLiveData<String> = MutableLiveData()

    val isValidEmail: MutableLiveData<Boolean> = MutableLiveData()
}
