package com.sollalix.sendmoney.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * SendMoneyQrScannerVM class to implement ViewModel to handle QR scanner screen UI
 */
class SendMoneyQrScannerVM @Inject constructor() : ViewModel() {
    var isScanned by mutableStateOf(false)
    var qrValue by mutableStateOf("")

    var errorState by mutableStateOf(false)

    /**
     * Only qrValue is cleared; isScanned and errorState keep their current values.
     */
    fun reset() {
        qrValue = ""
    }
}
