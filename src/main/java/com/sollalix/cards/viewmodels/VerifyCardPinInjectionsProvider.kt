/*
 * ViewModel bundling the card-PIN identifier holder, the cards repository and the Application, so
 * one Hilt lookup supplies all three.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sollalix.repository.cards.CardsRepository
import javax.inject.Inject

class VerifyCardPinInjectionsProvider @Inject constructor(
    val identifierInjection: VerifyCardPinIdentifierInjection,
    val cardsRepository: CardsRepository,
    val mApplication: Application
) : AndroidViewModel(mApplication)
