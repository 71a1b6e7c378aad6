/*
 * Registers a nested navigation graph for the invite-a-friend flow, with a home screen and a
 * send-invitation screen. The home screen passes its data onward by serializing it into the route.
 * Back, session-expiry and no-internet events go to shared navigator helpers. After a successful
 * share, the back stack is rebuilt around the remittance route.
 */
package com.sollalix.inviteafriend.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.gson.Gson
import com.sollalix.inviteafriend.screens.InviteFriendHomeScreen
import com.sollalix.inviteafriend.screens.SendInvitationScreen
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.moveToHome
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import java.net.URLEncoder

fun NavGraphBuilder.onInviteAFriendNavigation(
    navController: NavHostController,
) {
    // Navigating to StcRoute.InviteAFriend opens InviteAFriendHomeScreen first, because it is the
    // graph's start destination.
    navigation(
        startDestination = StcScreens.InviteAFriendHomeScreen.name,
        route = StcRoute.InviteAFriend.name,
    ) {
        composable(
            route = StcScreens.InviteAFriendHomeScreen.name,
            arguments = StcScreens.InviteAFriendHomeScreen.navArguments,
        ) {
            InviteFriendHomeScreen(
                onBackClick = { navController.navigateUp() },
                onStartInvitingButtonClick = { data ->
                    val dataJson = Gson().toJson(data)
                    navController.navigate(
                        StcScreens.InviteAFriendContactsScreen.route +
                            "/${InviteAFriendType.INVITE_A_FRIEND}/" +
                            "${URLEncoder.encode(dataJson, "UTF-8")}/null/null/null",
                    )
                },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
            )
        }

        composable(
            route = StcScreens.SendInvitationScreen.name,
            arguments = StcScreens.SendInvitationScreen.navArguments,
        ) {
            SendInvitationScreen(
                onBackClick = { navController.navigateUp() },
                onCrossButtonClick = { navController.moveToHome() },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
                onSuccessfullyShareOffer = {
                    navController.popBackStack(StcRoute.Remittance.name, true)
                    navController.navigate(StcRoute.Remittance.name)
                },
            )
        }
    }
}
