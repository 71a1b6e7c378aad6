/*
 * Hilt-created ViewModel whose only job is to bundle the identifier holder, saved state and
 * Application for building ShowCardPinVM by hand.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ShowCardPinInjectionsProvider @Inject constructor(
    val identifierInjection: ShowCardPinIdentifierInjection,
    val savedStateHandle: SavedStateHandle,
    val mApplication: Application,
) : ViewModel()
