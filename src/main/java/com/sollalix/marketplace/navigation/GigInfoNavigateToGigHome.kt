package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class GigInfoNavigateToGigHome(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Pushes the gig home screen; nothing is popped from the back stack first.
        navController.navigate(route = StcScreens.GigHomeScreen.route)
    }
}
