/*
 * Keeps the additional receiver details form as Compose state. The relationship and country lists
 * are loaded once, at construction. A filter decides which edits to the father-name field are
 * kept.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.sollalix.commonui.dto.CommonStringDataItem
import com.sollalix.remittance.dto.Country
import com.sollalix.remittance.screens.getRelationshipList
import com.sollalix.remittance.util.getAllCountriesList
import com.sollalix.remittance.util.validateInputField
import javax.inject.Inject

class RemittanceAdditionalReceiverDetailsVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application
) : AndroidViewModel(mApplication) {
    var dateOfBirth by mutableStateOf("")
    val nationality = mutableStateOf("")
    var fatherName by mutableStateOf("")
    var fatherNameError by mutableStateOf(false)
    var relationship by mutableStateOf("")
    val relationshipList: List<CommonStringDataItem> = getRelationshipList()
    val countriesList: List<Country> = getAllCountriesList()

    /**
     * An empty string is always accepted, so the field can be cleared. A non-empty edit is kept
     * only if it is shorter than 45 characters and validateInputField accepts it; otherwise
     * fatherName keeps its old value. Example: a valid 44-character edit is stored, and a
     * 45-character one is dropped.
     */
    fun onValueChangeFatherNameField(it: String) {
        if (it.isEmpty()) {
            fatherName = it
            fatherNameError = it.length > 45
        } else if (it.length < 45) {
            if (validateInputField(it)) {
                fatherName = it
                fatherNameError = it.length > 45
            }
        }
    }
}
