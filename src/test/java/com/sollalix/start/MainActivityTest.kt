/*
 * Drives MainActivity through AppHost against the backend replacement, one fresh start per test
 * and a stop after each. The tests cover the splash hand-off to the login graph, a notification
 * extra in the launch intent, the session timer driven by local broadcasts, a checkout launch, a
 * rooted build and an Arabic locale. Each test sets up its input before start, because
 * MainActivity reads it while it is created. The tests then settle the main looper and assert on
 * the navigation route, stored preferences or window state that AppHost reads.
 */
package com.sollalix.start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.SessionTimerState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** MainActivity as the manifest starts it, under StcApplication, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest : AppHost.AppTest() {
    /**
     * Created on first use inside a test. The stop after each test touches it too, so every test
     * ends with the backend stopped and its system property cleared.
     */
    private val host by lazy { AppHost(compose) }

    /**
     * AppHost.stop destroys the activity only if start ran, then drains the main looper so no
     * Compose work carries into the next test.
     */
    @After
    fun stop() = host.stop()

    /**
     * Waits, up to AppHost's default of 15 seconds, until the route is no longer the splash
     * screen.
     */
    private fun startAtLogin() {
        host.start()
        host.settleUntil("the splash hands on to the login graph") { host.route() != StcScreens.SplashScreen.name }
    }

    @Test
    fun theSplashHandsOnToLoginOnAFirstRun() {
        host.start()
        // Right after setup, before any settle, the graph still sits on the splash route.
        assertEquals(StcScreens.SplashScreen.name, host.route())
        host.settleUntil("the splash hands on to the login graph") { host.route() != StcScreens.SplashScreen.name }
        // A first run has no phone number stored: the landing screen of the login graph.
        assertEquals(StcScreens.LandingScreen.name, host.route())
    }

    @Test
    fun aNotificationInTheLaunchIntentOpensItsDetailOnResume() {
        // The notification travels as a JSON string extra. By the time setup returns it is already
        // stored under the same preference key, as the next assertion checks.
        val data = """{"id":7,"title":"Cashback","desc":"You got 1 BHD back","is-read":false,"channel-id":3,"channel-name":"Offers"}"""
        host.start(host.launcherIntent().putExtra("NOTIFICATION", data))
        assertEquals(data, PreferencesUtil.getStringValue("NOTIFICATION"))
        host.settle()
        // Pausing then resuming runs onResume again once the app has settled. The detail route is
        // matched by prefix because it may carry arguments.
        host.controller.pause().resume()
        host.settleUntil("the notification's detail opens") { host.route()?.startsWith(StcScreens.NotificationDetailScreen.route) == true }
    }

    @Test
    fun theSessionTimerExpiresStopsAndRestartsByBroadcast() {
        startAtLogin()
        val broadcasts = LocalBroadcastManager.getInstance(host.app)
        // Timer commands go through the app's LocalBroadcastManager under the timer action, with
        // the SessionTimerState as an extra.
        fun send(state: SessionTimerState) =
            broadcasts.sendBroadcast(Intent("TIMER_INTENT").putExtra("TIMER_INTENT_STATE", state))
        fun wait(minutes: Long) {
            // Moves the main looper's clock forward by whole minutes, running the delayed tasks
            // due by then. The 300 ms settle that follows lets Compose and navigation catch up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
            host.settle(300)
        }

        // A stopped timer raises no session-expired dialog even after eleven minutes.
        send(SessionTimerState.STOP)
        wait(11)
        assertNotEquals(StcScreens.SessionExpiredDialog.name, host.route())

        // Worked through: the timer starts, then restarts after 6 minutes. Six more minutes are 12
        // from the start but 6 from the restart, so no dialog yet. Five more make 11 from the
        // restart, past the ten minutes, and the dialog shows.
        send(SessionTimerState.START)
        wait(6)
        send(SessionTimerState.RESTART)
        wait(6)
        assertNotEquals("the restart gave the timer its whole ten minutes again", StcScreens.SessionExpiredDialog.name, host.route())
        wait(5)
        assertEquals(StcScreens.SessionExpiredDialog.name, host.route())
    }

    @Test
    fun aCheckoutLaunchIsNotStoredWhileRemoteConfigHasNotTurnedTheCheckoutOn() {
        host.start(
            host.launcherIntent().putExtra("HASHED_DATA", "h/a+sh").putExtra("MERCHANT_ID", "M1")
                .putExtra("EXTERNAL_REF_ID", "R1").putExtra("AMOUNT", 2.5),
        )
        host.settle()
        assertNull(PreferencesUtil.getStringValue("HASHED_DATA"))
    }

    @Test
    fun aRootedDeviceSeesTheRootedDeviceDialog() {
        val tags = android.os.Build.TAGS
        // Build.TAGS is static and shared by the whole JVM. The value read before is put back in
        // finally so that later tests see an ordinary build.
        ReflectionHelpers.setStaticField(android.os.Build::class.java, "TAGS", "release-keys,test-keys")
        try {
            host.start()
            host.settleUntil("the rooted-device dialog opens") { host.route() == StcScreens.RootedDeviceDialog.name }
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build::class.java, "TAGS", tags)
        }
    }

    @Test
    fun arabicLaysTheScreenOutRightToLeft() {
        // PreferencesUtil is constructed with the application for its effect on the static calls
        // that follow. The locale is stored before start so the activity is created under it.
        PreferencesUtil(host.app)
        PreferencesUtil.setStringValue("LOCALE", "ar")
        host.start()
        host.settle(300)
        assertEquals(View.LAYOUT_DIRECTION_RTL, host.activity.window.decorView.layoutDirection)
    }
}
