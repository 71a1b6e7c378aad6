/*
 * A ViewModel with no logic of its own that exposes its injected cashback identifier, cards
 * repository, saved state handle and application as public properties.
 */
package com.sollalix.commonui.cashback

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.sollalix.repository.cards.CardsRepository

import javax.inject.Inject

class CardDetailsInjectionsProvider @Inject constructor(
    val identifierInjection: CashbackIdentifierInjection,
    val cardsRepository: CardsRepository,
    val savedStateHandle: SavedStateHandle,
    val mApplication: Application
) : ViewModel()
