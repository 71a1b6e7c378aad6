/*
 * Composes the country-list destination. Its back, delivery-method and pop-to-remittance callbacks
 * are wired to ViewCountries classes that share one NavHostController.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.remittance.screens.ViewCountriesScreen

internal class ViewCountriesRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Each callback is an ::invoke reference to an instance created on every recomposition of
        // this body.
        ViewCountriesScreen(
            navigateUpIconClick = ViewCountriesNavigateUp(navController)::invoke,
            openDeliveryMethod = ViewCountriesOpenDeliveryMethod(navController)::invoke,
            popToRemittance = ViewCountriesPopToRemittance(navController)::invoke,
        )
    }
}
