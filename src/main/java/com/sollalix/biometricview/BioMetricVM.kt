/*
 * Holds Compose-observable state for a biometric sheet, covering PIN field focus, the entered PIN,
 * button and error flags, and a sheet type read once from saved navigation state.
 */
package com.sollalix.biometricview

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.sollalix.util.BiometricSheetType
import javax.inject.Inject

class BioMetricVM @Inject constructor(
    mApplication: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(mApplication) {
    var isPinFieldFocused by mutableStateOf(false)
    var pinValue by mutableStateOf("")
    var isButtonEnabled by mutableStateOf(false)
    var isErrorVisible by mutableStateOf(false)
    /**
     * Null when the key is absent; valueOf throws if the stored name matches no constant.
     */
    val sheetType: BiometricSheetType? by mutableStateOf(savedStateHandle.get<String>("biometricSheetType")?.let { BiometricSheetType.valueOf(it) })
}
