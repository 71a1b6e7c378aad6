/*
 * Checks three navigation helpers against a NavHostController with a small hand-built graph:
 * moveToReviewPaymentScreen, openPostpaidService and logout. Each test calls one helper, then
 * reads the current destination's route and the arguments of the top back-stack entry, passing
 * string arguments through urlDecoderReplacer before comparing them. setUp builds a fresh
 * controller and graph for each test, and tearDown drains the main looper after it. The logout
 * test also reads and writes PreferencesUtil, so its two logout calls share the stored
 * preferences.
 */
package com.sollalix.navigator

import android.app.Application
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.Service
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.urlDecoderReplacer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared navigation helpers move a NavController over the app's own routes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NavigationHelpersTest {
    private lateinit var app: Application
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The instance is discarded; it is built only for its effect, before the test uses
        // PreferencesUtil's static calls.
        PreferencesUtil(app)
        // Composable destinations need a ComposeNavigator registered, or the controller cannot
        // resolve the graph's composable entries.
        nav = NavHostController(app).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        // The graph holds only the routes the helpers reach, with the dashboard as the start, so
        // every navigation lands on top of an existing entry.
        nav.graph = nav.createGraph(startDestination = StcScreens.DashboardScreen.name) {
            composable(StcScreens.DashboardScreen.name) {}
            composable(StcScreens.PaymentViewPager.name, StcScreens.PaymentViewPager.navArguments) {}
            composable(
                StcScreens.PaymentServicesReviewTransactionScreen.name,
                StcScreens.PaymentServicesReviewTransactionScreen.navArguments,
            ) {}
            // logout targets this nested Login route, so the route it lands on is the nested
            // graph's start, LandingScreen.
            navigation(route = StcRoute.Login.name, startDestination = StcScreens.LandingScreen.name) {
                composable(StcScreens.LandingScreen.name) {}
            }
        }
    }

    @After
    fun tearDown() {
        // Navigating writes Compose state, whose snapshot applier is posted to the main looper; Robolectric
        // drops what is left there, which would stall Compose for the later classes.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reviewPaymentScreenGetsThePaymentAndTheServiceBackIntact() {
        val service = Gson().fromJson("{\"identifier\":\"stc-postpaid\"}", Service::class.java)
        // The JSON payloads and the ampersand in "Ali & Co" make the helper's encoding of
        // arguments matter, since quotes and & must survive a route string.
        nav.moveToReviewPaymentScreen("{\"amount\":\"1.500\"}", "{\"to\":\"Ali & Co\"}", service, isPayMyAllNumbers = true)

        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(StcScreens.PaymentServicesReviewTransactionScreen.name, nav.currentDestination?.route)
        // The expected value is Gson().toJson of the raw string, so the argument carries the
        // payload as a quoted, escaped JSON string rather than as the object itself.
        assertEquals(Gson().toJson("{\"amount\":\"1.500\"}"), urlDecoderReplacer(args.getString("paymentServicesObject")))
        assertEquals(Gson().toJson("{\"to\":\"Ali & Co\"}"), urlDecoderReplacer(args.getString("paymentDisplayObject")))
        assertEquals("stc-postpaid",
            Gson().fromJson(urlDecoderReplacer(args.getString("gatewayResponse")), Service::class.java).identifier)
        assertTrue(args.getBoolean("isPayMyAllNumbers"))
    }

    @Test
    fun postpaidServiceOpensThePaymentScreenWithTheChosenNumbersAndWayOfPaying() {
        // A null contact list arrives as "[]", and the identifier is "stc-postpaid" although the
        // call never passes it.
        nav.openPostpaidService(null, PostPaidPaymentServices.PAY_ALL_MY_NUMBER)

        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(StcScreens.PaymentViewPager.name, nav.currentDestination?.route)
        assertEquals("stc-postpaid", args.getString("identifier"))
        assertEquals("[]", urlDecoderReplacer(args.getString("paymentSelectedContacts")))
        assertEquals(PostPaidPaymentServices.PAY_ALL_MY_NUMBER.name, args.getString("postpaidPaymentServices"))
    }

    @Test
    fun logoutOpensLoginOverAnEmptyBackStackAndClearsDataOnlyWhenAsked() {
        PreferencesUtil.setLoggedIn(true)
        PreferencesUtil.setStringValue("USER_MSISDN", "36000000")
        nav.logout(isLoggedIn = false)
        assertEquals(StcScreens.LandingScreen.name, nav.currentDestination?.route)
        // popBackStack returning false means nothing sits under LandingScreen, so logout removed
        // the dashboard entry as well.
        assertFalse(nav.popBackStack())
        assertFalse(PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", true))
        // With isLoggedIn = false, only the logged-in flag is dropped and the stored number stays.
        assertEquals("36000000", PreferencesUtil.getStringValue("USER_MSISDN"))

        nav.logout(isLoggedIn = true)
        // With isLoggedIn = true, the stored number is gone as well.
        assertNull(PreferencesUtil.getStringValue("USER_MSISDN"))
    }
}
