/*
 * Registers a nested navigation graph for the invite-a-friend contacts flow. The graph starts on
 * the contacts screen and also holds a contact listing screen. The contacts screen serializes its
 * selections into path segments of the send-invitation route. Its completion callback either
 * returns home or pops the whole nested graph. The listing screen sends the picked contact back in
 * one of three ways, chosen by where the listing was opened from: a shared selectedContact value,
 * a callback on the shared view model, or a new send-money route.
 */
package com.sollalix.inviteafriendcontactsview.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.gson.Gson
import com.sollalix.dto.selectedContact
import com.sollalix.inviteafriendcontactsview.screens.ContactListingScreen
import com.sollalix.inviteafriendcontactsview.screens.InviteAFriendContactsScreen
import com.sollalix.navigator.ContactListFrom
import com.sollalix.navigator.InviteAFriendType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.moveToHome
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.CryptoHelper
import com.sollalix.util.PreviousScreenNavigationCallback
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import android.net.Uri
import java.net.URLEncoder

/**
 * Adds these destinations to the caller's graph, so navController must be the host controller
 * whose graph includes these routes.
 */
fun NavGraphBuilder.onContactsNavigation(
    navController: NavHostController,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
) {
    // The graph's route name is the target that the completion callback pops to, so both must stay
    // the same constant.
    navigation(
        startDestination = StcScreens.InviteAFriendContactsScreen.name,
        route = StcRoute.InviteAFriendContacts.name,
    ) {
        composable(
            StcScreens.InviteAFriendContactsScreen.name,
            StcScreens.InviteAFriendContactsScreen.navArguments,
        ) {
            InviteAFriendContactsScreen(
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
                onBackClick = {
                    navController.navigateUp()
                },
                onContinueClick = { receivers, inviteAFriendType, contacts, fee, txnType, note ->
                    // The contact list is encrypted before it is placed in the route
                    navController.navigate(
                        "${StcScreens.SendInvitationScreen.route}" +
                            "/${URLEncoder.encode(Gson().toJson(receivers), "UTF-8")}" +
                            "/${URLEncoder.encode(CryptoHelper.encrypt(Gson().toJson(contacts)), "UTF-8")}" +
                            "/${inviteAFriendType}" +
                            "/${URLEncoder.encode(Gson().toJson(fee), "UTF-8")}" +
                            "/${txnType}" +
                            "/${Uri.encode("$note")}",
                    )
                },
            ) {
                // The trailing lambda receives the flow type. INVITE_A_FRIEND returns home. Any
                // other type pops up to and including this nested graph, which removes both of its
                // screens from the back stack.
                if (it == InviteAFriendType.INVITE_A_FRIEND) {
                    navController.moveToHome()
                } else {
                    navController.popBackStack(StcRoute.InviteAFriendContacts.name, true)
                }
            }
        }
        composable(
            StcScreens.ContactListingScreen.name,
            StcScreens.ContactListingScreen.navArguments,
        ) {
            ContactListingScreen(
                onOkButtonClick = { fullname: String, contactNo: String, from: ContactListFrom? ->
                    from?.let {
                        when (from) {
                            ContactListFrom.PAYMENT_SERVICES -> {
                                // The number is stored in the shared top-level value before going
                                // back, so the previous screen can read it after it resumes.
                                selectedContact = contactNo
                                navController.navigateUp()
                            }

                            ContactListFrom.RECEIVERS -> {
                                // The listing screen is left first, and only then are the receiver
                                // details handed to the view model that both screens share.
                                navController.navigateUp()
                                previousScreenNavigationCallbackVM.onContinueClick(
                                    PreviousScreenNavigationCallback.ReceiverDetailsFromContact(
                                        fullname, contactNo
                                    )
                                )
                            }

                            else -> {
                                // Any other origin opens the send-money pager with the number as a
                                // path segment. The inclusive popUpTo on the SendMoney route
                                // clears the earlier send-money screens, so the new pager replaces
                                // them instead of stacking on top.
                                navController.navigate("${StcScreens.SendMoneyViewPager.route}/$contactNo") {
                                    popUpTo(StcRoute.SendMoney.name) {
                                        inclusive = true
                                    }
                                }
                            }
                        }
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
                showAppBar = true,
                onBackClick = { navController.navigateUp() },
                onCrossButtonClick = { navController.moveToHome() },
            )
        }
    }
}
