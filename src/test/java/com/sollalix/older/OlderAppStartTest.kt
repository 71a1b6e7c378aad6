/*
 * Boots the older app under Robolectric through OlderAppHost and checks what its launcher and PIN
 * login lead to. Each test's host is started by start or logIn and stopped after the test, so no
 * screen or backend state carries over. The home test waits until the balance, service groups and
 * offers have loaded before it measures any view, since empty lists would lay out with nothing to
 * compare.
 */
package com.sollalix.older

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.sadad.R
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment
import com.sollalix.ui.fragment.unauthorized.SplashScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older app as its own program: com.sollalix.StcApplication (dagger-android), then its launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderAppStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host and backend state.
     */
    private val host = OlderAppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theLauncherShowsTheSplashThenOnboardingOnAFirstRun() {
        val activity = host.start()
        // Checked at once after start, before any waiting, so the splash is what the launcher
        // shows first.
        assertTrue("the splash opens first: ${host.screen(activity)}", host.screen(activity) is SplashScreenFragment)
        host.waitFor("onboarding after the splash") { host.screen(activity) is OnBoardingFragment }
    }

    @Test
    fun aKnownUserLogsInWithThePin() {
        val home = host.logIn("97333001122", "1357")
        assertTrue("$home", home is AuthorizedDrawerActivity)
        // The single PIN login leaves exactly one session in the backend state.
        assertEquals(1, host.state.sessions.size)
    }

    @Test
    fun theHomeShowsItsBalanceTabsServicesAndOffersApart() {
        val home = host.logIn("97333001122", "1357")
        host.waitFor("the home's balance, services and offers") {
            home.findViewById<TextView>(R.id.tvBalanceValue)?.text?.isNotEmpty() == true &&
                (home.findViewById<RecyclerView>(R.id.rv_service_groups)?.childCount ?: 0) > 0 &&
                (home.findViewById<RecyclerView>(R.id.rv_offers)?.childCount ?: 0) > 0
        }
        val ids = listOf(R.id.tvBalanceValue, R.id.tab_layout_container, R.id.rv_service_groups,
            R.id.btn_see_all_services, R.id.rv_offers, R.id.btnScanAndPay)
        // Each view must first have a non-empty box in the window, with width and height above
        // zero. It is then paired with its entry name and the part of it on screen.
        val boxes = ids.map { id ->
            val v = home.findViewById<View>(id)!!
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val box = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            assertFalse("${home.resources.getResourceEntryName(id)} is laid out: $box", box.isEmpty)
            // What the user sees of it: a part scrolled under the bottom bar is clipped away.
            home.resources.getResourceEntryName(id) to Rect().also { if (!v.getGlobalVisibleRect(it)) it.setEmpty() }
        }
        // Each unordered pair is checked once. With six views, view i meets only the views after
        // it: 5+4+3+2+1 = 15 pairs. No two visible parts may overlap.
        for ((i, a) in boxes.withIndex()) for (b in boxes.drop(i + 1)) {
            assertFalse("${a.first} ${a.second} stands over ${b.first} ${b.second}", Rect.intersects(a.second, b.second))
        }
    }
}
