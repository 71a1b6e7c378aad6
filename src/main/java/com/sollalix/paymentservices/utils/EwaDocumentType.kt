/*
 * Lists the identity document types a user can pick. Each type pairs a code with a display-name
 * string resource, the allowed length range of its id number, and the keyboard shown while typing
 * it.
 */
package com.sollalix.paymentservices.utils

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.KeyboardType
import com.sollalix.paymentservices.R

enum class EwaDocumentType(
    val code: String,
    @StringRes val nameRes: Int,
    val min: Int, // min length of document id number
    val max: Int, // max length of document id number
    val keyboardType: KeyboardType
) {
    /**
     * This is the only entry whose min equals its max, so its id must be exactly 9 characters.
     */
    BAHRAIN_CPR(code = "TD001", nameRes = R.string.bahrain_cpr, min = 9, max = 9, keyboardType = KeyboardType.NumberPassword),
    BAHRAIN_CR(code = "TD002", nameRes = R.string.bahrain_cr, min = 1, max = 10, keyboardType = KeyboardType.Text),
    PASSPORT(code = "TD009", nameRes = R.string.passport, min = 1, max = 15, keyboardType = KeyboardType.Text),
    UAE_CPR(code = "TD011", nameRes = R.string.uae_id, min = 1, max = 15, keyboardType = KeyboardType.NumberPassword),
    OMAN_CPR(code = "TD012", nameRes = R.string.oman_id, min = 1, max = 15, keyboardType = KeyboardType.NumberPassword),
    QATAR_CPR(code = "TD013", nameRes = R.string.qatar_id, min = 1, max = 15, keyboardType = KeyboardType.NumberPassword),
    KSA_CPR(code = "TD014", nameRes = R.string.saudi_id, min = 1, max = 15, keyboardType = KeyboardType.NumberPassword),
    KUWAIT_CPR(code = "TD015", nameRes = R.string.kuwait_id, min = 1, max = 15, keyboardType = KeyboardType.NumberPassword);

    /**
     * True when the id has one fixed length. For example, BAHRAIN_CPR has 9 and 9, while PASSPORT
     * has 1 and 15.
     */
    fun isMinMaxSame() = min == max
}
