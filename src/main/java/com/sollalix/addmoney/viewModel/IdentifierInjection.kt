package com.sollalix.addmoney.viewModel

import javax.inject.Inject

// Holds the key of the screen's view model, set by amountTransferScreenViewModel
class IdentifierInjection @Inject constructor() {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var identifier: String
}
