/*
 * Adds the onboarding nested graph under the OnBoarding route, with the splash screen as its only
 * destination. When the splash screen invokes its callback, control leaves the graph for the Login
 * route after reading the SHOW_BOARDING preference.
 */
package com.sollalix.onboarding.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.onboarding.screens.SplashScreen
import com.sollalix.util.PreferencesUtil

fun NavGraphBuilder.onBoardingNavigation(
    navController: NavHostController,
) {
    navigation(
        startDestination = StcScreens.SplashScreen.name,
        route = StcRoute.OnBoarding.name
    ) {
        composable(StcScreens.SplashScreen.route) {
            // The trailing lambda is the callback SplashScreen runs to hand control on; the
            // preference read defaults to true when no value is stored.
            SplashScreen{
                // Both branches go to login and remove the splash screen from the back stack
                if (PreferencesUtil.getBooleanValue("SHOW_BOARDING", true))
                    navController.navigate(StcRoute.Login.name) {
                        // The inclusive pop also removes the splash entry itself, so Back from
                        // login cannot return to it.
                        popUpTo(StcScreens.SplashScreen.name) {
                            inclusive = true
                        }
                    }
                else {
                    PreferencesUtil.setBooleanValue("SHOW_BOARDING", false)
                    navController.navigate(StcRoute.Login.name) {
                        popUpTo(StcScreens.SplashScreen.name) {
                            inclusive = true
                        }
                    }
                }

            }
        }
    }
}
