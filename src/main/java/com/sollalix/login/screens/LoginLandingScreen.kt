/*
 * Hosts the pre-login landing screen in a Scaffold whose navigation drawer starts closed and is
 * opened from the app bar. UserExistsScreen fills the body and reports integer stage codes, which
 * become navigation calls, some after setEkycFlowFromWhere records a flow value. Its second
 * callback opens notification details for a non-empty deep link. The remembered scaffold state and
 * coroutine scope are shared by the app bar and the drawer.
 */
package com.sollalix.login.screens

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.sollalix.commonui.theme.stcShapes
import com.sollalix.dto.setEkycFlowFromWhere
import com.sollalix.login.views.LoginAppBarWithDrawer
import com.sollalix.login.views.PreLoginDrawer
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder
import kotlinx.coroutines.launch

@Composable
fun LoginLandingScreen(navHostController: NavHostController) {
    val scaffoldState =
        rememberScaffoldState(drawerState = rememberDrawerState(initialValue = DrawerValue.Closed))
    // drawerState.open() is a suspend function, so the app bar click launches it in this
    // composition-bound scope rather than calling it directly.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            LoginAppBarWithDrawer(
                appBarIconClick = {
                    coroutineScope.launch { scaffoldState.drawerState.open() }
                },
                notificationIconClick = {
                    navHostController.navigate(StcScreens.NotificationsScreen.route)
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = it)
        },
        drawerContent = {
            PreLoginDrawer(coroutineScope, scaffoldState, {}, {
                // Drawer items whose route is null trigger no navigation.
                if (it.route != null)
                    navHostController.navigate(route = it.route!!)
            })
        },
        drawerShape = stcShapes.large,
        content = {
            UserExistsScreen(
                { stage ->
                    // stage codes reported by UserExistsScreen
                    when (stage) {
                        // Stage 10 goes to registration without recording any flow value.
                        10 -> {
                            navHostController.navigate(StcRoute.Registration.name)
                        }

                        // Stages 11 and 12 both record flow value 11 before navigating, to the PIN
                        // view screen and the PIN creation screen respectively, while stage 13
                        // records 10; any other stage code does nothing.
                        11 -> {
                            setEkycFlowFromWhere(11)
                            navHostController.navigate(
                                route = StcScreens.OnPinViewScreen.route + "/" + PinScreen.OTHER_SCREEN
                            )
                        }

                        12 -> {
                            setEkycFlowFromWhere(11)
                            navHostController.navigate(
                                route = StcScreens.CreatePinScreen.name
                            )
                        }

                        13 -> {
                            setEkycFlowFromWhere(10)
                            navHostController.navigate(route = StcScreens.VerifyPhoneScreen.name)
                        }

                        else -> {
                        }
                    }
                }, { encodeDeepLink ->
                    if (!encodeDeepLink.isNullOrEmpty()) {
                        // The link is URL-encoded as UTF-8 so characters such as "/" stay inside
                        // one route segment instead of splitting the path.
                        navHostController.navigate(StcScreens.NotificationDetailScreen.route + "/" + URLEncoder.encode(encodeDeepLink, "UTF-8"))
                    }
                }
            )
        }
    )
}
