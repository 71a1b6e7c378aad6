/*
 * Navigates to the help item's own route string; an item whose route is null triggers no
 * navigation at all.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.login.data.HelpItemData

internal class HelpItemNavigation(
    private val navController: NavHostController
) : (HelpItemData) -> Unit {
    override fun invoke(helpItem: HelpItemData) {
        helpItem.route?.let { navController.navigate(route = it) }
    }
}
