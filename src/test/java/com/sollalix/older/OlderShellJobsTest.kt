package com.sollalix.older

import android.app.NotificationManager
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.sollalix.ui.fragment.authorized.HistoryFragment
import com.sollalix.ui.fragment.authorized.InfoFragment
import com.sollalix.ui.fragment.authorized.NotificationsFragment
import com.sollalix.ui.fragment.authorized.ProfileDetailFragment
import com.sollalix.ui.fragment.authorized.ServicesSearchFragment
import com.sollalix.ui.fragment.topup.KioskMapFragment
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.sollalix.dashboard.DashboardFragment
import com.sollalix.ui.AuthorizedDrawerActivity
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.sollalix.SadadSettings
import com.sollalix.gcm.MyFirebaseMessagingService
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.UnauthorizedActivity
import com.sollalix.ui.fragment.unauthorized.ActivationCodeFragmentV2
import com.sollalix.ui.fragment.unauthorized.CreatePinFragment
import com.sollalix.ui.fragment.unauthorized.LoginPINFragment
import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment
import com.sollalix.ui.fragment.unauthorized.PINFragment
import com.sollalix.ui.fragment.unauthorized.PhoneNumberFragment
import com.sollalix.util.PreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older app's own jobs (issue 9), each from UnauthorizedActivity under com.sollalix.StcApplication. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderShellJobsTest {
    private val host = OlderAppHost()

    @After
    fun stop() = host.stop()

    private fun FragmentActivity.view(id: Int) = host.screen(this)!!.requireView().findViewById<android.view.View>(id)!!
    private fun FragmentActivity.type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        host.idle()
    }
    private fun FragmentActivity.click(id: Int) {
        view(id).performClick()
        host.idle()
    }

    @Test
    fun firstRunRegistersTheNumberWithANewPinAndTheActivationCode() {
        val app = host.start()
        host.waitFor("onboarding") { host.screen(app) is OnBoardingFragment }
        app.click(R.id.btn_skip)
        host.waitFor("phone number entry") { host.screen(app) is PhoneNumberFragment }
        app.type(R.id.ed_new_phone_number, "33001122")
        app.click(R.id.btn_next)
        host.waitFor("PIN creation for a number nobody registered") { host.screen(app) is CreatePinFragment }
        app.type(R.id.my_pin, "2580")
        app.click(R.id.btn_verify)
        host.waitFor("PIN confirmation") { host.screen(app) is PINFragment }
        app.type(R.id.txtEnterPin, "2580")
        app.click(R.id.btn_next)
        host.waitFor("the activation code") { host.screen(app) is ActivationCodeFragmentV2 }
        val phone = SadadSettings.phoneNumber!!
        val user = host.state.user(phone)!!
        assertNull("the PIN waits for the activation code", user.pin)

        app.type(R.id.edtActivationCode, host.state.otps["activation:$phone"]!!)
        app.click(R.id.btnNext)
        val next = host.waitFor("the app to go on after activation") { shadowOf(app).nextStartedActivity }
        assertEquals(AuthorizedActivity::class.java.name, next.component!!.className)
        assertEquals("2580", user.pin)
        assertEquals(listOf(PreferencesUtil.getDeviceId()), user.devices)
        assertEquals(1, host.state.sessions.size)
    }

    @Test
    fun aWrongPinIsRefusedAndStartsNoSession() {
        host.knownUser("97333004455", "2468")
        val app = host.start()
        host.waitFor("the PIN login") { host.screen(app) is LoginPINFragment }
        host.enterPin(app, "1111")
        host.waitFor("the refusal") { host.screen(app) !is LoginPINFragment }
        assertTrue("${host.screen(app)}", host.screen(app) is PhoneNumberFragment)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(host.state.sessions.isEmpty())
    }

    @Test
    fun aPushMessageReachesTheUserAsANotificationThatOpensTheApp() {
        // The user opened the app and left it: the message goes to the system tray.
        Robolectric.buildActivity(UnauthorizedActivity::class.java).setup().pause().stop()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "You received 5.000 BHD")
                .addData("type", "transfer")
                .addData("notification-id", "n-17")
                .build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("You received 5.000 BHD", shadowOf(shown).contentText.toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(UnauthorizedActivity::class.java.name, open.component!!.className)
        assertEquals("n-17", open.getStringExtra("notification-id"))

        service.onNewToken("token-1")
        assertEquals("token-1", SadadSettings.pushToken)
    }

    @Test
    fun theHomeShowsTheDashboardTabsAndTheDrawerLogsOut() {
        val home = host.logIn("97333006677", "1357") as AuthorizedDrawerActivity
        val dashboard = host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val tabs = host.waitFor("the account and card tabs") {
            dashboard.view?.findViewById<TabLayout>(R.id.tab_layout_container)?.takeIf { it.tabCount >= 2 }
        }
        assertEquals(listOf("Account", "Card"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        home.findViewById<View>(R.id.menuIconFrame)!!.performClick()
        host.idle()
        assertEquals("97333006677", home.findViewById<TextView>(R.id.tv_msisdn)!!.text.toString())
        assertEquals(1, host.state.sessions.size)

        home.findViewById<View>(R.id.btnLogout)!!.performClick()
        host.waitFor("the backend to end the session") { host.state.sessions.isEmpty() }
        host.waitFor("the app to forget the session") { SadadSettings.sessionId.isNullOrEmpty() }
    }

    @Test
    fun theDrawerAndToolbarOpenHelpProfileHistoryKiosksNotificationsAndServiceSearch() {
        val home = host.logIn("97333008899", "1357") as AuthorizedDrawerActivity
        host.waitFor("the dashboard") { host.screen(home, R.id.container) as? DashboardFragment }
        val menu = home.findViewById<NavigationView>(R.id.nav_view)!!.menu
        fun open(click: () -> Unit): Fragment? {
            click()
            host.idle()
            val screen = host.follow(host.waitFor("the screen to start") { shadowOf(home).nextStartedActivity }) as AuthorizedActivity
            return host.waitFor("its fragment") { host.screen(screen, R.id.authorized_fragment_container) }
        }
        assertTrue(open { menu.performIdentifierAction(R.id.nav_help, 0) } is InfoFragment)
        assertTrue(open { menu.performIdentifierAction(R.id.nav_my_profile, 0) } is ProfileDetailFragment)
        assertTrue(open { menu.performIdentifierAction(R.id.nav_history, 0) } is HistoryFragment)
        assertTrue(open { menu.performIdentifierAction(R.id.nav_location_add_money, 0) } is KioskMapFragment)
        assertTrue(open { home.findViewById<View>(R.id.fl_notification)!!.performClick() } is NotificationsFragment)
        assertTrue(open { home.findViewById<View>(R.id.iv_search_services)!!.performClick() } is ServicesSearchFragment)
    }
}
