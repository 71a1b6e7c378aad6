/*
 * Opens the add-receiver screen with a false flag and three literal null path segments.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class OpenAddNewReceiver(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("${StcScreens.AddNewReceiverScreen.route}/${false}/null/null/null")
    }
}
