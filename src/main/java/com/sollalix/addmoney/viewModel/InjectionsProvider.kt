package com.sollalix.addmoney.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.sollalix.repository.addMoney.AddMoneyRepository
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository
import javax.inject.Inject

// Supplies injected dependencies to view models that are built with a manual factory
class InjectionsProvider @Inject constructor(
    val identifierInjection: IdentifierInjection,
    val addMoneyRepository: AddMoneyRepository,
    val mApplication: Application,
    val savedDebitCardsRepository: SavedDebitCardsRepository,
) : ViewModel()
