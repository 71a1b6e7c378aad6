/*
 * Click object that calls onApplyPhysicalCard only when the view model reports no physical card.
 */
package com.sollalix.accountOpening.screens

import com.sollalix.accountOpening.viewmodels.AccountDetailsScreenVM

class ApplyPhysicalCardClick(private val accountDetailsScreenVM: AccountDetailsScreenVM, private val onApplyPhysicalCard: ()->Unit): () ->Unit {
    override fun invoke() {
        if (!accountDetailsScreenVM.hasPhysicalCard){
            onApplyPhysicalCard()
        }
    }
}
