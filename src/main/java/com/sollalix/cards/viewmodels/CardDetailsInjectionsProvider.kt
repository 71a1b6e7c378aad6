/*
 * Hilt-created ViewModel that only gathers injected dependencies, so a hand-written factory can
 * build CardDetailsVM from them without Hilt constructing that class itself.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sollalix.repository.cards.CardsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardDetailsInjectionsProvider @Inject constructor(
    val identifierInjection: CardDetailsIdentifierInjection,
    val cardsRepository: CardsRepository,
    val savedStateHandle: SavedStateHandle,
    val mApplication: Application,
) : ViewModel()
