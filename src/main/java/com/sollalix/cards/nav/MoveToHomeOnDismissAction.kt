/*
 * Exposes the controller's home navigation as a () -> Unit callback bound to one controller.
 */
package com.sollalix.cards.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

class MoveToHomeOnDismissAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.moveToHome()
    }
}
