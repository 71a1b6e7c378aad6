/*
 * Registers the account-opening nested navigation graph, which starts on the details screen and
 * leads into a pager. Each screen gets callbacks that drive navController: the details screen
 * picks the pager's starting page, and the pager either marks the user logged in and moves to the
 * dashboard, or goes to the session-expired or no-internet flows.
 */
package com.sollalix.accountOpening.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.sollalix.accountOpening.screens.AccountDetailsPager
import com.sollalix.accountOpening.screens.AccountDetailsScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.PreferencesUtil

/**
 * Navigating to the AccountOpening route lands on AccountDetailsScreen, because it is this graph's
 * start destination.
 */
fun NavGraphBuilder.onAccountNavigation(navController: NavHostController) =
    navigation(
        startDestination = StcScreens.AccountDetailsScreen.name,
        route = StcRoute.AccountOpening.name
    ) {
        composable(StcScreens.AccountDetailsScreen.name) {
            // Both buttons open the same pager and differ only in the trailing path segment, which
            // becomes the pager index: 0 for exploring, 1 for applying for a physical card.
            AccountDetailsScreen(
                onExploreStcButtonClick = {
                    navController.navigate(
                        StcScreens.AccountDetailsPager.route +
                                "/0"
                    )
                },
                onApplyPhysicalCard = {
                    navController.navigate(
                        StcScreens.AccountDetailsPager.route +
                                "/1"
                    )
                },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() }
            )
        }

        // The pagerScreenIndex argument is read back from the back-stack entry, and it is null
        // when the entry has no arguments bundle.
        composable(
            StcScreens.AccountDetailsPager.name,
            arguments = StcScreens.AccountDetailsPager.navArguments
        ) { backEntry ->
            AccountDetailsPager(
                pagerStateIndex = backEntry.arguments?.getInt("pagerScreenIndex"),
                onContinueToHomePage = {
                    PreferencesUtil.setLoggedIn(true)
                    // Clear the whole back stack so the user cannot return to registration
                    navController.navigate(StcRoute.OnDashboard.name) {
                        popUpTo(0)
                    }
                },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() }
            )
        }
    }
