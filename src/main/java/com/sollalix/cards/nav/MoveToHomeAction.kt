/*
 * Exposes the controller's home navigation as a plain () -> Unit callback.
 */
package com.sollalix.cards.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

class MoveToHomeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.moveToHome()
    }
}
