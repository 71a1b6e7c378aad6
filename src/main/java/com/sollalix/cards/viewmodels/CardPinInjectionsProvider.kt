/*
 * Hilt-created ViewModel that only collects injected dependencies, so the cardPinViewModel factory
 * can pass them into a hand-built CardPinVM.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardPinInjectionsProvider @Inject constructor(
    val identifierInjection: CardPinIdentifierInjection,
    val savedStateHandle: SavedStateHandle,
    val mApplication: Application,
) : ViewModel()
