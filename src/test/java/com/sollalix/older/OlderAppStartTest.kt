package com.sollalix.older

import android.os.Looper
import androidx.fragment.app.Fragment
import com.sollalix.sadad.R
import com.sollalix.ui.UnauthorizedActivity
import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment
import com.sollalix.ui.fragment.unauthorized.SplashScreenFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The older app as its own program: com.sollalix.StcApplication (dagger-android), then its launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderAppStartTest {
    private val backend = BackendServer.start(0).also { System.setProperty("sadad.backend", it.url()) }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    @Test
    fun theLauncherShowsTheSplashThenOnboardingOnAFirstRun() {
        val activity = Robolectric.buildActivity(UnauthorizedActivity::class.java).setup().get()
        fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.unauthorized_fragment_container)
        assertTrue("the splash opens first: ${screen()}", screen() is SplashScreenFragment)
        val end = System.currentTimeMillis() + 10_000
        while (screen() !is OnBoardingFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("onboarding follows the splash on a first run: ${screen()}", screen() is OnBoardingFragment)
    }
}
