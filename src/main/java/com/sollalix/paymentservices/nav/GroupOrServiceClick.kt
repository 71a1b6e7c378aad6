/*
 * Opens the screen for a tapped group or service. Its route is resolved by
 * onGroupOrServiceItemClick, with payments as the origin.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.response.GroupOrService
import com.sollalix.navigator.GroupOpenFrom
import com.sollalix.navigator.onGroupOrServiceItemClick

internal class GroupOrServiceClick(
    private val navController: NavHostController,
) : (GroupOrService) -> Unit {

    override fun invoke(
        groupOrService: GroupOrService
    ) {
        val navigationPath = onGroupOrServiceItemClick(
            GroupOpenFrom.PAYMENTS,
            groupOrService
        )
        // An empty route means nothing was resolved, so the tap is ignored and no navigation
        // happens.
        if (navigationPath.isNotEmpty()) {
            navController.navigate(navigationPath)
        }
    }

}
