/*
 * Bundles the card identifier holder, cards repository, saved state, application and history API
 * service into one injected ViewModel, so a single injection hands all of them on.
 */
package com.sollalix.cards.viewmodels

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.sollalix.network.services.HistoryApiService
import com.sollalix.repository.cards.CardsRepository

import javax.inject.Inject

class InjectionsProvider @Inject constructor(
    val identifierInjection: IdentifierInjection,
    val cardsRepository: CardsRepository,
    val savedStateHandle: SavedStateHandle,
    val mApplication: Application,
    val historyApiService: HistoryApiService,
) : ViewModel()
