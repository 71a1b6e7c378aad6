/*
 * Callback that drops the top back-stack entry, raises the global cards-reload flag, then
 * navigates home, in that order.
 */
package com.sollalix.cards.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.navigator.moveToHome

class PopAndMoveToHomeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        DASHBOARD_RELOAD_CARDS = true
        navController.moveToHome()
    }
}
