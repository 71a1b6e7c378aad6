/*
 * Holds two Compose-observable flags, both false at start, marking a card application as rejected
 * or still under process.
 */
package com.sollalix.cards.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class CardApplyNowVM : ViewModel() {
    var isCardRejected by mutableStateOf(false)
    var isCardUnderProcess by mutableStateOf(false)
}
