/*
 * Adapts the view model's refresh to a no-argument callback; each invocation calls doRefresh once.
 */
package com.sollalix.home.screens.homeScreens

import com.sollalix.home.viewmodel.HomeScreenVM

private class RefreshHomeAction(
    private val homeScreenVM: HomeScreenVM
) : () -> Unit {
    override fun invoke() {
        homeScreenVM.doRefresh()
    }
}
