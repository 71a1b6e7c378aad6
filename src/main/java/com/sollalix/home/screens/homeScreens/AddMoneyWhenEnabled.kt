/*
 * Calls the wrapped callback only if the view model's add-money flag is true at the moment of the
 * click; otherwise the click is silently dropped.
 */
package com.sollalix.home.screens.homeScreens

import com.sollalix.home.viewmodel.HomeScreenVM

private class AddMoneyWhenEnabled(
    private val homeScreenVM: HomeScreenVM,
    private val onAddMoneyClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (homeScreenVM.isAddMoneyEnabled.value) onAddMoneyClick()
    }
}
